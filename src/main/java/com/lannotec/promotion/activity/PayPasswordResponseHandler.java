/*
 * Handles the reply to setting a payment password for the first time. On status 1 it records in
 * preferences that a payment password exists and closes the screen. On any other status it toasts
 * the server message. On HTTP failure it closes the loading dialog, logs any error body and toasts
 * a fixed server error.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

class PayPasswordResponseHandler extends JsonHttpResponseHandler {
    final MyWallatFirstSetActivity activity;

    PayPasswordResponseHandler(MyWallatFirstSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("updatePayPassword2", "updatePayPassword2", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity ,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final org.json.JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("updatePayPassword2", "updatePayPassword2", "data=" + response.toString());
        Gson gson = new Gson();
        BaseResponse result = gson.fromJson(response.toString(), BaseResponse.class);

        if (result.getStatus() == 1) {
            // This is the same key that login writes, so the flag is current without logging in
            // again.
            PrefsUtil.putString(activity ,"hasPayPassword" ,"1");
            activity.finish();
        } else {
            CommonUtil.showToast(activity ,result.getMsg());
        }

    }
}
