/*
 * Consultation list response; getList returns the items held in object.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 某个兼职的咨询
 */
public class ConsultListResponse extends BaseResponse {

    private List<ConsultItem> object;

    public List<ConsultItem> getList() {
        return object;
    }
}
