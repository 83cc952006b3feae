/*
 * Handles one page of the consumer list for GroupSendCommonActivity, stopping both the loading
 * dialog and the pull-to-refresh spinner on success and on failure. A status-1 reply that has a
 * list advances the activity's page counter, decides whether another page may be loaded and passes
 * the entries to initmDatas. A missing list turns paging off. Failures and other statuses only
 * show a toast.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ConsumerInfoHandler extends JsonHttpResponseHandler {
	final GroupSendCommonActivity activity;

	ConsumerInfoHandler(GroupSendCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		activity.swipeRefreshLayout.setRefreshing(false);
		if (errorResponse != null) {
			DebugLog.info("findConsumerInformation", "findConsumerInformation",
					"data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		activity.swipeRefreshLayout.setRefreshing(false);
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("findConsumerInformation", "findConsumerInformation",
				"data=" + response.toString());
		FindConsumerInformationVO result = new Gson()
				.fromJson(response.toString(),
						FindConsumerInformationVO.class);

		if (result.getStatus() == 1) {
			List<ObjectEntity> list = result.getList();
			// A null list means no data: nextPage stays unchanged and loadmore becomes false. An
			// empty but non-null list still advances nextPage and still reaches initmDatas,
			// without the no-data toast.
			if (list != null) {
				activity.nextPage = activity.nextPage + 1;
				// A full page counts as 10 or more entries. For example, 10 items set loadmore to
				// true so another page may be requested, while 7 items set it to false.
				if (list.size() >= 10) {
					activity.loadmore = true;
				} else {
					activity.loadmore = false;

				}
				activity.initmDatas(list);

			} else {
				activity.loadmore = false;
				CommonUtil.showToast(activity, "暂无数据");
			}
		} else {
			CommonUtil.showToast(activity, result.getMessage());
		}

	}
}
