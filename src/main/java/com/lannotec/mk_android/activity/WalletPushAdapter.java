/*
 * List adapter for payment records on the wallet screen. Through convert it fills one
 * listitem_wallat_details row from a PayRecordsEntity using the CommonViewHolder: a fixed title
 * and balance text, a formatted date, and the amount with a minus sign.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindMyWallatVO.ObjectEntity.PayRecordsEntity;
import com.lannotec.promotion.R;

import java.util.List;

class WalletPushAdapter extends BaseListAdapter<PayRecordsEntity> {

    /**
     * The WalletTypeCheckListener that built this adapter.
     */
    final WalletTypeCheckListener parent;

    WalletPushAdapter(WalletTypeCheckListener parent, Context context, List<PayRecordsEntity> list, int layout) {
        super(context, list, layout);
        this.parent = parent;
    }

    @Override
    public void convert(CommonViewHolder holder, PayRecordsEntity item) {
        holder.setText(R.id.id_txt_item_wallat_title, "支出金额");
        holder.setText(
                R.id.id_txt_item_wallat_balance,
                "余额：333"
        );

        // Concatenating with an empty string hands AppUtil.formatDate the text form of modifyTime.
        holder.setText(R.id.id_txt_item_wallat_time,
                AppUtil.formatDate(item.getModifyTime() + ""));
        // Payments get a leading minus, so an amount whose text is 20 shows as -20.
        holder.setText(R.id.id_txt_item_wallat_money_num, "-" + item.getAmount());

    }

}
