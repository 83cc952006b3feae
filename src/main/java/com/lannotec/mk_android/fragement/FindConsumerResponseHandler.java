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
	public void onFailure(int arg0, Header[] arg1, Throwable arg2, JSONObject arg3)
	{
		super.onFailure(arg0, arg1, arg2, arg3);
		AppUtil.dismissLoading();
		fragment.refreshLayout.setRefreshing(false);
		if (arg3 != null)
			DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + arg3.toString());
		AppUtil.showToast(fragment.getActivity(), "服务器错误");
	}


	@Override
	public void onSuccess(int arg0, Header[] arg1, JSONObject arg2)
	{
		AppUtil.dismissLoading();
		fragment.refreshLayout.setRefreshing(false);
		super.onSuccess(arg0, arg1, arg2);
		DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + arg2.toString());
		FindConsumerInformationVO findConsumerInformationVO = new Gson().fromJson(arg2.toString(), FindConsumerInformationVO.class);
		if (findConsumerInformationVO.getCode() == 1)
		{
			List<FindConsumerInformationVO.ObjectEntity> temps = findConsumerInformationVO.getObject();
			if (temps != null)
			{
				fragment.nextPage += 1;
				if (temps.size() >= 10)
				{
					fragment.hasMore = true;
				}
				else
				{
					fragment.hasMore = false;
				}
				fragment.appendData(temps);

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
