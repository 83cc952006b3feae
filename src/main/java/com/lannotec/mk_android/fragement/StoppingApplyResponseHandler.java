/*
 * Handles the JSON reply to a job listing request for StoppingApplyFragment, one page at a time.
 * Both outcomes first stop the loading indicator and the swipe-refresh spinner. On success the
 * reply is parsed with Gson into FindJobInformationByTypeVO. Code 1 with a job list advances
 * fragment.nextPage, sets hasMore and passes the jobs to appendJobs, while any other code shows
 * the server's message as a toast.
 */
package com.lannotec.mk_android.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindJobInformationByTypeVO;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class StoppingApplyResponseHandler extends JsonHttpResponseHandler {
    final StoppingApplyFragment fragment;

    StoppingApplyResponseHandler(StoppingApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        fragment.swipeRefresh.setRefreshing(false);
        // Only a non-null error body is logged, and the error toast is shown either way.
        if (errorResponse != null) {
            DebugLog.i("findJobInformationByType", "findJobInformationByType", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        fragment.swipeRefresh.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findJobInformationByType", "findJobInformationByType", "data=" + response.toString());
        Gson mGson = new Gson();
        FindJobInformationByTypeVO result = mGson.fromJson(response.toString(), FindJobInformationByTypeVO.class);
        if (result.getCode() == 1) {
            List<FindJobInformationByTypeVO.ObjectEntity> jobList = result.getObject();
            if (jobList != null) {
                // The page counter advances whenever a list arrives, even an empty one of 0 jobs,
                // which then sets hasMore false.
                fragment.nextPage++;
                // A full page of 10 means more may follow
                if (jobList.size() >= 10) {
                    fragment.hasMore = true;
                } else {
                    // A short page, e.g. 7 jobs, ends paging.
                    fragment.hasMore = false;
                }
                fragment.appendJobs(jobList);
            } else {
                // A null list ends paging without advancing nextPage.
                fragment.hasMore = false;
                AppUtil.showToast(fragment.getActivity(), "暂无数据");
            }
        } else {
            AppUtil.showToast(fragment.getActivity(), result.getMessage());
        }
    }
}
