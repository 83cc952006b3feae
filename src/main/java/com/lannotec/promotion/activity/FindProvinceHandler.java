/*
 * Receives the full province list for ComeToVerfityActivity. On success it hides the loading
 * dialog and parses the JSON into ProvinceResponse. When code is 1 it hands the list to setData;
 * other codes toast the server message. On failure it hides the dialog, logs any returned body and
 * toasts a server error.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.ProvinceResponse;
import com.lannotec.promotion.vo.ProvinceVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 查找所有的省份 回调
 */
class FindProvinceHandler extends JsonHttpResponseHandler {
    final ComeToVerfityActivity activity;

    FindProvinceHandler(ComeToVerfityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findAllProvince", "findAllProvince", "data=" + response.toString());
        ProvinceResponse provinceResponse = new Gson().fromJson(response.toString(), ProvinceResponse.class);
        if (provinceResponse.getCode() == 1) {
            // The list is not null-checked. If the reply has no list field, setData receives null
            // rather than an empty list.
            List<ProvinceVo> list = provinceResponse.getList();
            activity.setData(list);
        } else {
            CommonUtil.showToast(activity, provinceResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        if (response != null) {
            DebugLog.info("findAllProvince", "findAllProvince", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
