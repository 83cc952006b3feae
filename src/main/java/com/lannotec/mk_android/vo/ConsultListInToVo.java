/*
 * Holds a response in three nested levels: a top-level code and message with a list of
 * ObjectEntity records, each of which carries its own list of answersEntity records. Each class is
 * a plain bean with private fields and public getters and setters, and no validation or logic.
 * Nothing checks that the time numbers agree with the matching time strings. Callers reach inner
 * data by walking getObject, then getAnswers, and must handle null lists, because no list is
 * created by default.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

/**
 * Until a setter runs, code and every int or long field read as 0, and message, object and every
 * String or List field read as null.
 */
public class ConsultListInToVo {

    private int code;
    private String message;
    /**
     * Any getter that returns a list returns the same list reference that was passed to its
     * setter, with no copy, so changes made through either reference are seen by both.
     */
    private List<ObjectEntity> object;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<ObjectEntity> object) {
        this.object = object;
    }

    /**
     * A static nested class, so it can be created without an outer ConsultListInToVo instance.
     */
    public static class ObjectEntity {

        /**
         * Stays null until setAnswers is called, so callers must check for null before iterating.
         */
        private List<answersEntity> answers;
        private int consumerId;
        private String consumerName;
        private String createAtStr;
        /**
         * The long time and the matching string are stored separately, and changing one never
         * updates the other.
         */
        private long createTime;
        /**
         * The field and its accessors keep this spelling, so any code that matches them by name
         * must use it too.
         */
        private String discription;
        private int isRead;
        private long jobsId;
        private long modifyTime;
        private int status;
        /**
         * The accessors are named gettId and settId, with a lowercase t after get and set.
         */
        private long tId;
        private String updatedAtStr;
        private int version;

        public List<answersEntity> getAnswers() {
            return answers;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public String getCreateAtStr() {
            return createAtStr;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDiscription() {
            return discription;
        }

        public int getIsRead() {
            return isRead;
        }

        public long getJobsId() {
            return jobsId;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdatedAtStr() {
            return updatedAtStr;
        }

        public int getVersion() {
            return version;
        }

        public long gettId() {
            return tId;
        }

        public void setAnswers(List<answersEntity> answers) {
            this.answers = answers;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public void setConsumerName(String consumerName) {
            this.consumerName = consumerName;
        }

        public void setCreateAtStr(String createAtStr) {
            this.createAtStr = createAtStr;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setJobsId(long jobsId) {
            this.jobsId = jobsId;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatedAtStr(String updatedAtStr) {
            this.updatedAtStr = updatedAtStr;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void settId(long tId) {
            this.tId = tId;
        }

        /**
         * Declared static inside ObjectEntity, so its full name is
         * ConsultListInToVo.ObjectEntity.answersEntity.
         */
        public static class answersEntity {

            private String content;
            private String createAtStr;
            private long createTime;
            /**
             * Declared as int, while tId is a long, so a value above Integer.MAX_VALUE cannot be
             * stored here.
             */
            private int jobsMessageId;
            private long modifyTime;
            private int status;
            /**
             * This tId is separate from the tId in the enclosing ObjectEntity; an answer holds no
             * link back to the entity whose list contains it.
             */
            private long tId;
            private String updatedAtStr;
            private int version;

            public String getContent() {
                return content;
            }

            public String getCreateAtStr() {
                return createAtStr;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getJobsMessageId() {
                return jobsMessageId;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdatedAtStr() {
                return updatedAtStr;
            }

            public int getVersion() {
                return version;
            }

            public long gettId() {
                return tId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateAtStr(String createAtStr) {
                this.createAtStr = createAtStr;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setJobsMessageId(int jobsMessageId) {
                this.jobsMessageId = jobsMessageId;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdatedAtStr(String updatedAtStr) {
                this.updatedAtStr = updatedAtStr;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public void settId(long tId) {
                this.tId = tId;
            }
        }
    }
}
