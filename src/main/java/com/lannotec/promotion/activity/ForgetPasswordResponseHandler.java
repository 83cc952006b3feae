/*
 * Processes the reply to the password reset request. Both paths close the loading dialog. A
 * failure logs any error body and toasts a server error. A parsed status of 1 toasts success and
 * closes the screen; any other status toasts the server's message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ForgetPasswordResponseHandler extends JsonHttpResponseHandler {
	final ForgetPassWordActivity activity;

	ForgetPasswordResponseHandler(ForgetPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		// errorResponse can be null, so logging is skipped in that case while the toast still
		// shows.
		if (errorResponse != null) {
			DebugLog.info("forgetpassword", "forgetpassword",
					"data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("forgetpassword", "forgetpassword",
				"data=" + response.toString());
		Gson gson = new Gson();
		BaseResponse vo = gson.fromJson(
				response.toString(), BaseResponse.class);
		if (vo.getStatus() == 1) {
			CommonUtil.showToast(activity, "修改成功");
			// The screen closes only on status 1, so after a rejection the form stays open for
			// another try.
			activity.finish();
		} else {
			CommonUtil.showToast(activity, vo.getMessage());
		}
	}

}
