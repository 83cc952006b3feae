/*
 * Handles the recharge charge request. On success it reads the charge string from the JSON and
 * starts the checkout activity for a result with RechargeMoneyActivity's payment request code. On
 * HTTP failure or an empty charge it shows a toast instead.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;

import org.json.JSONObject;

class CreateChargeHandler extends JsonHttpResponseHandler {
    final RechargeMoneyActivity activity;

    CreateChargeHandler(RechargeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // The loading dialog is dismissed on both the failure and success paths before any toast,
        // so a failed request does not leave it showing.
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("createCharge", "createCharge", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("createCharge", "createCharge", "data=" + response.toString());
        String charge = response.optString("charge");
        // optString returns an empty string when the charge key is missing, so a missing charge
        // also lands here. The toast uses the server's message key if present, else 充值失败.
        if (TextUtils.isEmpty(charge)) {
            CommonUtil.showToast(activity, response.optString("message", "充值失败"));
            return;
        }
        Intent intent = new Intent(activity, CheckoutAlipayActivity.class);
        intent.putExtra("charge", charge);
        activity.startActivityForResult(intent, RechargeMoneyActivity.REQUEST_CODE_PAYMENT);
    }
}
