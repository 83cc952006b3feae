/*
 * Static helpers that forward straight to inherited CommonUtil methods under other names, with no
 * extra logic, for loading dialogs, a URL dialog and location client setup.
 */
package com.lannotec.mk_android.util;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.lannotec.promotion.util.CommonUtil;

/**
 * mk_android 的叫法，交给 promotion 的 CommonUtil
 */
public class AppUtil extends CommonUtil {

    public static void showLoading(String message, Context context) {
        showLoadingDialog(message, context);
    }

    public static void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * stopProgress goes to cancelLoadingDialog rather than dismissLoadingDialog, so it is not the
     * same call as dismissLoading.
     */
    public static void stopProgress() {
        cancelLoadingDialog();
    }

    public static void showConfirmDialog(Context context, String url) {
        showOpenUrlDialog(context, url);
    }

    public static void configLocation(LocationClient locationClient) {
        configureLocation(locationClient);
    }
}
