/*
 * Handles the district-list response for one city, the last step of the province, city and
 * district chain, so no further request follows. A code of 1 with districts fills the names array,
 * makes the first district current and shows the names on the district wheel at row 0. An empty or
 * null list clears the array, the current name and the wheel. Other codes toast the server's
 * message, and an HTTP failure toasts a fixed error text.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;

import cz.msebera.android.httpclient.Header;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * 获取区县列表
 */
class FindDistrictByCityHandler extends JsonHttpResponseHandler {
    final AddParttimeWorkActivity activity;

    FindDistrictByCityHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errResponse) {
        super.onFailure(statusCode, headers, throwable, errResponse);

        AppUtil.dismissLoading();
        if (errResponse!=null){
            DebugLog.i("findDistrictByCityId","findDistrictByCityId","data="+errResponse.toString());
        }
        AppUtil.showToast(activity,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findDistrictByCityId","findDistrictByCityId","data="+response.toString());

        Gson gson = new Gson();

        FindDistrictByCityIdVO mDistrictByCityIdVO = gson.fromJson(response.toString(), FindDistrictByCityIdVO.class);
        if (mDistrictByCityIdVO.getCode() == 1) {

            // Unlike the province and city handlers, both the filled and the empty case rewrite
            // the names and the wheel here.
            activity.myDistrictList = mDistrictByCityIdVO.getObject();
            if (activity.myDistrictList!=null&&!activity.myDistrictList.isEmpty()){
                activity.distrinctNameArray = new String[activity.myDistrictList.size()];
                for (int i=0;i<activity.myDistrictList.size();i++){
                    activity.distrinctNameArray[i]=activity.myDistrictList.get(i).getName();
                }

                // The first district is the default, matching the wheel's row 0 set below.
                activity.mCurrentDistrictName=activity.myDistrictList.get(0).getName();
                //显示区县数据
                ArrayWheelAdapter<String> mAdapter = new ArrayWheelAdapter<String>(activity);
                mAdapter.setItems(activity.distrinctNameArray);
                activity.mViewDistrict.setViewAdapter(mAdapter);
                activity.mViewDistrict.setVisibleItems(7);
                activity.mViewDistrict.setCurrentItem(0);
            } else {
                // A city with no districts gets an empty array, an empty current name and an
                // adapter with no items, so the wheel does not keep the previous city's districts.
                activity.distrinctNameArray = new String[0];
                activity.mCurrentDistrictName = "";
                activity.mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(activity));
            }

        } else {
            // The failure message comes from the parsed response itself.
            AppUtil.showToast(activity,mDistrictByCityIdVO.getMessage());
        }

    }
}
