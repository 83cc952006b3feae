/*
 * Static aliases over PrefsUtil: getPref forwards to getString and savePref to putString, passing
 * the same context and key.
 */
package com.lannotec.mk_android.util;

import android.content.Context;

import com.lannotec.promotion.util.PrefsUtil;

/**
 * mk_android 的叫法，交给 promotion 的 PrefsUtil
 */
public class PrefUtil extends PrefsUtil {

    public static String getPref(Context context, String key) {
        return getString(context, key);
    }

    public static void savePref(Context context, String key, String value) {
        putString(context, key, value);
    }
}
