/*
 * Adds package-visible state and no behavior to the promotion staff-manager screen: a bottom bar,
 * txt_ok and txt_refuce, one fragment each for signed, using and ended, plus id and status.
 */
package com.lannotec.mk_android.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotec.mk_android.fragement.NowJZPersonManagerEndedFragment;
import com.lannotec.mk_android.fragement.NowJZPersonManagerSignedFragment;
import com.lannotec.mk_android.fragement.NowJZPersonManagerUsingFragment;

/**
 * 当前兼职人员管理即 promotion 的 NowJZPersonManagerActivity；这些是 mk_android 的 ManagerTabCheckedListener 读写的
 */
public class NowJZPersonManagerActivity extends com.lannotec.promotion.activity.NowJZPersonManagerActivity {
    LinearLayout linear_bottom;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    int status = 1;
    TextView txt_ok;
    TextView txt_refuce;
    NowJZPersonManagerSignedFragment nowJZPersonManagerSignedFragment;
    NowJZPersonManagerUsingFragment nowJZPersonManagerUsingFragment;
    NowJZPersonManagerEndedFragment nowJZPersonManagerEndedFragment;
    int id;
}
