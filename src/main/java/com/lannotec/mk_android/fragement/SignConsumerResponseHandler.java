package com.lannotec.mk_android.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SignConsumerResponseHandler extends JsonHttpResponseHandler
{
	final NowJZPersonManagerUsingFragment fragment;

	SignConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment)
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
			DebugLog.i("signForConsumer", "signForConsumer", "data=" + arg3.toString());
		AppUtil.showToast(fragment.getActivity(), "服务器错误");
	}


	@Override
	public void onSuccess(int arg0, Header[] arg1, JSONObject arg2)
	{
		AppUtil.dismissLoading();
		super.onSuccess(arg0, arg1, arg2);
		DebugLog.i("signForConsumer", "signForConsumer", "data=" + arg2.toString());
		CommonVO commonVO = new Gson().fromJson(arg2.toString(), CommonVO.class);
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
