package com.lannotec.promotion.fragement;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CashClearResponseHandler extends JsonHttpResponseHandler
{
    final NowJZPersonManagerUsingFragment fragment;

    CashClearResponseHandler(final NowJZPersonManagerUsingFragment _fragment)
    {
        super();
        fragment = _fragment;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonobject)
    {
        super.onFailure(i, headers, throwable, jsonobject);
        CommonUtil.dismissLoadingDialog();
        if (jsonobject != null)
            DebugLog.info("cashClearConsumerForJobs", "cashClearConsumerForJobs", (new StringBuilder()).append("data=").append(jsonobject.toString()).toString());
        CommonUtil.showToast(fragment.getActivity(), "\u670D\u52A1\u5668\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonobject)
    {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(i, headers, jsonobject);
        DebugLog.info("cashClearConsumerForJobs", "cashClearConsumerForJobs", (new StringBuilder()).append("data=").append(jsonobject.toString()).toString());
        if (fragment.getActivity() == null)
            return;
        BaseResponse baseresponse = (new Gson()).fromJson(jsonobject.toString(), BaseResponse.class);
        if (baseresponse.getCode() == 1)
        {
            CommonUtil.showToast(fragment.getActivity(), "\u64CD\u4F5C\u6210\u529F");
            fragment.reload();
            fragment.getActivity().sendBroadcast(new Intent("jz_manager.notify.nowcount"));
            return;
        } else
        {
            CommonUtil.showToast(fragment.getActivity(), baseresponse.getMessage());
            return;
        }
    }
}
