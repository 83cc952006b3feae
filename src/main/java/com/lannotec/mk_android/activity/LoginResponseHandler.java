/*
 * Handles the JSON reply of a login request for LoginActivity. On code 1 it saves the account
 * fields through PrefUtil, taking the remember checkbox into account, then opens MainActivity and
 * closes the login screen with a fade. Any other code, or an HTTP failure, ends in a toast, after
 * the loading indicator is closed.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.LoginVO;
import com.lannotec.mk_android.vo.LoginVO.ObjectEntity;
import com.lannotec.promotion.R;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {
	
	final LoginActivity activity;
	/**
	 * Password sent with this request; it is stored only if the remember box is checked when the
	 * reply arrives.
	 */
	final String password;
	
	LoginResponseHandler(LoginActivity activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		AppUtil.dismissLoading();
		if (errorResponse != null) {
			DebugLog.i("Login", "Login", "data="
					+ errorResponse.toString());
		}
		AppUtil.showToast(activity, "服务器错误");

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		AppUtil.dismissLoading();
		super.onSuccess(statusCode, headers, response);
		DebugLog.i("Login", "Login", "data="
				+ response.toString());
		LoginVO vo = new Gson().fromJson(
				response.toString(), LoginVO.class);
		// Any code other than 1 leaves the preferences untouched.
		if (vo.getCode() == 1) {
			ObjectEntity data = vo.getObject();
			PrefUtil.savePref(activity, "companyId",
					data.gettId() + "");
			PrefUtil.savePref(activity, "phone",
					data.getMobile());
			// The checkbox is read when the reply arrives, not when the request was sent. An
			// unchecked box overwrites any earlier saved password with an empty string.
			PrefUtil.savePref(activity, "password", activity.rememberCheckBox.isChecked() ? password : "");
			PrefUtil.savePref(activity, "loginTag", "true");
			PrefUtil.savePref(activity, "hasPayPassword",
					data.getHasPayPassword() + "");
			if (activity.rememberCheckBox.isChecked()) {
				PrefUtil.savePref(activity, "Remember", "true");
			} else {
				PrefUtil.savePref(activity, "Remember", "false");
			}
			// All preferences are written before the next screen is launched. finish removes the
			// login screen from the back stack, and overridePendingTransition, called right after,
			// applies the fade to this switch.
			activity.startActivity(new Intent(
					activity,
					MainActivity.class));
			activity.finish();
			activity.overridePendingTransition(R.anim.bg_alpha_in,
					R.anim.bg_alpha_out);
		} else {
			AppUtil.showToast(activity,
					vo.getMessage());
		}
	}
	
}
