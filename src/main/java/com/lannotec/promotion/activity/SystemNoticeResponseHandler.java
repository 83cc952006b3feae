/*
 * Handles one page of system notices. Both outcomes close the loading dialog and stop the
 * pull-to-refresh spinner. On status 1 with a list, it advances nextPage, decides hasMore from the
 * page size and appends the notices. The scroll listener asks for more only while hasMore is true,
 * and the refresh listener resets nextPage and hasMore before loading again.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.SystemNotice;
import com.lannotec.promotion.vo.SystemNoticeListResponse;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class SystemNoticeResponseHandler extends JsonHttpResponseHandler {
    final SystemNoticeActivity activity;

    SystemNoticeResponseHandler(SystemNoticeActivity systemNoticeActivity) {
        this.activity = systemNoticeActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        // Stopping the spinner on failure keeps pull to refresh from staying stuck after a failed
        // request.
        activity.swipeRefresh.setRefreshing(false);
        if (response != null) {
            DebugLog.info("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        activity.swipeRefresh.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findInfoByCompanyId", "findInfoByCompanyId", "data=" + response.toString());
        Gson gson = new Gson();
        SystemNoticeListResponse systemNoticeListResponse = gson.fromJson(response.toString(), SystemNoticeListResponse.class);
        if (systemNoticeListResponse.getStatus() == 1) {
            List<SystemNotice> tempList = systemNoticeListResponse.getList();
            if (tempList != null) {
                // The page counter moves only when a list came back, so the next loadNotices asks
                // for the following page.
                activity.nextPage++;
                // A page of 10 or more entries means more may follow. For example, 10 sets hasMore
                // true, while 7, or an empty list, sets it false and ends loading on scroll.
                if (tempList.size() >= 10) {
                    activity.hasMore = true;
                } else {
                    activity.hasMore = false;
                }
                activity.appendNotices(tempList);
            } else {
                // A missing list stops further paging and shows a fixed toast.
                activity.hasMore = false;
                CommonUtil.showToast(activity, "\u6682\u65e0\u6570\u636e");
            }
        } else {
            CommonUtil.showToast(activity, systemNoticeListResponse.getMessage());
        }
    }
}
