/*
 * Receives one page of notices for SystemNoticeActivity and updates its paging state. Both success
 * and failure stop the swipe-refresh spinner and close the loading indicator. A code-1 reply with
 * a non-null list advances activity.nextPage, sets hasMore from the page size and appends the
 * entries through addNotices. A null list clears hasMore and shows a no-data toast.
 */
package com.lannotec.mk_android.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.infoVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class NoticeListHandler extends JsonHttpResponseHandler {
    final SystemNoticeActivity activity;

    NoticeListHandler(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        AppUtil.dismissLoading();
        // Stopping the spinner here ends a pull-to-refresh even when the request fails.
        activity.refreshLayout.setRefreshing(false);
        if (response != null) {
            DebugLog.i("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        activity.refreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        infoVo vo = new com.google.gson.Gson().fromJson(response.toString(), infoVo.class);
        if (vo.getCode() == 1) {
            List<infoVo.ObjectEntity> object = vo.getObject();
            if (object != null) {
                // nextPage only advances when a list arrives, so an error reply or a null list
                // leaves the next request on the same page.
                activity.nextPage++;
                // Ten items count as a full page: 10 returned keeps hasMore true so reaching the
                // end fetches again, while 7 returned sets it false and NoticeScrollListener stops
                // requesting.
                if (object.size() >= 10) {
                    activity.hasMore = true;
                } else {
                    activity.hasMore = false;
                }
                activity.addNotices(object);
            } else {
                activity.hasMore = false;
                AppUtil.showToast(activity, "暂无数据");
            }
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
