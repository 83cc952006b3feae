/*
 * Handles the server reply to a login password change made from ChangePassWordActivity. On success
 * it hides the loading indicator, logs the JSON and parses it into CommonVO. A code of 1 shows a
 * success toast and closes the activity, and any other code toasts the server's own message. On an
 * HTTP failure it hides the loading indicator, logs any body and shows a generic server-error
 * toast.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.CommonVO;
import com.lannotec.promotion.activity.ChangePassWordActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PasswordUpdateResponseHandler extends JsonHttpResponseHandler {
    final ChangePassWordActivity activity;

    PasswordUpdateResponseHandler(ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("ChangePassWord", "ChangePassWord", "data=" + response.toString());
        CommonVO commonVO = new Gson().fromJson(response.toString(), CommonVO.class);
        if (commonVO.getCode() == 1) {
            AppUtil.showToast(activity, "修改成功");
            activity.finish();
        } else {
            AppUtil.showToast(activity, commonVO.getMessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        // The failure body can be null, for example when the server sent no JSON, so logging is
        // guarded.
        if (response != null) {
            DebugLog.i("ChangePassWord", "ChangePassWord", "data=" + response.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }
}
