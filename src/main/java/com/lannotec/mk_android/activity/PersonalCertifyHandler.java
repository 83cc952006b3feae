/*
 * Handles the server's reply to a personal certification submitted from ComeToVerfityActivity.
 * Both callbacks dismiss the loading indicator. A failed request logs any error body and shows
 * "server error". If the reply parses as a CommonVO with code 1, it shows "submitted, awaiting
 * review" and closes the activity. Any other code shows the server's message and keeps the form
 * open.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PersonalCertifyHandler extends JsonHttpResponseHandler {
    final ComeToVerfityActivity activity;

    PersonalCertifyHandler(ComeToVerfityActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null) {
            DebugLog.i("personalCertification", "personalCertification", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("personalCertification", "personalCertification", "data=" + response.toString());
        Gson gson = new Gson();
        // Only the status code and message are read from this reply.
        CommonVO vo = gson.fromJson(response.toString(), CommonVO.class);
        if (vo.getCode() == 1) {
            AppUtil.showToast(activity, "提交成功，待审核");
            // Closing only on success keeps the entered details on screen when the server rejects
            // them.
            activity.finish();
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
