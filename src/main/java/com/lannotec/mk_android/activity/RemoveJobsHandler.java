/*
 * Handles the response to removing jobs from JZManagerActivity's recruiting list. On code 1 it
 * leaves edit mode and reloads the list. Other codes show the server message, and an HTTP failure
 * shows a server-error toast after closing the loading indicator.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class RemoveJobsHandler extends JsonHttpResponseHandler {

    final JZManagerActivity activity;

    RemoveJobsHandler(JZManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null)
            DebugLog.i("removeJobs", "removeJobs",
                    "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("removeJobs", "removeJobs", "data=" + response.toString());

        Gson gson = new Gson();
        CommonVO vo = gson.fromJson(response.toString(), CommonVO.class);
        if (vo.getCode() == 1) {
            AppUtil.showToast(activity, "操作成功");
            // Resetting edit mode takes several steps. clickState returns to 0 and the top-right
            // label goes back to 操作. A jz_manager.recruiting.edit broadcast carries clickState "0"
            // for its receivers. Finally the bottom action bar is hidden before the recruiting
            // list is reloaded.
            activity.clickState = 0;
            activity.setmTopRight("操作");
            Intent intent = new Intent("jz_manager.recruiting.edit");
            intent.putExtra("clickState", "0");
            activity.sendBroadcast(intent);
            activity.linear_bottom.setVisibility(View.GONE);
            activity.recruitingFragment.loadJobs();
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
