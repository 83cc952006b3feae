/*
 * Handles the async HTTP reply for the notice list in LatestNotificationActivity. Both callbacks
 * close the loading dialog and stop the swipe-refresh spinner, so a pull-to-refresh ends whatever
 * the outcome. A failed request shows a server-error toast. When the parsed status is 1, the list
 * goes to initData; any other status shows the server's message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.Notice;
import com.lannotec.promotion.vo.NoticesResponse;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class NoticeListHandler extends JsonHttpResponseHandler {
	final LatestNotificationActivity activity;

	NoticeListHandler(LatestNotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		activity.swipeRefreshLayout.setRefreshing(false);
		if (errorResponse != null) {
			DebugLog.info("findNotices", "findNotices",
					"data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		activity.swipeRefreshLayout.setRefreshing(false);
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("findNotices", "findNotices", "data=" + response.toString());
		NoticesResponse result = new Gson().fromJson(
				response.toString(), NoticesResponse.class);

		if (result.getStatus() == 1) {
			List<Notice> list = result.getList();
			// A null list is reported as no data and initData is skipped; an empty but non-null
			// list is still passed on.
			if (list != null) {
				activity.initData(list);
			} else {
				CommonUtil.showToast(activity, "暂无数据");
			}
		} else {
			CommonUtil.showToast(activity, result.getMessage());
		}
	}
}
