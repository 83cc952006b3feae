/*
 * Handles the JSON reply to the consult list request. Both outcomes hide the loading dialog and
 * stop the pull-to-refresh spinner. On success the body is parsed with Gson into
 * ConsultListResponse, and the items go to the activity; otherwise a toast explains what went
 * wrong.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.ConsultItem;
import com.lannotec.promotion.vo.ConsultListResponse;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ConsultListResponseHandler extends JsonHttpResponseHandler {
	final ConsultListActivity activity;

	ConsultListResponseHandler(ConsultListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		// Cleared on failure as well as success, so the spinner does not keep turning after a
		// refresh that failed.
		activity.swipeRefreshLayout.setRefreshing(false);
		if (errorResponse != null) {
			DebugLog.info("findJobsMessage", "findJobsMessage", "data="
					+ errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		activity.swipeRefreshLayout.setRefreshing(false);
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("findJobsMessage", "findJobsMessage", "data="
				+ response.toString());
		Gson gson = new Gson();
		ConsultListResponse vo = gson.fromJson(
				response.toString(), ConsultListResponse.class);
		// Status 1 marks success; any other value, e.g. 0, shows the server's own message instead.
		if (vo.getStatus() == 1) {
			List<ConsultItem> list = vo.getList();
			// Gson leaves the list null when the key is missing, so the no-data toast is shown
			// rather than passing null to initmDatas; an empty non-null list is still passed on.
			if (list != null) {
				activity.initmDatas(list);
			} else {
				CommonUtil.showToast(activity, "暂无数据");
			}
		} else {
			CommonUtil.showToast(activity, vo.getMessage());
		}
	}
}
