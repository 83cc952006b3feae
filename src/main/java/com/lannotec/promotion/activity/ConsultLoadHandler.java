/*
 * Receives the part-time job consult list for ConsultActivity. Both callbacks first hide the
 * loading dialog and stop the swipe-refresh spinner, so the spinner stops on success and on
 * failure alike. On success the JSON is parsed into JobsMessageResponse. With code 1, a non-null
 * list goes to initmDatas and a null list gives a 暂无数据 toast; other codes toast the server
 * message. On failure any body is logged and a server error is toasted.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.JobsMessageResponse;
import com.lannotec.promotion.vo.JobsMessageVO;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 兼职  咨询列表  回调
 */
class ConsultLoadHandler extends JsonHttpResponseHandler {
    final ConsultActivity activity;

    ConsultLoadHandler(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        activity.swipeRefreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        JobsMessageResponse jobsMessageResponse = new Gson().fromJson(response.toString(), JobsMessageResponse.class);
        if (jobsMessageResponse.getCode() == 1) {
            List<JobsMessageVO> list = jobsMessageResponse.getList();
            // Only a null list counts as no data. An empty but non-null list is still passed to
            // initmDatas, and no toast is shown.
            if (list != null) {
                activity.initmDatas(list);
            } else {
                CommonUtil.showToast(activity, "暂无数据");
            }

        } else {
            CommonUtil.showToast(activity, jobsMessageResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        activity.swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            DebugLog.info("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
