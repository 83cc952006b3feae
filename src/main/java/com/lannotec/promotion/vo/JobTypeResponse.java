/*
 * Job type response; getList returns the JobType list held in object.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 兼职类型
 */
public class JobTypeResponse extends BaseResponse {

    private List<JobType> object;

    public List<JobType> getList() {
        return object;
    }
}
