/*
 * Response whose object holds applicant counts. getOfferedCount reads the inherited use count and
 * getBalancedCount the end count, so either name gives the same numbers.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.DrCountData;

/**
 * 报名、录用、结算人数，object 即 promotion 的 DrCountData，加上 mk_android 的取值名
 */
public class FindDrCountByTypeVO extends BaseResponse {

    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity extends DrCountData {

        public int getOfferedCount() {
            return getUseCount();
        }

        public int getBalancedCount() {
            return getEndCount();
        }
    }
}
