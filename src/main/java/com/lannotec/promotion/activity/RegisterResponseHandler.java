/*
 * Handles the register request. Both paths first dismiss the loading dialog that register showed.
 * Status 1 shows a success toast and closes the registration screen; any other status shows the
 * server's message and keeps the form.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class RegisterResponseHandler extends JsonHttpResponseHandler {
    final RegisterActivity activity;

    RegisterResponseHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("register", "register", "data=" + response.toString());
        // Only status and message are read from this parse; other fields in the reply are ignored.
        BaseResponse vo = new Gson().fromJson(response.toString(), BaseResponse.class);
        if (vo.getStatus() == 1) {
            CommonUtil.showToast(activity, "注册成功");
            // Finishing closes the registration screen without setting any result for the screen
            // that launched it.
            activity.finish();
        } else {
            CommonUtil.showToast(activity, vo.getMessage());
        }
    }
}
