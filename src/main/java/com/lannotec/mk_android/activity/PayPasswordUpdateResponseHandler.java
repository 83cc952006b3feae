/*
 * Handles the server reply for the second step of changing the pay password, started from
 * ChangePayPasswordTwoActivity. A parsed CommonVO code of 1 moves on to
 * ChangePayPasswordThreeActivity. Any other code toasts the server message and leaves the user on
 * this step to retry. HTTP failures hide the loading indicator, log any body and toast a generic
 * server error.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.CommonVO;
import com.lannotec.promotion.activity.ChangePayPasswordThreeActivity;
import com.lannotec.promotion.activity.ChangePayPasswordTwoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class PayPasswordUpdateResponseHandler extends JsonHttpResponseHandler {
    final ChangePayPasswordTwoActivity activity;

    PayPasswordUpdateResponseHandler(ChangePayPasswordTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The loading indicator is hidden first, so it still goes away if logging or parsing below
        // throws.
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("updatePayPassword2", "updatePayPassword2", "data=" + response.toString());
        CommonVO commonVO = new Gson().fromJson(response.toString(), CommonVO.class);
        if (commonVO.getCode() == 1) {
            // The next step is started before this one finishes, so pressing back from step three
            // skips step two.
            activity.startActivity(new Intent(activity, ChangePayPasswordThreeActivity.class));
            activity.finish();
        } else {
            AppUtil.showToast(activity, commonVO.getMessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        // Guarded because the failure callback may deliver no JSON body.
        if (response != null) {
            DebugLog.i("updatePayPassword2", "updatePayPassword2", "data=" + response.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }
}
