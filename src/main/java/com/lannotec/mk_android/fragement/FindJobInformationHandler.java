/*
 * Handles the JSON reply to the job-information request for the recruiting fragment. It mirrors
 * the consumer handler: every outcome hides the loading indicator and stops the refresh spinner. A
 * code of 1 with a list advances nextPage, sets hasMore from whether a full page of 10 came back,
 * and passes the jobs to appendJobs. Other codes show the server's message.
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

class FindJobInformationHandler
  extends JsonHttpResponseHandler
{
  final RecruitingFragment fragment;

  FindJobInformationHandler(RecruitingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
  {
    // The failure body is logged only when it is not null.
    super.onFailure(statusCode, headers, throwable, response);
    AppUtil.dismissLoading();
    fragment.swipeRefresh.setRefreshing(false);
    if (response != null) {
      DebugLog.i("findJobInformationByType", "findJobInformationByType", "data=" + response.toString());
    }
    AppUtil.showToast(fragment.getActivity(), "服务器错误");
  }
  
  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response)
  {
    AppUtil.dismissLoading();
    fragment.swipeRefresh.setRefreshing(false);
    super.onSuccess(statusCode, headers, response);
    DebugLog.i("findJobInformationByType", "findJobInformationByType", "data=" + response.toString());
    FindJobInformationByTypeVO jobInformationVO = new Gson().fromJson(response.toString(), FindJobInformationByTypeVO.class);
    // Code 1 means success; otherwise the server's message is shown and paging state stays as it
    // was.
    if (jobInformationVO.getCode() == 1)
    {
      List<FindJobInformationByTypeVO.ObjectEntity> jobs = jobInformationVO.getObject();
      if (jobs != null)
      {
        // This increments for any non-null list, including an empty one.
        fragment.nextPage++;
        // a full page of 10 means more may follow
        if (jobs.size() >= 10)
        {
          // For example, 12 jobs keep hasMore true; 3 jobs set it false.
          fragment.hasMore = true;
          fragment.appendJobs(jobs);
          return;
        }
        fragment.hasMore = false;
        fragment.appendJobs(jobs);
        return;
      }
      // A null list ends paging without moving nextPage and shows a no-data toast.
      fragment.hasMore = false;
      AppUtil.showToast(fragment.getActivity(), "暂无数据");
      return;
    }
    AppUtil.showToast(fragment.getActivity(), jobInformationVO.getMessage());
  }
}
