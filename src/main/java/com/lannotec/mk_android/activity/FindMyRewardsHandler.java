/*
 * Handles the JSON reply of the rewards lookup for MyRewardsActivity. Both outcomes close the
 * loading indicator. A failure logs any error body and shows a fixed server-error toast. A success
 * is parsed by Gson into FindMyRewardsVO, which either fills the balance, monthly and daily text
 * views or toasts the server's message.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindMyRewardsVO;
import com.lannotec.mk_android.vo.FindMyRewardsVO.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class FindMyRewardsHandler extends JsonHttpResponseHandler {
	
	final MyRewardsActivity activity;
	
	FindMyRewardsHandler(MyRewardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		AppUtil.dismissLoading();
		if (errorResponse != null) {
			DebugLog.i("findMyBonus", "findMyBonus", "data="
					+ errorResponse.toString());
		}
		AppUtil.showToast(activity, "服务器错误");

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		AppUtil.dismissLoading();
		super.onSuccess(statusCode, headers, response);
		DebugLog.i("findMyBonus", "findMyBonus", "data="
				+ response.toString());
		FindMyRewardsVO vo = new Gson().fromJson(
				response.toString(), FindMyRewardsVO.class);
		// Only code 1 counts as success; any other value, including 0, shows the message from vo
		// instead.
		if (vo.getCode() == 1) {
			ObjectEntity data = vo.getObject();
			// String concatenation turns each value into text, so a monthly figure of 30 shows as
			// "30".
			activity.txt_rewards_num.setText("" + data.getBalance());
			activity.txt_month.setText("" + data.getBanusMonth());
			activity.txt_today.setText("" + data.getBanusToday());
		} else {
			AppUtil.showToast(activity,
					vo.getMessage());
		}
	}

}
