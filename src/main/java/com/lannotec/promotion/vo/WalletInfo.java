/*
 * Read-only wallet data: id, balance, and lists of income (PullRecord) and payment (PushRecord)
 * records, each exposed under a getter named differently from its field.
 */
package com.lannotec.promotion.vo;

import java.util.List;

public class WalletInfo {

    private int tId;
    private double balance;
    private List<PullRecord> incomeRecords;
    private List<PushRecord> payRecords;

    public int getWalletId() {
        return tId;
    }

    public double getMoney() {
        return balance;
    }

    public List<PullRecord> getIncomeList() {
        return incomeRecords;
    }

    public List<PushRecord> getExpenseList() {
        return payRecords;
    }
}
