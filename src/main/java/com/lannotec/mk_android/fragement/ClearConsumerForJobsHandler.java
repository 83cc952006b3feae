/*
 * Handles the JSON reply to a cash-clear request for a job's consumer and reports the result with
 * toasts. Both failure callbacks end in the JSON failure overload. Both success and failure
 * dismiss the shared loading indicator first. Only a successful reply makes the owning fragment
 * reload.
 */
package com.lannotec.mk_android.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ClearConsumerForJobsHandler
  extends JsonHttpResponseHandler
{
  final NowJZPersonManagerUsingFragment fragment;

  ClearConsumerForJobsHandler(NowJZPersonManagerUsingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
  {
    super.onFailure(statusCode, headers, throwable, response);
    AppUtil.dismissLoading();
    if (response != null) {
      DebugLog.i("cashClearConsumerForJobs", "cashClearConsumerForJobs", "data=" + response.toString());
    }
    AppUtil.showToast(fragment.getActivity(), "服务器错误");
  }
  
  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
  {
    // A string-body failure has no JSON, so it is passed on with a null response; the JSON
    // overload then skips the log and only shows the server-error toast.
    onFailure(statusCode, headers, throwable, (JSONObject) null);
  }
  
  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response)
  {
    AppUtil.dismissLoading();
    super.onSuccess(statusCode, headers, response);
    DebugLog.i("cashClearConsumerForJobs", "cashClearConsumerForJobs", "data=" + response.toString());
    CommonVO commonVO = new Gson().fromJson(response.toString(), CommonVO.class);
    // Code 1 is the only success value. Any other code shows the message the server returned and
    // leaves the list as it is.
    if (commonVO.getCode() == 1)
    {
      AppUtil.showToast(fragment.getActivity(), "操作成功");
      // Reload runs only after the server accepts the request, so a rejected request never
      // triggers a new fetch.
      fragment.reload();
      return;
    }
    AppUtil.showToast(fragment.getActivity(), commonVO.getMessage());
  }
}
