/*
 * Adds package-visible state and no behavior to the promotion wallet screen: record list view,
 * money text, separate income and expense lists typed by FindMyWallatVO with their own adapters, a
 * wallet id, alive and a popup.
 */
package com.lannotec.mk_android.activity;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannotec.mk_android.vo.FindMyWallatVO.ObjectEntity.IncomeRecordsEntity;
import com.lannotec.mk_android.vo.FindMyWallatVO.ObjectEntity.PayRecordsEntity;

import java.util.List;

/**
 * 我的钱包即 promotion 的 MyWallatActivity；这些是 mk_android 的钱包回调与监听读写的
 */
public class MyWallatActivity extends com.lannotec.promotion.activity.MyWallatActivity {
    RadioGroup rdg_type;
    ListView listView_record;
    TextView txt_money;
    List<IncomeRecordsEntity> incomeList;
    List<PayRecordsEntity> expenseList;
    WalletPullAdapter incomeAdapter;
    WalletPushAdapter expenseAdapter;
    int wallatId;
    String alive;
    PopupWindow pop;
}
