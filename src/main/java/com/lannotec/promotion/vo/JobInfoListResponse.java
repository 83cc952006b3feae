/*
 * A BaseResponse whose list of JobInfo, kept in field object, getData returns.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 按状态查找的兼职
 */
public class JobInfoListResponse extends BaseResponse {

    private List<JobInfo> object;

    public List<JobInfo> getData() {
        return object;
    }
}
