/*
 * Handles the reply to the publish request for a part-time job from AddParttimeWorkActivity. A
 * success code shows a confirmation toast and closes the activity. A failure or any other code
 * keeps the form open and shows a toast.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PublishHandler extends JsonHttpResponseHandler {
    final AddParttimeWorkActivity activity;

    PublishHandler(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        if (response != null) {
            DebugLog.i("publishParttimeJob", "publishParttimeJob", "data=" + response.toString());
        }
        // A body sent with a failure is logged only and never shown to the user.
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("publishParttimeJob", "publishParttimeJob", "data=" + response.toString());
        CommonVO vo = new com.google.gson.Gson().fromJson(response.toString(), CommonVO.class);
        if (vo.getCode() == 1) {
            AppUtil.showToast(activity, "发布成功");
            // Returning here skips the server-message toast below, so that toast is reached only
            // when the code is not 1.
            activity.finish();
            return;
        }
        AppUtil.showToast(activity, vo.getMessage());
    }
}
