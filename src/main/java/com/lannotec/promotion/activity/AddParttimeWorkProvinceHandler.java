/*
 * Handles the all-provinces reply, the first step of the province, city and district chain. On
 * status 1 it stores the list and the names, makes the first province current and requests that
 * province's cities. The city handler in turn requests districts. A transport failure shows a
 * fixed toast, and any other status shows the server's message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.ProvinceResponse;

import cz.msebera.android.httpclient.Header;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

class AddParttimeWorkProvinceHandler extends JsonHttpResponseHandler {

    final AddParttimeWorkActivity activity;

    AddParttimeWorkProvinceHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        // The base handler runs first, then the dialog is closed and a body is logged only if one
        // came back.
        super.onFailure(statusCode, headers, throwable, response);

        CommonUtil.dismissLoadingDialog();

        if (response != null) {
            DebugLog.info("findAllProvince", "findAllProvince", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findAllProvince", "findAllProvince", "data=" + response.toString());

        Gson gson = new Gson();
        ProvinceResponse provinceResponse = gson.fromJson(response.toString(), ProvinceResponse.class);
        if (provinceResponse.getStatus() == 1) {

            activity.myProvinceList = provinceResponse.getList();

            // On an empty or null list, mProvinceDatas and the province wheel keep their previous
            // contents, and no city request is made.
            if (activity.myProvinceList == null || activity.myProvinceList.isEmpty()) {
                return;
            }

            // Names are copied in list order, so wheel position i matches myProvinceList.get(i).
            activity.mProvinceDatas = new String[activity.myProvinceList.size()];
            for (int i = 0; i < activity.myProvinceList.size(); i++) {
                activity.mProvinceDatas[i] = activity.myProvinceList.get(i).getName();
            }

            activity.mCurrentProviceName = activity.myProvinceList.get(0).getName();
            // Begins the cascade for the first province; cities, then districts, are filled by the
            // later callbacks.
            activity.findCityByProvinceId(activity.myProvinceList.get(0).getId());
            ArrayWheelAdapter<String> provinceAdapter = new ArrayWheelAdapter<>(activity);
            provinceAdapter.setItems(activity.mProvinceDatas);
            activity.mViewProvince.setViewAdapter(provinceAdapter);
            activity.mViewProvince.setVisibleItems(7);
            CommonUtil.dismissLoadingDialog();
        } else {
            CommonUtil.showToast(activity, provinceResponse.getMessage());
        }
    }
}
