/*
 * Job detail response; getData returns the JobDetails held in object.
 */
package com.lannotec.promotion.vo;

/**
 * 兼职详情
 */
public class JobDetailsResponse extends BaseResponse {

    private JobDetails object;

    public JobDetails getData() {
        return object;
    }
}
