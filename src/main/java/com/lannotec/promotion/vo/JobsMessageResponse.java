/*
 * Response for consulted jobs; getList returns the JobsMessageVO list in object.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 有咨询的兼职
 */
public class JobsMessageResponse extends BaseResponse {

    private List<JobsMessageVO> object;

    public List<JobsMessageVO> getList() {
        return object;
    }
}
