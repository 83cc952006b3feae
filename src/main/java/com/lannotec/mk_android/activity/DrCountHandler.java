/*
 * Handles the HTTP reply for the per-type count request of StoppedJZPersonManagerActivity and
 * writes the counts into two radio-button labels. On success the JSON is parsed with Gson and its
 * code field is checked. A failure or a non-success code ends in a toast. Both paths hide the
 * loading indicator through AppUtil.dismissLoading.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.FindDrCountByTypeVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DrCountHandler extends JsonHttpResponseHandler {
    final StoppedJZPersonManagerActivity activity;

    DrCountHandler(StoppedJZPersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        if (response != null) {
            DebugLog.i("findDrCountByType", "findDrCountByType", "data=" + response.toString());
        }
        // This fixed message shows for every failure, whether or not the server sent a body; any
        // body is only logged.
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findDrCountByType", "findDrCountByType", "data=" + response.toString());
        FindDrCountByTypeVO vo = new com.google.gson.Gson().fromJson(response.toString(), FindDrCountByTypeVO.class);
        // Only code 1 counts as success, so an offered count of 4 yields the label "录用(4)".
        if (vo.getCode() == 1) {
            FindDrCountByTypeVO.ObjectEntity object = vo.getObject();
            activity.rdb_use.setText("录用(" + object.getOfferedCount() + ")");
            activity.rdb_end.setText("结算(" + object.getBalancedCount() + ")");
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
