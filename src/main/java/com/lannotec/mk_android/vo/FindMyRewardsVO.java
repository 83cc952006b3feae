/*
 * Response whose object holds reward figures as doubles. Balance reads the inherited total and the
 * monthly and daily bonus getters read month and today, so nothing is recomputed.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.RewardsInfo;

/**
 * 我的奖励，object 即 promotion 的 RewardsInfo，加上 mk_android 的取值名
 */
public class FindMyRewardsVO extends BaseResponse {

    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity extends RewardsInfo {

        public double getBalance() {
            return getTotal();
        }

        public double getBanusMonth() {
            return getMonth();
        }

        public double getBanusToday() {
            return getToday();
        }
    }
}
