/*
 * Handles the server reply to the cancel-consumer request sent from
 * NowJZPersonManagerUsingFragment, closing the loading dialog first on both paths. A reply whose
 * code is 1 shows a success toast, asks the fragment to reload and broadcasts an intent with
 * action jz_manager.notify.nowcount and extra change set to "1". Any other code shows the server's
 * own message, and a failed request shows a server-error toast.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CancelConsumerResponseHandler extends JsonHttpResponseHandler {

    /**
     * Fragment that supplies the activity for toasts and the broadcast, and whose list is reloaded
     * after a successful cancel.
     */
    final NowJZPersonManagerUsingFragment fragment;

    CancelConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null)
            DebugLog.info("cancelConsumerForJobs", "cancelConsumerForJobs", "data=" + errorResponse.toString());
        CommonUtil.showToast(fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("cancelConsumerForJobs", "cancelConsumerForJobs", "data=" + response.toString());
        // The fragment may have been detached before the reply arrives; with no activity there is
        // nothing to toast into or broadcast from, so the reply is dropped after logging.
        if (fragment.getActivity() == null)
            return;
        // The JSON is turned back into text and parsed into BaseResponse; only code 1 counts as
        // success.
        BaseResponse result = new Gson().fromJson(response.toString(), BaseResponse.class);
        if (result.getCode() == 1) {
            CommonUtil.showToast(fragment.getActivity(), "操作成功");
            fragment.reload();
            Intent intent = new Intent("jz_manager.notify.nowcount");
            intent.putExtra("change", "1");
            fragment.getActivity().sendBroadcast(intent);
        } else {
            CommonUtil.showToast(fragment.getActivity(), result.getMessage());
        }
    }
}
