/*
 * Handles the JSON reply to the consumer-information request for the ended-consumers fragment.
 * Whatever the outcome, it hides the loading indicator and stops the swipe-refresh spinner. A
 * successful reply is parsed with Gson. If the code is 1 and a list is present, it advances
 * nextPage, sets hasMore from the page size and passes the list to appendConsumers. Any other code
 * shows the server's message as a toast.
 */
package com.lannotec.mk_android.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindConsumerInformationHandler
  extends JsonHttpResponseHandler
{
  final StoppedJZPersonManagerEndedFragment fragment;

  FindConsumerInformationHandler(StoppedJZPersonManagerEndedFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
  {
    // The body is logged only when present, because a failed request may carry no JSON body.
    super.onFailure(statusCode, headers, throwable, response);
    AppUtil.dismissLoading();
    fragment.swipeRefresh.setRefreshing(false);
    if (response != null) {
      DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + response.toString());
    }
    AppUtil.showToast(fragment.getActivity(), "服务器错误");
  }
  
  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response)
  {
    AppUtil.dismissLoading();
    fragment.swipeRefresh.setRefreshing(false);
    super.onSuccess(statusCode, headers, response);
    DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + response.toString());
    // The whole reply is parsed again from its string form into the response object.
    FindConsumerInformationVO consumerInformationVO = new Gson().fromJson(response.toString(), FindConsumerInformationVO.class);
    // Code 1 marks success; any other code skips paging and shows getMessage.
    if (consumerInformationVO.getCode() == 1)
    {
      List<FindConsumerInformationVO.ObjectEntity> consumers = consumerInformationVO.getObject();
      if (consumers != null)
      {
        // nextPage counts loaded pages and rises for any non-null list, even an empty one.
        fragment.nextPage++;
        // a full page of 10 means more may follow
        if (consumers.size() >= 10)
        {
          // For example, 10 items keep hasMore true, while 7 items set it false as the last page.
          fragment.hasMore = true;
          fragment.appendConsumers(consumers);
          return;
        }
        fragment.hasMore = false;
        fragment.appendConsumers(consumers);
        return;
      }
      // A null list also ends paging and shows a no-data toast, leaving nextPage unchanged.
      fragment.hasMore = false;
      AppUtil.showToast(fragment.getActivity(), "暂无数据");
      return;
    }
    AppUtil.showToast(fragment.getActivity(), consumerInformationVO.getMessage());
  }
}
