/*
 * Handles the JSON reply to the request sent from GroupSendCommonActivity, and both callbacks hide
 * the loading indicator first. On failure it logs any error body and shows a server-error toast.
 * On success it parses the reply into CommonVO. Code 1 shows a success toast, sends a broadcast
 * with a change flag and closes the screen. Any other code shows the server's message and leaves
 * the screen open.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class JobsEmployHandler extends JsonHttpResponseHandler {
    final GroupSendCommonActivity activity;

    JobsEmployHandler(GroupSendCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null)
            DebugLog.i("jobsEmployConsumers", "jobsEmployConsumers", "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("jobsEmployConsumers", "jobsEmployConsumers", "data=" + response.toString());
        Gson gson = new Gson();
        CommonVO vo = gson.fromJson(response.toString(), CommonVO.class);
        if (vo.getCode() == 1) {
            AppUtil.showToast(activity, "操作成功");
            // The action chosen depends on the activity's from field. "now" sends the nowcount
            // action and any other value sends endcount. Calling equals on from means it must be
            // non-null when this reply arrives.
            if (activity.from.equals("now")) {
                Intent intent = new Intent("jz_manager.notify.nowcount");
                // The flag is put as the String "1", not an int, in both branches.
                intent.putExtra("change", "1");
                activity.sendBroadcast(intent);
            } else {
                Intent intent = new Intent("jz_manager.notify.endcount");
                intent.putExtra("change", "1");
                activity.sendBroadcast(intent);
            }

            // finish runs after sendBroadcast in both branches, so the notice goes out before the
            // screen closes.
            activity.finish();
        } else {
            AppUtil.showToast(activity, vo.getMessage());

        }
    }
}
