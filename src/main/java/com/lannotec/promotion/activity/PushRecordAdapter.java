/*
 * Binds the wallet's expense records into rows of the same wallet-detail layout that income rows
 * use, through the base adapter's view holder.
 */
package com.lannotec.promotion.activity;

import android.content.Context;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.ListViewHolder;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.PushRecord;

import java.util.List;

class PushRecordAdapter extends BaseListAdapter<PushRecord> {
    final WalletTypeCheckedListener parent;

    PushRecordAdapter(WalletTypeCheckedListener parent,Context mContext, List<PushRecord> mData, int mResource) {
        super(mContext, mData, mResource);
        this.parent = parent;
    }

    @Override
    public void convert(ListViewHolder helper, PushRecord item) {
        helper.setText(R.id.id_txt_item_wallat_title,
                "支出金额");
        helper.setText(R.id.id_txt_item_wallat_balance,
                "余额：333");
        // The time is turned into a string by concatenation before it is passed to
        // CommonUtil.formatDate.
        helper.setText(
                R.id.id_txt_item_wallat_time,
                CommonUtil.formatDate("" + item.getTime()));
        // Expense amounts get a leading minus sign, e.g. an amount of 20 shows as -20.
        helper.setText(R.id.id_txt_item_wallat_money_num, "-"
                + item.getMoney());
    }
}
