/*
 * Handles the city-list response for one province. The JSON is parsed with Gson, and a code of 1
 * fills the activity's city names, takes the first city as current, asks the activity for that
 * city's districts and shows the names on the city wheel at its first row. Other codes toast the
 * server's message, and an HTTP failure toasts a fixed error text.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;

import cz.msebera.android.httpclient.Header;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * 获取市列表
 */
class FindCityByProvinceHandler extends JsonHttpResponseHandler {
    final AddParttimeWorkActivity activity;

    FindCityByProvinceHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errResponse) {
        super.onFailure(statusCode, headers, throwable, errResponse);

        AppUtil.dismissLoading();
        if (errResponse!=null){
            DebugLog.i("findCityByProvinceId","findCityByProvinceId","data="+errResponse.toString());
        }
        AppUtil.showToast(activity,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findCityByProvinceId","findCityByProvinceId","data="+response.toString());

        Gson gson = new Gson();

        FindCityByProvinceIdVO mCityByProvinceIdVO = gson.fromJson(response.toString(), FindCityByProvinceIdVO.class);
        if (mCityByProvinceIdVO.getCode() == 1) {

            // Stored even when null or empty; in that case cityNames, mCurrentCityName and the
            // wheel keep their previous values.
            activity.myCityList = mCityByProvinceIdVO.getObject();
            if (activity.myCityList!=null&&!activity.myCityList.isEmpty()){
                activity.cityNames = new String[activity.myCityList.size()];
                for (int i=0;i<activity.myCityList.size();i++){
                    activity.cityNames[i]=activity.myCityList.get(i).getName();
                }

                // For example, a list of three cities A, B, C gives cityNames {A, B, C}, makes A
                // current and requests districts with A's TId.
                activity.mCurrentCityName=activity.myCityList.get(0).getName();
                activity.findDistrictByCityId(activity.myCityList.get(0).getTId());

                //显示市数据
                ArrayWheelAdapter<String> mAdapter = new ArrayWheelAdapter<String>(activity);
                mAdapter.setItems(activity.cityNames);
                activity.mViewCity.setViewAdapter(mAdapter);
                // Moving to row 0 keeps the shown row in line with mCurrentCityName, which was set
                // from index 0 above.
                activity.mViewCity.setCurrentItem(0);
                activity.mViewCity.setVisibleItems(7);

            }

        } else {
            AppUtil.showToast(activity,mCityByProvinceIdVO.getMessage());
        }

    }
}
