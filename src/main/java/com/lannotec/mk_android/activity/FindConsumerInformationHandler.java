/*
 * Receives one page of consumer records for GroupSendCommonActivity and keeps its paging state.
 * Both callbacks stop the loading indicator and the pull-to-refresh spinner first, so neither
 * stays on after a reply. A failure logs any error body and shows a server-error toast. On code 1,
 * a non-null list advances nextPage, sets loadmore and is passed to initmDatas, while a null list
 * turns loadmore off and shows a no-data toast.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindConsumerInformationHandler extends JsonHttpResponseHandler {

    final GroupSendCommonActivity activity;

    FindConsumerInformationHandler(GroupSendCommonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);
        if (errorResponse != null)
            DebugLog.i("findConsumerInformation", "findConsumerInformation",
                    "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        activity.swipeRefreshLayout.setRefreshing(false);

        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findConsumerInformation", "findConsumerInformation",
                "data=" + response.toString());

        Gson gson = new Gson();
        FindConsumerInformationVO vo = gson.fromJson(response.toString(),
                FindConsumerInformationVO.class);
        if (vo.getCode() == 1) {
            List<ObjectEntity> datas = vo.getObject();
            if (datas != null) {
                // The page counter moves only when a list came back; a null list or a code other
                // than 1 leaves it unchanged.
                activity.nextPage++;
                // Ten is taken as a full page: 10 records set loadmore true, 7 set it false. An
                // empty list also sets it false but still goes to initmDatas.
                if (datas.size() >= 10)
                    activity.loadmore = true;
                else
                    activity.loadmore = false;
                activity.initmDatas(datas);
            } else {
                // A null list counts as no data: paging stops and nextPage stays as it was.
                activity.loadmore = false;
                AppUtil.showToast(activity, "暂无数据");
            }
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }

}
