/*
 * Handles the reply to a remark update for a consumer. Both outcomes hide the loading indicator. A
 * failure logs any error body and shows a fixed server-error toast. A success parses CommonVO,
 * then reloads the fragment's list when the code is 1 and otherwise shows the server's message.
 */
package com.lannotec.mk_android.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class RemarkConsumerResponseHandler extends JsonHttpResponseHandler
{
	final NowJZPersonManagerUsingFragment fragment;

	RemarkConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment)
	{
		super();
		this.fragment = fragment;
	}


	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
	{
		super.onFailure(statusCode, headers, throwable, errorResponse);
		AppUtil.dismissLoading();
		if (errorResponse != null)
			DebugLog.i("remarkConsumerByJobsId", "remarkConsumerByJobsId", "data=" + errorResponse.toString());
		AppUtil.showToast(fragment.getActivity(), "服务器错误");
	}


	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	{
		AppUtil.dismissLoading();
		super.onSuccess(statusCode, headers, response);
		DebugLog.i("remarkConsumerByJobsId", "remarkConsumerByJobsId", "data=" + response.toString());
		// Gson re-parses the body from its string form, and JSON fields with no match in CommonVO
		// are skipped.
		CommonVO commonVO = new Gson().fromJson(response.toString(), CommonVO.class);
		if (commonVO.getCode() == 1)
		{
			AppUtil.showToast(fragment.getActivity(), "操作成功");
			fragment.reload();
		}
		else
		{
			AppUtil.showToast(fragment.getActivity(), commonVO.getMessage());
		}
	}

}
