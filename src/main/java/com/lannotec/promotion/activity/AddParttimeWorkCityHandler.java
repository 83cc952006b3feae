/*
 * Handles the reply to a city lookup for AddParttimeWorkActivity and fills the activity's city
 * list, city name array and city wheel. On status 1 it stores the list and copies the names in
 * order. It then makes the first city current and at once requests that city's districts, so the
 * district wheel follows the city wheel. A transport failure shows a fixed error toast, and any
 * other status shows the server's message. The loading dialog is dismissed in both callbacks.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.CityResponse;

import cz.msebera.android.httpclient.Header;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

class AddParttimeWorkCityHandler extends JsonHttpResponseHandler {

    final AddParttimeWorkActivity activity;

    AddParttimeWorkCityHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        // The base handler runs first, and the loading dialog is dismissed on every failure,
        // whether or not a JSON body came back.
        super.onFailure(statusCode, headers, throwable, response);

        CommonUtil.dismissLoadingDialog();

        // On failure the body can be null, for example when no response arrived, so it is logged
        // only when present.
        if (response != null) {
            DebugLog.info("findCityByProvinceId", "findCityByProvinceId", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findCityByProvinceId", "findCityByProvinceId", "data=" + response.toString());

        Gson gson = new Gson();
        CityResponse provinceResponse = gson.fromJson(response.toString(), CityResponse.class);
        // Only status 1 counts as success; any other status falls through to the server's own
        // message.
        if (provinceResponse.getStatus() == 1) {
            activity.myCityList = provinceResponse.getList();

            // myCityList already holds the new empty or null value here, but cityNames and the
            // city wheel keep whatever they held before.
            if (activity.myCityList == null || activity.myCityList.isEmpty()) {
                return;
            }

            // Names are copied index for index, so wheel position i matches myCityList.get(i).
            activity.cityNames = new String[activity.myCityList.size()];
            for (int i = 0; i < activity.myCityList.size(); i++) {
                activity.cityNames[i] = activity.myCityList.get(i).getName();
            }

            activity.mCurrentCityName = activity.myCityList.get(0).getName();
            // Starts the district request for the first city before the city wheel is filled; its
            // result arrives later through the district handler.
            activity.findDistrictByCityId(activity.myCityList.get(0).getId());
            ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<>(activity);
            cityAdapter.setItems(activity.cityNames);
            activity.mViewCity.setViewAdapter(cityAdapter);
            activity.mViewCity.setCurrentItem(0);
            activity.mViewCity.setVisibleItems(7);
        } else {
            CommonUtil.showToast(activity, provinceResponse.getMessage());
        }
    }
}
