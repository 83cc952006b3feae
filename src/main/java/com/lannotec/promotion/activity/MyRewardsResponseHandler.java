/*
 * Fills the rewards screen with the total, month and today amounts from a rewards query. Failures
 * with a JSON body or a plain-text body end in the same path: close the loading dialog, log any
 * JSON error body and toast a fixed server error. On success the body is parsed with Gson. Status
 * 1 updates the three labels; any other status toasts the server message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.RewardsInfo;
import com.lannotec.promotion.vo.RewardsResponse;

import cz.msebera.android.httpclient.Header;

class MyRewardsResponseHandler extends JsonHttpResponseHandler {
    final MyRewardsActivity activity;

    MyRewardsResponseHandler(final MyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          org.json.JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("findMyBonus", "findMyBonus",
                    "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity,"服务器错误");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A non-JSON error body is routed to the JSON overload with a null body. Nothing is
        // logged, but the dialog still closes and the toast still shows.
        onFailure(statusCode, headers, throwable, (org.json.JSONObject) null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          final org.json.JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findMyBonus", "findMyBonus", "data=" + response.toString());
        Gson gson = new Gson();
        RewardsResponse rewardResponse = gson.fromJson(response.toString(),
                RewardsResponse.class);
        if (rewardResponse.getStatus() == 1) {
            RewardsInfo info = rewardResponse.getData();
            // Joining each amount to an empty string turns it into its text form for the label.
            activity.txt_rewards_num.setText(info.getTotal() + "");
            activity.txt_month.setText("" + info.getMonth());
            activity.txt_today.setText("" + info.getToday());
        } else {
            CommonUtil.showToast(activity, rewardResponse.getMsg());
        }
    }
}
