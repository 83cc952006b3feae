/*
 * Handles the JSON reply to a request for per-stage person counts on the part-time job manager
 * screen, and writes the counts into the three tab labels. On HTTP failure it closes the shared
 * loading dialog, logs any error body and shows a fixed server-error toast. On success it parses
 * the body with Gson. Status 1 updates the labels; any other status toasts the server's message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.DrCountData;
import com.lannotec.promotion.vo.DrCountResponse;

import cz.msebera.android.httpclient.Header;

class DrCountResponseHandler extends JsonHttpResponseHandler {
    final NowJZPersonManagerActivity activity;

    DrCountResponseHandler(final NowJZPersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          org.json.JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("findDrCountByType", "findDrCountByType",
                    "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final org.json.JSONObject response) {
        // The dialog is dismissed before parsing, so it is already closed if parsing throws.
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findDrCountByType", "findDrCountByType",
                "data=" + response.toString());
        Gson gson = new Gson();
        DrCountResponse dresponse = gson.fromJson(response.toString(),
                DrCountResponse.class);
        if (dresponse.getStatus() == 1) {
            DrCountData data = dresponse.getData();
            // Example: a signCount of 4 gives the label 报名(4). The other two tabs follow the same
            // pattern.
            activity.rdb_sign.setText("报名" + "(" + data.getSignCount() + ")");
            activity.rdb_use.setText("录用" + "(" + data.getUseCount() + ")");
            activity.rdb_end.setText("结算" + "(" + data.getEndCount() + ")");
        } else {
            CommonUtil.showToast(activity, dresponse.getMsg());
        }
    }
}
