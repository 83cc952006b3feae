/*
 * Job history response; getData returns the JobVo list held in object.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 发布历史
 */
public class JobListResponse extends BaseResponse {

    private List<JobVo> object;

    public List<JobVo> getData() {
        return object;
    }
}
