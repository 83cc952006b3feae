/*
 * Receives the JSON reply to the consult list request. Both outcomes first hide the loading
 * indicator and stop the pull-to-refresh spinner, so the screen does not stay busy. A success
 * reply is parsed with Gson into a list object; code 1 with a non-null list is handed to the
 * activity, otherwise a toast shows a no-data note or the server's message. On failure, the error
 * body is logged when present and a server error toast is shown.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.ConsultListVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ConsultListHandler extends JsonHttpResponseHandler {

    final ConsultActivity activity;

    ConsultListHandler(ConsultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);
        if (errorResponse != null) {
            DebugLog.i("findInfoByCompanyId", "findInfoByCompanyId", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);

        DebugLog.i("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        Gson gson = new Gson();
        ConsultListVo vo = gson.fromJson(response.toString(), ConsultListVo.class);
        // Only code 1 counts as success; with any other code the server's message is shown.
        if (vo.getCode() == 1) {
            List<ConsultListVo.ObjectEntity> list = vo.getObject();
            if (list != null) {
                // 保存消息数据
                activity.initmDatas(list);
            } else {
                AppUtil.showToast(activity, "暂无数据");
            }
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
