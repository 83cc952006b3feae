/*
 * Applicant counts where getUseCount returns offeredCount and getEndCount returns balancedCount;
 * all three default to 0.
 */
package com.lannotec.promotion.vo;

public class DrCountData {

    private int signCount;
    private int offeredCount;
    private int balancedCount;

    public int getSignCount() {
        return signCount;
    }

    public int getUseCount() {
        return offeredCount;
    }

    public int getEndCount() {
        return balancedCount;
    }
}
