/*
 * pingPay launches CheckoutAlipayActivity for a result from the given activity and passes the
 * charge string as the "charge" extra.
 */
package com.lannotec.mk_android.activity;

import android.app.Activity;
import android.content.Intent;

import com.lannotec.promotion.activity.CheckoutAlipayActivity;

/**
 * 拉起支付：交给结账页 CheckoutAlipayActivity，结果回到 PayMoneyActivity 的 onActivityResult（REQUEST_CODE_PAYMENT = 1）
 */
class PingppUtil {

    static void pingPay(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, CheckoutAlipayActivity.class).putExtra("charge", charge), 1);
    }
}
