/*
 * Handles the server reply after one consult answer is sent. On success it hides the loading
 * dialog and parses the JSON into BaseResponse with Gson. It then either toasts a success message
 * and closes ConsultAnswerActivity, or toasts the server's message. On failure it hides the
 * dialog, logs any body and toasts a fixed server error.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 单个回复 回调
 */
class AnswerHandler extends JsonHttpResponseHandler {
    final ConsultAnswerActivity activity;

    AnswerHandler(ConsultAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("answer", "answer", "data=" + response.toString());
        BaseResponse baseResponse = new Gson().fromJson(response.toString(), BaseResponse.class);
        // Only code 1 counts as accepted. Any other code leaves ConsultAnswerActivity open and
        // shows msg instead.
        if (baseResponse.getCode() == 1) {
            CommonUtil.showToast(activity, "回复成功");
            activity.finish();

        } else {
            CommonUtil.showToast(activity, baseResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        // The error body may be null, so it is logged only when present.
        if (response != null) {
            DebugLog.info("answer", "answer", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
