/*
 * Read-only amount and modification time, exposed as getMoney and getTime with no setters.
 */
package com.lannotec.promotion.vo;

/**
 * 钱包支出记录
 */
public class PushRecord {

    private double amount;
    private long modifyTime;

    public double getMoney() {
        return amount;
    }

    public long getTime() {
        return modifyTime;
    }
}
