/*
 * Handles the JSON reply of a wallet lookup for MyWallatActivity. On success it parses the body
 * with Gson and copies the balance, the income and payment record lists and the wallet id into the
 * activity's fields. On HTTP failure it logs any JSON body and shows a toast. Both paths close the
 * loading indicator first.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.FindMyWallatVO;
import com.lannotec.mk_android.vo.FindMyWallatVO.ObjectEntity;
import com.lannotec.promotion.R;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class FindMyWalletHandler extends JsonHttpResponseHandler {
	
	/**
	 * Screen whose package-visible fields this handler writes.
	 */
	final MyWallatActivity activity;
	
	FindMyWalletHandler(MyWallatActivity owner) {
		activity = owner;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		AppUtil.dismissLoading();
		// The failure body is logged only when one was parsed; the toast is shown either way.
		if (errorResponse != null) {
			DebugLog.e("findMyWallet", "findMyWallet", "data="
					+ errorResponse.toString());
		}
		AppUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		AppUtil.dismissLoading();
		super.onSuccess(statusCode, headers, response);
		DebugLog.i("findMyWallet", "findMyWallet", "data="
				+ response.toString());
		FindMyWallatVO vo = new Gson().fromJson(
				response.toString(), FindMyWallatVO.class);
		// Only code 1 fills the activity; any other code shows the server's message and leaves the
		// fields unchanged.
		if (vo.getCode() == 1) {
			ObjectEntity data = vo.getObject();
			activity.txt_money.setText(data.getBalance() + "");
			activity.alive = data.getBalance() + "";
			activity.incomeList = data.getIncomeRecords();
			activity.expenseList = data.getPayRecords();
			// The lists are stored before the income tab is checked, so a change listener on the
			// group binds the new incomeList; RadioGroup notifies only when the checked id
			// actually changes.
			activity.rdg_type.check(R.id.id_rb_wallet_pull);
			activity.wallatId = data.getTId();
		} else {
			AppUtil.showToast(activity,
					vo.getMessage());
		}
	}

}
