/*
 * Handles the JSON reply to the request logged as publishParttimeJob. Both outcomes first close
 * the shared loading dialog. On success the reply is parsed with Gson into a BaseResponse; status
 * 1 shows a fixed toast and finishes the activity, and any other status shows the server's
 * message. On failure the body is logged when present, and a fixed toast text is shown.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class AddParttimeWorkPublishHandler extends JsonHttpResponseHandler {

    final AddParttimeWorkActivity activity;

    AddParttimeWorkPublishHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        CommonUtil.dismissLoadingDialog();

        // The failure body may be null, so logging is guarded.
        if (response != null) {
            DebugLog.info("publishParttimeJob", "publishParttimeJob", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("publishParttimeJob", "publishParttimeJob", "data=" + response.toString());

        Gson gson = new Gson();
        BaseResponse baseResponse = gson.fromJson(response.toString(), BaseResponse.class);
        if (baseResponse.getStatus() == 1) {
            CommonUtil.showToast(activity, "\u53d1\u5e03\u6210\u529f");
            // The activity is finished only after status 1. Any other status or a failure leaves
            // it open with its entered input.
            activity.finish();
        } else {
            CommonUtil.showToast(activity, baseResponse.getMessage());
        }
    }
}
