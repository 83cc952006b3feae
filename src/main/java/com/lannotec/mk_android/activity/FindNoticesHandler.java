/*
 * Handles the JSON reply that loads notices into LatestNotificationActivity. Either outcome hides
 * the loading indicator and stops the swipe-refresh spinner. A failure logs any error body and
 * toasts a fixed server-error message. A success is parsed with Gson and, on code 1, its notice
 * list goes to initData.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindNoticesVO;
import com.lannotec.mk_android.vo.FindNoticesVO.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindNoticesHandler extends JsonHttpResponseHandler {

	final LatestNotificationActivity activity;

	FindNoticesHandler(LatestNotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		AppUtil.dismissLoading();
		// Stopping the spinner on failure as well as on success keeps it from spinning on after a
		// failed refresh.
		activity.swipeRefreshLayout.setRefreshing(false);
		if (errorResponse != null) {
			DebugLog.i("findNotices", "findNotices", "data="
					+ errorResponse.toString());
		}
		AppUtil.showToast(activity, "服务器错误");

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		AppUtil.dismissLoading();
		activity.swipeRefreshLayout.setRefreshing(false);
		super.onSuccess(statusCode, headers, response);
		DebugLog.i("findNotices", "findNotices", "data="
				+ response.toString());
		FindNoticesVO vo = new Gson().fromJson(
				response.toString(), FindNoticesVO.class);
		if (vo.getCode() == 1) {
			List<ObjectEntity> data = vo.getObject();
			// A null list on code 1 shows a "no data yet" toast instead of calling initData; an
			// empty but present list is still passed on.
			if (data != null) {
				activity.initData(data);
			} else {
				AppUtil.showToast(activity, "暂无数据");
			}

		} else {
			AppUtil.showToast(activity, vo.getMessage());
		}
	}

}
