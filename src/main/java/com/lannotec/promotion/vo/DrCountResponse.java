/*
 * Count response; getData returns the DrCountData held in object.
 */
package com.lannotec.promotion.vo;

/**
 * 报名、录用、结算人数
 */
public class DrCountResponse extends BaseResponse {

    private DrCountData object;

    public DrCountData getData() {
        return object;
    }
}
