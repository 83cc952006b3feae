/*
 * Checks a phone number with the server before the forgot-password flow asks the SMS SDK for a
 * verification code. The number given to the constructor is kept for that request. Failures hide
 * the loading indicator, log any JSON error body and show a server-error toast.
 */
package com.lannotec.mk_android.activity;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ValidateMobileHandler extends JsonHttpResponseHandler {
    final ForgetPassWordActivity activity;
    final String mobile;

    ValidateMobileHandler(ForgetPassWordActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null)
            DebugLog.i("ValidateMobile", "ValidateMobile", "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("ValidateMobile", "ValidateMobile", "data=" + response.toString());
        Gson gson = new Gson();
        CommonVO vo = gson.fromJson(response.toString(), CommonVO.class);
        // A code of 1 gets a toast that the number does not exist, and no SMS is requested. Every
        // other code calls getVerificationCode with "86" as the first argument and the stored
        // mobile as the second.
        if (vo.getCode() == 1) {
            AppUtil.showToast(activity, "该号码不存在");
        } else {
            SMSSDK.getVerificationCode("86", mobile);
        }
    }
}
