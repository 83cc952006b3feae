package com.lannotec.promotion.fragement;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CancelConsumerResponseHandler extends JsonHttpResponseHandler {

    final NowJZPersonManagerUsingFragment fragment;

    CancelConsumerResponseHandler(NowJZPersonManagerUsingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonobject) {
        super.onFailure(i, headers, throwable, jsonobject);
        CommonUtil.dismissLoadingDialog();
        if (jsonobject != null)
            DebugLog.info("cancelConsumerForJobs", "cancelConsumerForJobs", (new StringBuilder()).append("data=").append(jsonobject.toString()).toString());
        CommonUtil.showToast(fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonobject) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(i, headers, jsonobject);
        DebugLog.info("cancelConsumerForJobs", "cancelConsumerForJobs", (new StringBuilder()).append("data=").append(jsonobject.toString()).toString());
        if (fragment.getActivity() == null)
            return;
        BaseResponse response = new Gson().fromJson(jsonobject.toString(), BaseResponse.class);
        if (response.getCode() == 1) {
            CommonUtil.showToast(fragment.getActivity(), "操作成功");
            fragment.reload();
            Intent intent = new Intent("jz_manager.notify.nowcount");
            intent.putExtra("change", "1");
            fragment.getActivity().sendBroadcast(intent);
        } else {
            CommonUtil.showToast(fragment.getActivity(), response.getMessage());
        }
    }
}
