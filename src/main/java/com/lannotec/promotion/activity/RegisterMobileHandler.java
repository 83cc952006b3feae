/*
 * Handles the phone availability check. The phone captured when the button was pressed is kept, so
 * editing the field afterwards does not change which number receives the SMS code.
 */
package com.lannotec.promotion.activity;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 注册前检查手机号：未注册(status 1)才发送验证码
 */
class RegisterMobileHandler extends JsonHttpResponseHandler {
    final RegisterActivity activity;
    final String phone;

    RegisterMobileHandler(RegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        BaseResponse vo = new Gson().fromJson(response.toString(), BaseResponse.class);
        // Status 1 requests the code with country code 86, and its outcome comes back as an SMSSDK
        // event for RegisterCodeHandler. Any other status, like an HTTP failure, leaves the button
        // and countdown untouched.
        if (vo.getStatus() == 1) {
            SMSSDK.getVerificationCode("86", phone);
        } else {
            CommonUtil.showToast(activity, "该号码已注册");
        }
    }
}
