/*
 * Handles the HTTP reply for the job-type request of AddParttimeWorkActivity. On success it parses
 * the JSON with Gson and passes the object field to the activity's setData. Otherwise it shows a
 * toast. The loading indicator is dismissed on both success and failure.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.findJobTypeVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class JobTypeHandler extends JsonHttpResponseHandler {
    final AddParttimeWorkActivity activity;

    JobTypeHandler(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        if (response != null) {
            DebugLog.i("findJobType", "findJobType", "data=" + response.toString());
        }
        // A failure body is only logged, and the user sees the fixed message whatever the status
        // code.
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findJobType", "findJobType", "data=" + response.toString());
        findJobTypeVO vo = new com.google.gson.Gson().fromJson(response.toString(), findJobTypeVO.class);
        // Any code other than 1 leaves the activity's data as it was and shows the server's
        // message.
        if (vo.getCode() == 1) {
            activity.setData(vo.getObject());
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
