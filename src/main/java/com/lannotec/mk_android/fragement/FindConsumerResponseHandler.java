/*
 * Receives one page of consumer records for the fragment's list and updates the fragment's paging
 * state. Both outcomes hide the loading indicator and stop the swipe-refresh spinner. On code 1, a
 * non-null list advances nextPage, sets hasMore and appends the rows, while a null list ends
 * paging. Failures and other codes only show a toast.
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

class FindConsumerResponseHandler extends JsonHttpResponseHandler
{
	final NowJZPersonManagerUsingFragment fragment;

	FindConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment)
	{
		super();
		this.fragment = fragment;
	}


	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
	{
		super.onFailure(statusCode, headers, throwable, errorResponse);
		AppUtil.dismissLoading();
		fragment.refreshLayout.setRefreshing(false);
		if (errorResponse != null)
			DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + errorResponse.toString());
		AppUtil.showToast(fragment.getActivity(), "服务器错误");
	}


	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	{
		AppUtil.dismissLoading();
		fragment.refreshLayout.setRefreshing(false);
		super.onSuccess(statusCode, headers, response);
		DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + response.toString());
		FindConsumerInformationVO findConsumerInformationVO = new Gson().fromJson(response.toString(), FindConsumerInformationVO.class);
		if (findConsumerInformationVO.getCode() == 1)
		{
			List<FindConsumerInformationVO.ObjectEntity> list = findConsumerInformationVO.getObject();
			if (list != null)
			{
				// nextPage advances even for an empty list, since only null is checked here.
				fragment.nextPage += 1;
				// Ten or more rows counts as a full page: 10 rows sets hasMore so reaching the end
				// fetches again, while 7 rows ends paging.
				if (list.size() >= 10)
				{
					fragment.hasMore = true;
				}
				else
				{
					fragment.hasMore = false;
				}
				fragment.appendData(list);

			}
			else
			{
				fragment.hasMore = false;
				AppUtil.showToast(fragment.getActivity(), "暂无数据");
			}
		}
		else
		{
			AppUtil.showToast(fragment.getActivity(), findConsumerInformationVO.getMessage());
		}
	}

}
