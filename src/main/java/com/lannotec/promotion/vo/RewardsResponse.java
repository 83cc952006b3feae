/*
 * Rewards response; getData returns the RewardsInfo held in object.
 */
package com.lannotec.promotion.vo;

/**
 * 我的奖励
 */
public class RewardsResponse extends BaseResponse {

    private RewardsInfo object;

    public RewardsInfo getData() {
        return object;
    }
}
