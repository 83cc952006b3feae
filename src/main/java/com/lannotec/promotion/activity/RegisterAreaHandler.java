/*
 * Callback for one area request, tied to the level and parent id it was created for. If a newer
 * request has replaced that parent id, the reply is discarded. Otherwise the JSON is parsed into
 * the response type for its level and passed to RegisterActivity.setArea as index-aligned id and
 * name lists. Failures only show a toast and leave the spinner as it was.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.CityResponse;
import com.lannotec.promotion.vo.CityVo;
import com.lannotec.promotion.vo.District;
import com.lannotec.promotion.vo.DistrictResponse;
import com.lannotec.promotion.vo.ProvinceResponse;
import com.lannotec.promotion.vo.ProvinceVo;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 注册页的省、市、区 回调
 */
class RegisterAreaHandler extends JsonHttpResponseHandler {
    /**
     * These levels are also indexes into RegisterActivity.requested and select the spinner in
     * setArea, so they must stay 0 to 2.
     */
    static final int PROVINCE = 0;
    static final int CITY = 1;
    static final int DISTRICT = 2;
    final RegisterActivity activity;
    final int level;
    final int parentId;

    RegisterAreaHandler(RegisterActivity activity, int level, int parentId) {
        this.activity = activity;
        this.level = level;
        this.parentId = parentId;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // Example: the user picks province 5 and then 7 before the first reply. requested[CITY] is
        // now 7, so the reply for 5 is dropped and only the cities of 7 fill the spinner.
        if (parentId != activity.requested[level]) {
            return;// 已选了别的上级地区，丢弃过时的回调
        }
        Gson gson = new Gson();
        List<Integer> ids = new ArrayList<Integer>();
        List<String> names = new ArrayList<String>();
        // Any level other than PROVINCE or CITY is parsed as districts.
        if (level == PROVINCE) {
            for (ProvinceVo vo : gson.fromJson(response.toString(), ProvinceResponse.class).getList()) {
                ids.add(vo.getId());
                names.add(vo.getName());
            }
        } else if (level == CITY) {
            for (CityVo vo : gson.fromJson(response.toString(), CityResponse.class).getList()) {
                ids.add(vo.getId());
                names.add(vo.getName());
            }
        } else {
            for (District vo : gson.fromJson(response.toString(), DistrictResponse.class).getList()) {
                ids.add(vo.getId());
                names.add(vo.getName());
            }
        }
        activity.setArea(level, ids, names);
    }
}
