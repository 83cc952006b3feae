/*
 * Processes one page of the company's published jobs for AddParttimeWorkActivity. Every reply,
 * success or failure, closes the loading dialog and stops the swipe-refresh spinner. A successful
 * parse with code 1 and a non-null list advances the activity's nextPage. It also sets the
 * loadmore flag that ScrollListener checks before fetching again, and hands the list to
 * initmDatas.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.JobListResponse;
import com.lannotec.promotion.vo.JobVo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class JobListHandler extends JsonHttpResponseHandler {
	final AddParttimeWorkActivity activity;

	JobListHandler(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
						  JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		activity.                swipeRefreshLayout.setRefreshing(false);
		if (errorResponse != null) {
			DebugLog.info("findInfoByCompanyId", "findInfoByCompanyId", "data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		activity.         swipeRefreshLayout.setRefreshing(false);
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("findInfoByCompanyId", "findInfoByCompanyId","data="+response.toString());
		Gson gson = new Gson();
		JobListResponse jobListResponse = gson.fromJson(response.toString(), JobListResponse.class);
		if(jobListResponse.getCode()==1){
			List<JobVo> list=jobListResponse.getData();
			// A null data list ends paging: loadmore is cleared, a no-data toast is shown and
			// nextPage is not advanced.
			if (list!=null) {
				activity.nextPage++;
				// A page of 10 or more items means more may follow. For example, 10 items keep
				// loadmore true, while 7 items clear it so that reaching the list's end fetches
				// nothing.
				if (list.size() >= 10) {
					activity.loadmore = true;
				} else {
					activity.loadmore = false;
				}
				activity.initmDatas (list);
			} else {
				activity. loadmore=false;
				CommonUtil.showToast(activity, "暂无数据");
			}
		}else{
			CommonUtil.showToast(activity, jobListResponse.getMessage());
		}

	}
}
