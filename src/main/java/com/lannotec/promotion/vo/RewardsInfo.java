/*
 * Reward totals: getTotal returns balance, getMonth banusMonth and getToday banusToday, each 0.0
 * when unset.
 */
package com.lannotec.promotion.vo;

public class RewardsInfo {

    private double balance;
    private double banusMonth;
    private double banusToday;

    public double getTotal() {
        return balance;
    }

    public double getMonth() {
        return banusMonth;
    }

    public double getToday() {
        return banusToday;
    }
}
