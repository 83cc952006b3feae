/*
 * Notice response; getList returns the list carried in its object field.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 公告
 */
public class NoticesResponse extends BaseResponse {

    private List<Notice> object;

    public List<Notice> getList() {
        return object;
    }
}
