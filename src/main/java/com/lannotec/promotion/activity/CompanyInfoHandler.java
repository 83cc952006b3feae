/*
 * Handles the async HTTP reply for the company info request and fills HomeActivity's header views.
 * Both callbacks first close the shared loading dialog. A failed request logs any error body and
 * shows a server-error toast. A successful reply is parsed with Gson. It then either fills in the
 * company name, verification label and avatar, or shows the server's message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.ImageLoaderHelper;
import com.lannotec.promotion.vo.CompanyInfo;
import com.lannotec.promotion.vo.CompanyInfoResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CompanyInfoHandler extends JsonHttpResponseHandler {
	final HomeActivity activity;

	CompanyInfoHandler(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		if (errorResponse != null) {
			DebugLog.info("getcompanyinfo", "getcompanyinfo",
					"data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("getcompanyinfo", "getcompanyinfo",
				"data=" + response.toString());
		CompanyInfoResponse result = new Gson()
				.fromJson(response.toString(),
						CompanyInfoResponse.class);

		// Status 1 is the success case; any other status shows the message carried in the reply
		// instead.
		if (result.getStatus() == 1) {

			CompanyInfo info = result.getData();
			activity.mComName.setText(info.getName());
			// Only authStatus 1 shows the verified label; any other value, such as 0 or 2, shows
			// the unverified label.
			if (info.getAuthStatus() == 1) {
				activity.mComStatus.setText("已认证");
			} else {
				activity.mComStatus.setText("未认证");
			}
			ImageLoaderHelper.display(info.getHeadImage(),
					activity.mCircleImageHead);
		} else {
			CommonUtil.showToast(activity, result.getMessage());
		}

	}
}
