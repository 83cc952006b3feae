/*
 * Handles the reply listing the districts of one city for ComeToVerfityActivity and passes them to
 * setDistrictData. Both callbacks dismiss the loading indicator first. A failed request logs any
 * error body and shows "server error". When the parsed reply has code 1, its district entries are
 * delivered; any other code shows the server's message and does not call setDistrictData.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindDistrictHandler extends JsonHttpResponseHandler {
    final ComeToVerfityActivity activity;

    FindDistrictHandler(ComeToVerfityActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null) {
            DebugLog.i("findDistrictByCityId", "findDistrictByCityId", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findDistrictByCityId", "findDistrictByCityId", "data=" + response.toString());
        Gson gson = new Gson();
        // Gson maps the reply onto FindDistrictByCityIdVO, whose object field holds the district
        // list.
        FindDistrictByCityIdVO vo = gson.fromJson(response.toString(), FindDistrictByCityIdVO.class);
        if (vo.getCode() == 1) {
            List<FindDistrictByCityIdVO.ObjectEntity> result = vo.getObject();
            // No filtering happens here, so code 1 with an empty list still reaches
            // setDistrictData.
            activity.setDistrictData(result);
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
