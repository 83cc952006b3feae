/*
 * Applicant list response: getObject, getObjectList and getList all return the same object list.
 * Each ObjectEntity is one application with its tId, remark and signCount, plus a nested consumer
 * account and resume.
 */
package com.lannotec.promotion.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 某个兼职的报名者（按录用状态）
 */
public class FindConsumerInformationVO extends BaseResponse {

    private List<ObjectEntity> object;

    public List<ObjectEntity> getObject() {
        return object;
    }

    public List<ObjectEntity> getObjectList() {
        return object;
    }

    public List<ObjectEntity> getList() {
        return object;
    }

    /**
     * Serializable so an entry can go into an Intent or Bundle; the nested types implement it too,
     * since Java serialization also writes a non-null consumer and resume and would throw
     * NotSerializableException otherwise.
     */
    public static class ObjectEntity implements Serializable {

        private int tId;
        private String remark;
        private int signCount;
        private ConsumerEntity consumer;
        private ResumeEntity resume;

        public int getTId() {
            return tId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSignCount() {
            return signCount;
        }

        public ConsumerEntity getConsumer() {
            return consumer;
        }

        public ResumeEntity getResume() {
            return resume;
        }

        public static class ConsumerEntity implements Serializable {

            private int tId;
            private String name;
            private String mobile;
            private String icon;

            public int getTId() {
                return tId;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class ResumeEntity implements Serializable {

            private String name;
            /**
             * sex, age and height are primitives, so a missing value reads as 0.
             */
            private int sex;
            private int age;
            private int height;

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
