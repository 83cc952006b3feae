package com.lannotec.mk_android.activity;

import android.widget.TextView;

/**
 * 我的奖金即 promotion 的 MyRewardsActivity；这些是 mk_android 的奖金回调与提现监听读写的
 */
public class MyRewardsActivity extends com.lannotec.promotion.activity.MyRewardsActivity {
    TextView txt_rewards_num;
    TextView txt_today;
    TextView txt_month;
}
