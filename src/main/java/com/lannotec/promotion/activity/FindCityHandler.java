/*
 * Receives the cities of a province for ComeToVerfityActivity. On success it hides the loading
 * dialog and parses the JSON into CityResponse. When code is 1 it passes the list to setCityData;
 * other codes toast the server message. On failure it hides the dialog, logs any body and toasts a
 * server error.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.CityResponse;
import com.lannotec.promotion.vo.CityVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 根据省份ID查找城市 回调
 */
class FindCityHandler extends JsonHttpResponseHandler {
    final ComeToVerfityActivity activity;

    FindCityHandler(ComeToVerfityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findCityByProvinceId", "findCityByProvinceId", "data=" + response.toString());
        CityResponse cityResponse = new Gson().fromJson(response.toString(), CityResponse.class);
        if (cityResponse.getCode() == 1) {
            // The list is not null-checked here, unlike in the consult list handler. setCityData
            // receives whatever Gson produced, null included.
            List<CityVo> list = cityResponse.getList();
            activity.setCityData(list);
        } else {
            CommonUtil.showToast(activity, cityResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        if (response != null) {
            DebugLog.info("findCityByProvinceId", "findCityByProvinceId", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
