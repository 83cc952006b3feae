/*
 * Handles the sign-in record reply for SignedInRecordActivity. On success it fills in the person's
 * name and avatar and replaces the list data with the returned sign times. The raw JSON is parsed
 * with Gson, and only code 1 means success; other codes and failures show a toast. The loading
 * indicator is dismissed on every path.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.ImageUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.FindSignRecordVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SignRecordHandler extends JsonHttpResponseHandler {
    final SignedInRecordActivity activity;

    SignRecordHandler(SignedInRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        if (response != null) {
            DebugLog.i("findSignRecord", "findSignRecord", "data=" + response.toString());
        }
        // The fixed message is shown whatever the status code.
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findSignRecord", "findSignRecord", "data=" + response.toString());
        FindSignRecordVO vo = new com.google.gson.Gson().fromJson(response.toString(), FindSignRecordVO.class);
        if (vo.getCode() == 1) {
            FindSignRecordVO.ObjectEntity object = vo.getObject();
            activity.txt_name.setText(AppUtil.nullToEmpty(object.getConsumerName()));
            ImageUtil.display(object.getConsumerIcon(), activity.circularImage);
            // The activity field and the adapter get the same list, and notifyDataSetChanged is
            // needed so the list view redraws with the new rows.
            activity.mDatas = object.getSignTimes();
            activity.mAdapter.setData(activity.mDatas);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
