/*
 * Handles the JSON reply to the count query logged as findDrCountByType. The loading dialog is
 * closed first on both paths. On success the reply is parsed with Gson into a DrCountResponse, and
 * when the status is 1 its two counts are written into the labels of the activity's rdb_use and
 * rdb_end buttons; otherwise the server's message is shown. Failures log any body and show a fixed
 * toast text.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.DrCountData;
import com.lannotec.promotion.vo.DrCountResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class StoppedJZPersonManagerCountHandler extends JsonHttpResponseHandler {
    final StoppedJZPersonManagerActivity activity;

    StoppedJZPersonManagerCountHandler(StoppedJZPersonManagerActivity jzPersonManagerActivity) {
        this.activity = jzPersonManagerActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        // A failure may carry no JSON body, so it is logged only when present.
        if (response != null) {
            DebugLog.info("findDrCountByType", "findDrCountByType", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findDrCountByType", "findDrCountByType", "data=" + response.toString());
        Gson gson = new Gson();
        DrCountResponse drCountResponse = gson.fromJson(response.toString(), DrCountResponse.class);
        if (drCountResponse.getStatus() == 1) {
            // data is read without a null check, so a status 1 reply has to include it. With
            // useCount 4 and endCount 7, the two labels end in (4) and (7) after their fixed
            // prefixes.
            DrCountData data = drCountResponse.getData();
            // 已使用的
            activity.rdb_use.setText("\u5f55\u7528(" + data.getUseCount() + ")");
            // 已结束的
            activity.rdb_end.setText("\u7ed3\u7b97(" + data.getEndCount() + ")");
        } else {
            CommonUtil.showToast(activity, drCountResponse.getMessage());
        }
    }
}
