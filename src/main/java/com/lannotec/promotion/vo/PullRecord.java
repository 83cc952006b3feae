/*
 * Income record: getMoney returns amount and getTime the modifyTime long as stored.
 */
package com.lannotec.promotion.vo;

/**
 * 钱包收入记录
 */
public class PullRecord {

    private double amount;
    private long modifyTime;

    public double getMoney() {
        return amount;
    }

    public long getTime() {
        return modifyTime;
    }
}
