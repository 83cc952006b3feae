package com.lannotec.promotion.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.JobInfo;
import com.lannotec.promotion.vo.JobInfoListResponse;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class JobListResponseHandler extends JsonHttpResponseHandler
{
    final RecruitingFragment fragment;

    JobListResponseHandler(RecruitingFragment recruitingfragment)
    {
        super();
        fragment = recruitingfragment;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonobject)
    {
        super.onFailure(i, headers, throwable, jsonobject);
        CommonUtil.dismissLoadingDialog();
        fragment.refreshLayout.setRefreshing(false);
        if (jsonobject != null)
            DebugLog.info("findJobInformationByType", "findJobInformationByType", (new StringBuilder()).append("data=").append(jsonobject.toString()).toString());
        CommonUtil.showToast(fragment.getActivity(), "\u670D\u52A1\u5668\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonobject)
    {
        CommonUtil.dismissLoadingDialog();
        fragment.refreshLayout.setRefreshing(false);
        super.onSuccess(i, headers, jsonobject);
        DebugLog.info("findJobInformationByType", "findJobInformationByType", (new StringBuilder()).append("data=").append(jsonobject.toString()).toString());
        JobInfoListResponse joblistresponse2 = (new Gson()).fromJson(jsonobject.toString(), JobInfoListResponse.class);
        if (joblistresponse2.getCode() == 1)
        {
            List<JobInfo> list = joblistresponse2.getData();
            if (list != null)
            {
                fragment.nextPage++;
                if (list.size() >= 10)
                    fragment.hasMore = true;
                else
                    fragment.hasMore = false;
                fragment.appendJobs(list);
                return;
            } else
            {
                fragment.hasMore = false;
                CommonUtil.showToast(fragment.getActivity(), "\u6682\u65E0\u6570\u636E");
                return;
            }
        } else
        {
            CommonUtil.showToast(fragment.getActivity(), joblistresponse2.getMessage());
            return;
        }
    }
}
