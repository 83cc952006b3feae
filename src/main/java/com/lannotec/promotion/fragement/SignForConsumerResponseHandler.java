/*
 * Handles the reply to the sign-for-consumer request made from NowJZPersonManagerUsingFragment.
 * The loading dialog closes first on both paths. Code 1 shows a success toast and calls the
 * fragment's reload, any other code shows the server's message, and a failure shows a server-error
 * toast.
 */
package com.lannotec.promotion.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SignForConsumerResponseHandler extends JsonHttpResponseHandler {

    final NowJZPersonManagerUsingFragment fragment;

    SignForConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null)
            DebugLog.info("signForConsumer", "signForConsumer", "data=" + errorResponse.toString());
        CommonUtil.showToast(fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("signForConsumer", "signForConsumer", "data=" + response.toString());
        // A detached fragment has no activity to show toasts against, so the reply stops here
        // after logging.
        if (fragment.getActivity() == null)
            return;
        BaseResponse result = new Gson().fromJson(response.toString(), BaseResponse.class);
        // Success is signalled only by code 1 in the parsed BaseResponse.
        if (result.getCode() == 1) {
            CommonUtil.showToast(fragment.getActivity(), "操作成功");
            fragment.reload();
        } else {
            CommonUtil.showToast(fragment.getActivity(), result.getMessage());
        }
    }
}
