package com.lannotec.mk_android.fragement;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CancelConsumerResponseHandler extends JsonHttpResponseHandler
{
	final NowJZPersonManagerUsingFragment fragment;

	CancelConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment)
	{
		super();
		this.fragment = fragment;
	}


	@Override
	public void onFailure(int arg0, Header[] arg1, Throwable arg2, JSONObject arg3)
	{
		super.onFailure(arg0, arg1, arg2, arg3);
		AppUtil.dismissLoading();
		if (arg3 != null)
			DebugLog.i("cancelConsumerForJobs", "cancelConsumerForJobs", "data=" + arg3.toString());
		AppUtil.showToast(fragment.getActivity(), "服务器错误");
	}


	@Override
	public void onSuccess(int arg0, Header[] arg1, JSONObject arg2)
	{
		AppUtil.dismissLoading();
		super.onSuccess(arg0, arg1, arg2);
		DebugLog.i("cancelConsumerForJobs", "cancelConsumerForJobs", "data=" + arg2.toString());
		CommonVO commonVO = new Gson().fromJson(arg2.toString(), CommonVO.class);
		if (commonVO.getCode() == 1)
		{
			AppUtil.showToast(fragment.getActivity(), "操作成功");
			fragment.reload();
			// 发送广播消息
			Intent intent = new Intent("jz_manager.notify.nowcount");
			intent.putExtra("change", "1");
			fragment.getActivity().sendBroadcast(intent);
		}
		else
		{
			AppUtil.showToast(fragment.getActivity(), commonVO.getMessage());
		}
	}

}
