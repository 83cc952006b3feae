/*
 * Handles one page of the company's own part-time jobs list. On success it advances the activity's
 * page counter, decides whether more pages may be loaded and passes the items to initmDatas. On
 * failure, a non-success code or a null list it shows a toast instead. Both callbacks first clear
 * the loading indicator and the swipe refresh state.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.JobsListVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取我的兼职列表接口
 */
class JobsListHandler extends JsonHttpResponseHandler {
    final AddParttimeWorkActivity activity;

    JobsListHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errResponse) {
        super.onFailure(statusCode, headers, throwable, errResponse);

        AppUtil.dismissLoading();
        // The spinner is stopped on failure too, so a failed pull-to-refresh does not leave it
        // spinning.
        activity.swipeRefreshLayout.setRefreshing(false);
        if (errResponse!=null){
            DebugLog.i("findInfoByCompanyId","findInfoByCompanyId","data="+errResponse.toString());
        }
        AppUtil.showToast(activity,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findInfoByCompanyId","findInfoByCompanyId","data="+response.toString());

        Gson gson = new Gson();

        JobsListVo mJobsListVo = gson.fromJson(response.toString(), JobsListVo.class);
        if (mJobsListVo.getCode() == 1) {
            List<JobsListVo.ObjectEntity> list = mJobsListVo.getObject();
            if (list != null) {
                // nextPage advances only when the server returned a list, so a failed or empty
                // response leaves the next request on the same page.
                activity.nextPage++;
                // A page of 10 or more items is taken to mean another page may follow. For
                // example, 10 items sets loadmore true and 7 sets it false.
                if (list.size() >= 10) {
                    activity.loadmore = true;
                } else {
                    activity.loadmore = false;
                }
                activity.initmDatas(list);
            } else {
                // A null list means there is nothing more to show, so further loading stops and a
                // "no data" toast appears.
                activity.loadmore = false;
                AppUtil.showToast(activity,"暂无数据");
            }
        } else {
            AppUtil.showToast(activity,mJobsListVo.getMessage());
        }

    }
}
