/*
 * Response carrying a list of part-time jobs. Each nested entry exposes JobInfo getters under
 * other names, and every alias returns the inherited value unchanged.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.JobInfo;
import com.lannotec.promotion.vo.JobType;

import java.util.List;

/**
 * 按状态查找的兼职，每项即 promotion 的 JobInfo，加上 mk_android 的取值名（即 JSON 键）
 */
public class FindJobInformationByTypeVO extends BaseResponse {

    private List<ObjectEntity> object;

    public List<ObjectEntity> getObject() {
        return object;
    }

    public static class ObjectEntity extends JobInfo {

        public int getTId() {
            return getId();
        }

        /**
         * getDistrictName returns the address field, so any district text shown from this entry is
         * that address string.
         */
        public String getDistrictName() {
            return getAddress();
        }

        public String getPublishTime() {
            return getTime();
        }

        public int getStatusType() {
            return getStatus();
        }

        public int getNewApplicationCount() {
            return getNewApplyCount();
        }

        /**
         * getOfferUserCount reads the joined count and getUserCount the recruit count, which
         * screens use under the offered and total names.
         */
        public int getOfferUserCount() {
            return getJoinedCount();
        }

        public int getUserCount() {
            return getRecruitCount();
        }

        public JobType getJobsTypeVo() {
            return getType();
        }
    }
}
