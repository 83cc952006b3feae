/*
 * Handles the server reply to a cancel-jobs request from JZManagerActivity, logging the raw JSON
 * and dismissing the loading dialog on both success and failure. A reply with status 1 resets the
 * activity's edit state, broadcasts that reset to the waiting-for-review list and hides the bottom
 * action bar. Any other status shows the server's own message.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CancelJobsHandler extends JsonHttpResponseHandler {
	final JZManagerActivity activity;

	CancelJobsHandler(JZManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final Throwable throwable, final JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		if (errorResponse != null) {
			DebugLog.info("cancelJobs", "cancelJobs",
					"data=" + errorResponse.toString());
		}
		// The error toast appears whether or not the server sent a JSON error body; that body is
		// only logged when present.
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("cancelJobs", "cancelJobs", "data=" + response.toString());
		BaseResponse result = new Gson().fromJson(
				response.toString(), BaseResponse.class);
		if (result.getStatus() == 1) {
			CommonUtil.showToast(activity, "操作成功");

			// 操作成功后，把选中状态改为“操作”
			activity.clickState = 0;
			activity.setmTopRight("操作");
			// 先把隐藏掉，展示的时候再展示出来。
			Intent intent = new Intent(
					"jz_manager.wait.edit");
			// clickState was set to 0 just above, so this extra always carries the string "0".
			intent.putExtra("clickState",
					activity.clickState + "");
			activity.sendBroadcast(intent);

			activity.linear_bottom.setVisibility(View.GONE);
		}
		else {
			CommonUtil.showToast(activity, result.getMessage());
		}
	}
}
