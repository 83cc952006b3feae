/*
 * Handles one page of the recruiting job list. Both outcomes close the loading dialog and stop the
 * pull-to-refresh spinner, and a failure also logs any error body and shows a fixed toast. On
 * success with code 1 and a non-null list, it advances nextPage, sets hasMore from the page size
 * and passes the jobs to appendJobs. A null list ends paging with a fixed toast, and any other
 * code shows the server's message.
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

class JobListResponseHandler extends JsonHttpResponseHandler
{
    final RecruitingFragment fragment;

    JobListResponseHandler(RecruitingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
    {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        fragment.refreshLayout.setRefreshing(false);
        if (errorResponse != null)
            DebugLog.info("findJobInformationByType", "findJobInformationByType", "data=" + errorResponse.toString());
        CommonUtil.showToast(fragment.getActivity(), "\u670D\u52A1\u5668\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        CommonUtil.dismissLoadingDialog();
        fragment.refreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findJobInformationByType", "findJobInformationByType", "data=" + response.toString());
        JobInfoListResponse result = (new Gson()).fromJson(response.toString(), JobInfoListResponse.class);
        if (result.getCode() == 1)
        {
            List<JobInfo> list = result.getData();
            if (list != null)
            {
                // nextPage advances only when a page has arrived, so a failed or rejected request
                // asks for the same page on the next load.
                fragment.nextPage++;
                // A full page of 10 may have more after it. For example, 10 items keep hasMore
                // true, while 7 set it false so the scroll listener stops asking. An exact
                // multiple of 10 costs one extra request.
                if (list.size() >= 10)
                    fragment.hasMore = true;
                else
                    fragment.hasMore = false;
                fragment.appendJobs(list);
                return;
            } else
            {
                // A null list counts as the end: paging stops and nextPage is not advanced.
                fragment.hasMore = false;
                CommonUtil.showToast(fragment.getActivity(), "\u6682\u65E0\u6570\u636E");
                return;
            }
        } else
        {
            CommonUtil.showToast(fragment.getActivity(), result.getMessage());
            return;
        }
    }
}
