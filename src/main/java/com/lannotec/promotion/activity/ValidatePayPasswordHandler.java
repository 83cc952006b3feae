/*
 * Handles the server's reply to the pay-password check on the first change-password screen. Both
 * outcomes dismiss the loading dialog. A failed request shows a generic server error. A reply with
 * status 1 opens the second screen and finishes this one, and any other status shows the server's
 * message.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import org.json.JSONObject;

class ValidatePayPasswordHandler extends JsonHttpResponseHandler {
    final ChangePayPasswordOneActivity activity;

    ValidatePayPasswordHandler(ChangePayPasswordOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();

        // The error body can be absent, so it is logged only when present.
        if (errorResponse != null) {
            DebugLog.info("validatePayPassword", "validatePayPassword", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("validatePayPassword", "validatePayPassword", "data=" + response.toString());
        Gson gson = new Gson();
        // The JSON is turned back into text and parsed into BaseResponse to read the status and
        // message.
        BaseResponse baseResponse = gson.fromJson(response.toString(), BaseResponse.class);
        if (baseResponse.getStatus() == 1) {
            CommonUtil.showToast(activity, "密码验证成功");
            activity.startActivity(new Intent(activity, ChangePayPasswordTwoActivity.class));
            // Finishing removes this step from the back stack, so pressing back does not return to
            // the check.
            activity.finish();
        } else {
            CommonUtil.showToast(activity, baseResponse.getMessage());
        }
    }
}
