/*
 * Response whose object is a CompanyInfo subclass. getIsCertification returns the inherited status
 * and getConcatUser the inherited person, so both names read the same data.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.CompanyInfo;

/**
 * 企业信息，object 即 promotion 的 CompanyInfo，加上 mk_android 的取值名
 */
public class CompanyInformationVO extends BaseResponse {

    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity extends CompanyInfo {

        public int getIsCertification() {
            return getStatus();
        }

        public String getConcatUser() {
            return getPerson();
        }
    }
}
