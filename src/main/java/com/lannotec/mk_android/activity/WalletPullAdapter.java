/*
 * List adapter for income records on the wallet screen. Through convert it fills one
 * listitem_wallat_details row from an IncomeRecordsEntity using the CommonViewHolder: a formatted
 * date, the amount with a plus sign, and a fixed title and balance text.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindMyWallatVO.ObjectEntity.IncomeRecordsEntity;
import com.lannotec.promotion.R;

import java.util.List;

class WalletPullAdapter extends BaseListAdapter<IncomeRecordsEntity> {

    /**
     * The WalletTypeCheckListener that built this adapter.
     */
    final WalletTypeCheckListener parent;

    WalletPullAdapter(WalletTypeCheckListener parent, Context context, List<IncomeRecordsEntity> list, int layout) {
        super(context, list, layout);
        this.parent = parent;
    }

    @Override
    public void convert(CommonViewHolder holder, IncomeRecordsEntity item) {
        holder.setText(
                R.id.id_txt_item_wallat_balance,
                "余额：333"
        );
        // Concatenating with an empty string hands AppUtil.formatDate the text form of modifyTime.
        holder.setText(R.id.id_txt_item_wallat_time,
                AppUtil.formatDate(item.getModifyTime() + ""));

        // Income gets a leading plus, so an amount whose text is 20 shows as +20.
        holder.setText(R.id.id_txt_item_wallat_money_num, "+" + item.getAmount());
        holder.setText(R.id.id_txt_item_wallat_title, "收入金额");

    }

}
