/*
 * Handles the splash message for StartActivity. On what 999 it picks the next screen from stored
 * preferences, starts it, finishes the splash and applies the bg_alpha_in/out transition. Any
 * other message code goes straight to the base handler.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;
import com.lannotec.promotion.activity.StartActivity;

class StartHandler extends Handler {
    final StartActivity activity;

    StartHandler(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 999:
                String isfirstin = PrefUtil.getPref(activity, "firstin").toString();
                String loginTag = PrefUtil.getPref(activity, "loginTag");
                // The guide opens unless the firstin preference equals "true"; past that check, a
                // non-empty loginTag leads to MainActivity and anything else to LoginActivity.
                if (isfirstin == null || "".equals(isfirstin) || !isfirstin.equals("true")) {
                    activity.startActivity(new Intent(activity, GuideActivity.class));
                } else if (!TextUtils.isEmpty(loginTag)) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
                // Finishing here keeps the splash screen off the back stack once the next screen
                // opens.
                activity.finish();
                activity.overridePendingTransition(R.anim.bg_alpha_in, R.anim.bg_alpha_out);
                break;
        }
        super.handleMessage(msg);
    }
}
