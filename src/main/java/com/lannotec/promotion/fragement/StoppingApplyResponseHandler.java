/*
 * Handles one page of jobs for StoppingApplyFragment. Both outcomes stop the loading dialog and
 * the refresh spinner. A success is parsed into JobInfoListResponse. On code 1 it advances the
 * page counter, decides from the page size whether more pages exist and hands the rows to the
 * fragment's addItems.
 */
package com.lannotec.promotion.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.JobInfo;
import com.lannotec.promotion.vo.JobInfoListResponse;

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
        CommonUtil.dismissLoadingDialog();
        this.fragment.swipeRefresh.setRefreshing(false);
        // errorResponse is null when the body was not JSON. On failure hasMore and nextPage are
        // left unchanged, so a later scroll can request the same page again.
        if (errorResponse != null) {
            DebugLog.info("findJobInformationByType", "findJobInformationByType", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(this.fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        this.fragment.swipeRefresh.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findJobInformationByType", "findJobInformationByType", "data=" + response.toString());
        JobInfoListResponse result = new Gson().fromJson(response.toString(), JobInfoListResponse.class);
        if (result.getCode() == 1) {
            List<JobInfo> items = result.getData();
            if (items != null) {
                this.fragment.nextPage = this.fragment.nextPage + 1;
                // A page of 10 or more rows keeps hasMore true, while a page of, for example, 7
                // rows marks the end.
                if (items.size() >= 10) {
                    this.fragment.hasMore = true;
                } else {
                    this.fragment.hasMore = false;
                }
                this.fragment.addItems(items);
                return;
            }
            // Code 1 with no data list ends paging and shows a no-data toast without advancing
            // nextPage.
            this.fragment.hasMore = false;
            CommonUtil.showToast(this.fragment.getActivity(), "暂无数据");
            return;
        }
        CommonUtil.showToast(this.fragment.getActivity(), result.getMessage());
    }
}
