/*
 * Wallet response built on BaseResponse. It carries one object holding tId, balance and the income
 * and pay record lists. The record types are PullRecord and PushRecord with getAmount and
 * getModifyTime added as alias accessors.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.PushRecord;
import com.lannotec.promotion.vo.PullRecord;

import java.util.List;

/**
 * 我的钱包（promotion 的 WalletInfo 的键），记录即 promotion 的 PullRecord、PushRecord，加上 mk_android 的取值名
 */
public class FindMyWallatVO extends BaseResponse {

    /**
     * No shown method assigns object or the entity fields; until something outside these methods
     * fills them, getObject and the list getters return null and the numbers return 0.
     */
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {

        private int tId;
        private double balance;
        private List<IncomeRecordsEntity> incomeRecords;
        private List<PayRecordsEntity> payRecords;

        public int getTId() {
            return tId;
        }

        public double getBalance() {
            return balance;
        }

        public List<IncomeRecordsEntity> getIncomeRecords() {
            return incomeRecords;
        }

        public List<PayRecordsEntity> getPayRecords() {
            return payRecords;
        }

        public static class IncomeRecordsEntity extends PullRecord {

            /**
             * Same value as getMoney, under the name the mk_android code reads; getModifyTime
             * likewise returns getTime.
             */
            public double getAmount() {
                return getMoney();
            }

            public long getModifyTime() {
                return getTime();
            }
        }

        public static class PayRecordsEntity extends PushRecord {

            public double getAmount() {
                return getMoney();
            }

            public long getModifyTime() {
                return getTime();
            }
        }
    }
}
