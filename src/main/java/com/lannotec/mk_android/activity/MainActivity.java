package com.lannotec.mk_android.activity;

import android.widget.RadioGroup;

/**
 * 主页即 promotion 的 MainActivity；tabGroup 是 mk_android 的 TabRefreshRunnable 读的
 */
public class MainActivity extends com.lannotec.promotion.activity.MainActivity {
    /**
     * No initializer, so it is null until assigned.
     */
    RadioGroup tabGroup;
}
