/*
 * Callbacks for SignedInRecordActivity's sign-record request: each path first closes CommonUtil's
 * loading dialog, then either toasts an error or writes the consumer name, icon and sign times
 * straight into the activity's views, list and adapter, which must already exist.
 */
package com.lannotec.promotion.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.ImageLoaderHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

class SignRecordHandler extends JsonHttpResponseHandler {
    final SignedInRecordActivity activity;

    SignRecordHandler(SignedInRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.info("findSignRecord", "findSignRecord", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findSignRecord", "findSignRecord", "data=" + response.toString());
        // optInt gives 0 for a missing code, so such a reply toasts the message, which optString
        // makes empty when absent.
        if (response.optInt("code") == 1) {
            JSONObject object = response.optJSONObject("object");
            activity.txt_name.setText(object.optString("consumerName"));
            ImageLoaderHelper.display(object.optString("consumerIcon"), activity.circularImage);
            activity.mDatas = new ArrayList<String>();
            JSONArray signTimes = object.optJSONArray("signTimes");
            // A missing signTimes leaves the new list empty, clearing the rows.
            for (int i = 0; signTimes != null && i < signTimes.length(); i++) {
                activity.mDatas.add(signTimes.optString(i));
            }
            // SignedRecordAdapter binds from activity.mDatas, so the list is replaced there as
            // well as passed to setDatas.
            activity.mAdapter.setDatas(activity.mDatas);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            CommonUtil.showToast(activity, response.optString("message"));
        }
    }
}
