/*
 * Routes away from the start screen when message 999 arrives. It reads the "firstin" and
 * "loginTag" preferences and opens the main, login or guide screen. It then finishes the start
 * activity with a fade. Any other message is ignored apart from the base handler call.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lannotec.promotion.R;
import com.lannotec.promotion.util.PrefsUtil;

class StartActivityHandler extends Handler {
    final StartActivity activity;

    StartActivityHandler(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        String firstIn = null;

        switch (msg.what) {
            case 999:
                firstIn = PrefsUtil.getString(activity, "firstin");

                String loginTag = PrefsUtil.getString(activity, "loginTag");

                // Any value of firstin other than exactly "true", including null or empty, leads
                // to the guide screen. With "true", a non-empty loginTag opens MainActivity and an
                // empty or missing one opens LoginActivity.
                if (firstIn != null && !"".equals(firstIn)) {
                    if (firstIn.equals("true")) {
                        // 判断是否需要登录
                        if (!TextUtils.isEmpty(loginTag)) {
                            // 直接进入首页
                            activity.startActivity(new Intent(activity,
                                    MainActivity.class));
                        } else {
                            activity.startActivity(new Intent(activity,
                                    LoginActivity.class));
                        }
                    } else {
                        // 说明是第一次登录，首次登录的话，就进入引导页面
                        activity.startActivity(new Intent(activity,
                                GuideActivity.class));
                    }
                } else {
                    // 说明是第一次登录，首次登录的话，就进入引导页面
                    activity.startActivity(new Intent(activity,
                            GuideActivity.class));
                }
                // Finishing removes the start screen from the back stack, so Back does not return
                // to it.
                activity.finish();
                // The fade is applied here, after startActivity and finish, so it covers this
                // screen change.
                activity.overridePendingTransition(R.anim.bg_alpha_in, R.anim.bg_alpha_out);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
