/*
 * Checks a phone number with the server before requesting an SMS verification code for password
 * reset. The reply is parsed as BaseResponse. The phone captured at construction is passed to the
 * SMS SDK only when the server's status allows it. A transport failure logs, toasts a server error
 * and requests no code.
 */
package com.lannotec.promotion.activity;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SendCodeResponseHandler extends JsonHttpResponseHandler {
	final ForgetPassWordActivity activity;
	/**
	 * Phone number fixed when the handler is built; it is used only in the success branch that
	 * sends the code.
	 */
	final String phone;

	SendCodeResponseHandler(ForgetPassWordActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		if (errorResponse != null) {
			DebugLog.info("ValidateMobile", "ValidateMobile", "data="
					+ errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("ValidateMobile", "ValidateMobile", "data="
				+ response.toString());
		Gson gson = new Gson();
		BaseResponse vo = gson.fromJson(response.toString(),
				BaseResponse.class);
		// Here status 1 means the number is not registered, so the toast reports that and no code
		// is sent. Any other status goes on to request the SMS code.
		if (vo.getStatus() == 1) {
			CommonUtil.showToast(activity, "该号码不存在");
		} else {
			// 86 is passed as the country code, with the phone number sent as given.
			SMSSDK.getVerificationCode("86", phone);
		}
	}
}
