/*
 * Handles the server reply to a cash-clear request for one consumer of
 * StoppedJZPersonManagerUsingFragment's job. Both outcomes first dismiss the shared loading
 * dialog. A failure shows a generic server-error toast. A success is parsed as a BaseResponse, and
 * code 1 refreshes the fragment and broadcasts an end-count notice.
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

class CashClearConsumerHandler extends JsonHttpResponseHandler {
    final StoppedJZPersonManagerUsingFragment fragment;

    CashClearConsumerHandler(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        // errorResponse is null when the body was not JSON, so it is logged only when present.
        if (errorResponse != null) {
            DebugLog.info("cashClearConsumerForJobs", "cashClearConsumerForJobs", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(this.fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("cashClearConsumerForJobs", "cashClearConsumerForJobs", "data=" + response.toString());
        // The reply can arrive after the fragment has left its activity; returning here avoids
        // toasts or broadcasts with a null context.
        if (this.fragment.getActivity() == null) {
            return;
        }
        BaseResponse result = new Gson().fromJson(response.toString(), BaseResponse.class);
        // Only code 1 counts as success. The reload and the jz_manager.notify.endcount broadcast
        // let this list and any receiver pick up the change. Other codes show the server's own
        // message.
        if (result.getCode() == 1) {
            CommonUtil.showToast(this.fragment.getActivity(), "操作成功");
            this.fragment.reload();
            this.fragment.getActivity().sendBroadcast(new Intent("jz_manager.notify.endcount"));
            return;
        }
        CommonUtil.showToast(this.fragment.getActivity(), result.getMessage());
    }
}
