/*
 * Handles the JSON reply to a district-by-city lookup for RegisterVerificationActivity. A
 * successful response is converted with Gson into FindDistrictByCityIdVO, and when its code is 1
 * the object goes to activity.setDistrictData. Otherwise the server's message is shown. Either
 * failure callback dismisses the loading indicator and shows a fixed error toast, so no path
 * leaves the indicator up.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DistrictByCityHandler extends JsonHttpResponseHandler {
    final RegisterVerificationActivity activity;

    DistrictByCityHandler(RegisterVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AppUtil.dismissLoading();
        // The raw body text from the string-based failure overload is logged to help trace the
        // failed request.
        DebugLog.i("findDistrictByCityId", "findDistrictByCityId", "data=" + responseString.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findDistrictByCityId", "findDistrictByCityId", "data=" + response.toString());
        FindDistrictByCityIdVO vo = new com.google.gson.Gson().fromJson(response.toString(), FindDistrictByCityIdVO.class);
        // Code 1 is the sole success value; on any other code the district list is not changed and
        // the message from the reply is displayed.
        if (vo.getCode() == 1) {
            activity.setDistrictData(vo.getObject());
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
