/*
 * Handles the server reply to a cash-clear request for one consumer of the person-manager
 * fragment. Both outcomes close the loading dialog first. A failure logs any error body and shows
 * a fixed toast. A success is parsed as a BaseResponse: code 1 shows a fixed toast, reloads the
 * fragment and broadcasts "jz_manager.notify.nowcount"; any other code shows the server's message.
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

class CashClearResponseHandler extends JsonHttpResponseHandler
{
    final NowJZPersonManagerUsingFragment fragment;

    CashClearResponseHandler(final NowJZPersonManagerUsingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
    {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null)
            DebugLog.info("cashClearConsumerForJobs", "cashClearConsumerForJobs", "data=" + errorResponse.toString());
        CommonUtil.showToast(fragment.getActivity(), "\u670D\u52A1\u5668\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("cashClearConsumerForJobs", "cashClearConsumerForJobs", "data=" + response.toString());
        // The fragment may be detached by the time the reply arrives, and with no activity neither
        // a toast nor the broadcast can be sent, so the reply is only logged.
        if (fragment.getActivity() == null)
            return;
        BaseResponse result = (new Gson()).fromJson(response.toString(), BaseResponse.class);
        if (result.getCode() == 1)
        {
            CommonUtil.showToast(fragment.getActivity(), "\u64CD\u4F5C\u6210\u529F");
            fragment.reload();
            // The broadcast goes out after reload so that receivers elsewhere can update their
            // counts for the same change.
            fragment.getActivity().sendBroadcast(new Intent("jz_manager.notify.nowcount"));
            return;
        } else
        {
            CommonUtil.showToast(fragment.getActivity(), result.getMessage());
            return;
        }
    }
}
