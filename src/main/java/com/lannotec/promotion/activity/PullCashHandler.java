/*
 * Handles the cash withdrawal request from PullCashActivity. Both paths first hide the loading
 * dialog. A status of 1 shows the success popup through initPopSuccess; any other status, or an
 * HTTP failure, dismisses the activity's popup and shows a toast.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import org.json.JSONObject;

class PullCashHandler extends JsonHttpResponseHandler {
    final PullCashActivity activity;

    PullCashHandler(PullCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("pullCash", "pullCash", "data=" + errorResponse.toString());
        }
        // The withdrawal popup is closed before the error toast so the dialog does not stay open
        // after a failed request.
        activity.pop.dismiss();
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("pullCash", "pullCash", "data=" + response.toString());
        // Status 1 is the only success value. Any other status closes the popup and shows the
        // message the server sent.
        BaseResponse baseResponse = new Gson().fromJson(response.toString(), BaseResponse.class);
        if (baseResponse.getStatus() == 1) {
            activity.initPopSuccess();
        } else {
            activity.pop.dismiss();
            CommonUtil.showToast(activity, baseResponse.getMessage());
        }
    }
}
