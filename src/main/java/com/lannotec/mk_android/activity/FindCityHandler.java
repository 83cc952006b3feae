/*
 * Handles the reply listing the cities of one province for ComeToVerfityActivity and passes the
 * list to setCityData. Both callbacks dismiss the loading indicator before anything else. A failed
 * request logs any error body and shows "server error". A parsed reply with code 1 delivers its
 * city entries, and any other code shows the server's message and leaves the activity's city data
 * untouched.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindCityHandler extends JsonHttpResponseHandler {
    final ComeToVerfityActivity activity;

    FindCityHandler(ComeToVerfityActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null) {
            DebugLog.i("findCityByProvinceId", "findCityByProvinceId", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findCityByProvinceId", "findCityByProvinceId", "data=" + response.toString());
        Gson gson = new Gson();
        // The reply text is mapped by Gson onto FindCityByProvinceIdVO; its code decides between
        // delivering the data and showing the message.
        FindCityByProvinceIdVO vo = gson.fromJson(response.toString(), FindCityByProvinceIdVO.class);
        if (vo.getCode() == 1) {
            List<FindCityByProvinceIdVO.ObjectEntity> result = vo.getObject();

            // The list goes to the activity as parsed, so an empty province with code 1 still
            // calls setCityData with an empty list.
            activity.setCityData(result);
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
