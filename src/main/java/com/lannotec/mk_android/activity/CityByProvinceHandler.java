/*
 * Handles the JSON reply to a city-by-province lookup for RegisterVerificationActivity. On success
 * the body is parsed with Gson into FindCityByProvinceIdVO, and a code of 1 passes its object to
 * activity.setCityData. Any other code shows the server's message as a toast. Both failure
 * callbacks close the loading indicator and show a fixed error toast, so every outcome here
 * dismisses the indicator.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CityByProvinceHandler extends JsonHttpResponseHandler {
    final RegisterVerificationActivity activity;

    CityByProvinceHandler(RegisterVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AppUtil.dismissLoading();
        // This overload receives the raw response text, so that text is logged before the toast.
        DebugLog.i("findCityByProvinceId", "findCityByProvinceId", "data=" + responseString.toString());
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
        DebugLog.i("findCityByProvinceId", "findCityByProvinceId", "data=" + response.toString());
        // Gson reads the string form of the already parsed JSONObject, mapping its fields onto the
        // VO.
        FindCityByProvinceIdVO vo = new com.google.gson.Gson().fromJson(response.toString(), FindCityByProvinceIdVO.class);
        // Only code 1 counts as success; any other value leaves the city data untouched and
        // surfaces vo.getMessage() instead.
        if (vo.getCode() == 1) {
            activity.setCityData(vo.getObject());
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
