/*
 * Handles the server reply after MyWallatFirstSetActivity submits a pay password. Both outcomes
 * close the loading indicator. A failure logs any error body and toasts a fixed server-error
 * message. A success is parsed into a CommonVO and, on code 1, records the password flag in
 * preferences and closes the screen.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.CommonVO;
import com.lannotec.promotion.activity.MyWallatFirstSetActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UpdatePayPasswordHandler extends JsonHttpResponseHandler {

    final MyWallatFirstSetActivity activity;

    UpdatePayPasswordHandler(MyWallatFirstSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null) {
            DebugLog.i("updatePayPassword2",
                    "updatePayPassword2", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(activity, "服务器错误");

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("updatePayPassword2", "updatePayPassword2",
                "data=" + response.toString());
        CommonVO vo = new Gson().fromJson(
                response.toString(), CommonVO.class);
        if (vo.getCode() == 1) {
            // The flag is stored as the string "1", not a boolean, so readers of "hasPayPassword"
            // must compare it as text.
            PrefUtil.savePref(activity, "hasPayPassword", "1");

            activity.finish();
        } else {
            // Any code other than 1 leaves the screen open and shows the server's message, so the
            // user can retry.
            AppUtil.showToast(activity,
                    vo.getMessage());
        }

    }

}
