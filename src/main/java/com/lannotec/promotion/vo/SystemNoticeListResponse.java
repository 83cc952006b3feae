/*
 * System message response; getList returns the SystemNotice list held in object.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 系统消息
 */
public class SystemNoticeListResponse extends BaseResponse {

    private List<SystemNotice> object;

    public List<SystemNotice> getList() {
        return object;
    }
}
