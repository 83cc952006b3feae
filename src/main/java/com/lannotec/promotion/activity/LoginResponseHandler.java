/*
 * Completes a login request. On status 1 it stores the session fields in preferences, opens the
 * main screen and closes the login screen with a fade. On any other status it toasts the server
 * message. HTTP failures close the loading dialog, log any error body and toast a fixed server
 * error. The password typed by the user is held from construction and saved only when the remember
 * box is ticked.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.R;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.LoginResponse;
import com.lannotec.promotion.vo.LoginUserInfo;

import cz.msebera.android.httpclient.Header;

class LoginResponseHandler extends JsonHttpResponseHandler {
    final LoginActivity activity;
    /**
     * The password the user entered, in plain text. It is written to preferences only when
     * remember is checked; otherwise an empty string is stored under the same key.
     */
    final String password;

    LoginResponseHandler(final LoginActivity activity, final String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          org.json.JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("Login", "Login",
                    "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity ,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          final org.json.JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("Login", "Login", "data=" + response.toString());
        Gson gson = new Gson();
        LoginResponse loginResponse = gson.fromJson(response.toString(),
                LoginResponse.class);
        if (loginResponse.getStatus() == 1) {
            LoginUserInfo info = loginResponse.getData();
            // Numeric fields are joined to an empty string so they are stored as strings, e.g. a
            // company id of 12 is saved as "12".
            PrefsUtil.putString(activity, "companyId", ""
                    + info.getCompanyId());
            PrefsUtil.putString(activity, "phone",
                    info.getPhone());
            PrefsUtil.putString(activity, "password", activity.rememberCheckBox.isChecked() ? password : "");
            PrefsUtil.putString(activity, "loginTag",
                    "true");
            PrefsUtil.putString(activity, "hasPayPassword",
                    "" + info.getHasPayPassword());
            // "false" is written explicitly, so a "true" left by an earlier login is overwritten.
            if (activity.rememberCheckBox.isChecked()) {
                PrefsUtil.putString(activity, "Remember", "true");
            } else {
                PrefsUtil.putString(activity, "Remember",
                        "false");
            }
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            // overridePendingTransition must follow startActivity and finish so that it replaces
            // the default animation of this switch.
            activity.overridePendingTransition(R.anim.bg_alpha_in,
                    R.anim.bg_alpha_out);
        } else {
            CommonUtil.showToast(activity ,loginResponse.getMsg());
        }
    }
}
