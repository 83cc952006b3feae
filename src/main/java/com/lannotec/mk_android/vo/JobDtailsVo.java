/*
 * Response whose object holds one job's details. The nested type gives JobDetails getters the
 * names used by mk_android screens, and each returns the inherited value without conversion.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.JobDetails;

/**
 * 兼职详情，object 即 promotion 的 JobDetails，加上 mk_android 的取值名（即 JSON 键）
 */
public class JobDtailsVo extends BaseResponse {

    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity extends JobDetails {

        /**
         * getTitle returns the company name, so a title shown from this object is the company's
         * name.
         */
        public String getTitle() {
            return getCompanyName();
        }

        /**
         * getDistrictName reads the home address while getWorkAddress reads the address field, so
         * the two can hold different text.
         */
        public String getDistrictName() {
            return getHomeAddress();
        }

        public String getCreateTime() {
            return getPostTime();
        }

        /**
         * Read count and salary are boxed (Integer, Double), so unboxing them into int or double
         * throws if the underlying value is null.
         */
        public Integer getReadCount() {
            return getViewCount();
        }

        public String getClassType() {
            return getJobType();
        }

        public int getUserCount() {
            return getInviteCount();
        }

        public int getSalaryType() {
            return getWageUnit();
        }

        public Double getSalary() {
            return getWage();
        }

        public String getWorkDay() {
            return getDate();
        }

        public String getWorkTime() {
            return getTime();
        }

        public String getWorkAddress() {
            return getAddress();
        }

        public String getJobDescription() {
            return getDescription();
        }

        public String getConcatUser() {
            return getContacts();
        }

        public String getMobile() {
            return getContactNumber();
        }
    }
}
