/*
 * Company info response; getData returns the CompanyInfo in its object field.
 */
package com.lannotec.promotion.vo;

/**
 * 企业信息
 */
public class CompanyInfoResponse extends BaseResponse {

    private CompanyInfo object;

    public CompanyInfo getData() {
        return object;
    }
}
