/*
 * Receives the districts of a city for ComeToVerfityActivity. On success it hides the loading
 * dialog and parses the JSON into DistrictResponse. When code is 1 it hands the list to
 * setDistrictData; other codes toast the server message. On failure it hides the dialog, logs any
 * returned body and toasts a server error.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.District;
import com.lannotec.promotion.vo.DistrictResponse;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 查找地区 回调
 */
class FindDistrictHandler extends JsonHttpResponseHandler {
    final ComeToVerfityActivity activity;

    FindDistrictHandler(ComeToVerfityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findDistrictByCityId", "findDistrictByCityId", "data=" + response.toString());
        DistrictResponse districtResponse = new Gson().fromJson(response.toString(), DistrictResponse.class);
        if (districtResponse.getCode() == 1) {
            // The list is passed on without a null check. If the reply has no list field,
            // setDistrictData receives null.
            List<District> list = districtResponse.getList();
            activity.setDistrictData(list);
        } else {
            CommonUtil.showToast(activity, districtResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        if (response != null) {
            DebugLog.info("findDistrictByCityId", "findDistrictByCityId", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
