/*
 * Loads the consult list for ConsultListActivity and hands the parsed entries back to it. Both
 * callbacks hide the loading indicator and stop the pull-to-refresh spinner before anything else,
 * so the refresh animation ends whichever of these two callbacks runs. Success bodies are parsed
 * into ConsultListInToVo, whose code decides between filling the list and showing the server's
 * message.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.ConsultListInToVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindJobsMessageHandler extends JsonHttpResponseHandler {
    final ConsultListActivity activity;

    FindJobsMessageHandler(ConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);
        if (errorResponse != null)
            DebugLog.i("findJobsMessage", "findJobsMessage", "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findJobsMessage", "findJobsMessage", "data=" + response.toString());
        Gson gson = new Gson();
        ConsultListInToVo vo = gson.fromJson(response.toString(), ConsultListInToVo.class);
        // A code of 1 with a non-null object list passes the list to initmDatas, even when it is
        // empty; a null list gives a no-data toast instead; any other code shows vo.getMessage().
        if (vo.getCode() == 1) {
            List<ConsultListInToVo.ObjectEntity> list_Vo = vo.getObject();
            if (list_Vo != null) {
                activity.initmDatas(list_Vo);
            } else {
                AppUtil.showToast(activity, "暂无数据");
            }


        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
