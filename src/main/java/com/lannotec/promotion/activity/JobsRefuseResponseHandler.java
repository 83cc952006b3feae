/*
 * Handles the reply to the refuse-consumers request sent from the group send screen. Both outcomes
 * close the loading dialog, and a failure logs any error body and toasts a server error. On status
 * 1 it toasts success, broadcasts a change notice whose action depends on which list opened the
 * screen, and finishes the activity. Otherwise it toasts the server's message.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class JobsRefuseResponseHandler extends JsonHttpResponseHandler {
	final GroupSendCommonActivity activity;

	JobsRefuseResponseHandler(GroupSendCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		if (errorResponse != null) {
			DebugLog.info("jobsRefuseConsumers", "jobsRefuseConsumers",
					"data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("jobsRefuseConsumers", "jobsRefuseConsumers",
							"data=" + response.toString());
		Gson gson = new Gson();
		BaseResponse vo = gson.fromJson(
				response.toString(), BaseResponse.class);

		if (vo.getStatus() == 1) {
			CommonUtil.showToast(activity, "操作成功");
			// from must be non-null here; only "now" selects the now-count action, and any other
			// value sends the end-count action.
			if (activity.from.equals("now")) {
				Intent intent = new Intent("jz_manager.notify.nowcount");
				// Both broadcasts carry change set to "1"; only the action string differs between
				// the branches.
				intent.putExtra("change", "1");
				activity.sendBroadcast(intent);
			} else {
				Intent intent = new Intent("jz_manager.notify.endcount");
				intent.putExtra("change", "1");
				activity.sendBroadcast(intent);
			}
			// The activity closes only on success; a failed status leaves it open with the message
			// shown.
			activity.finish();
		} else {
			CommonUtil.showToast(activity, vo.getMessage());
		}
	}
}
