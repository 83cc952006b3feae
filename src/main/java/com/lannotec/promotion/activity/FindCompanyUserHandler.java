/*
 * Handles the server reply to a company user lookup for AddParttimeWorkActivity and pre-fills its
 * contact fields. Both callbacks first close the shared loading dialog. A failure logs any error
 * body and shows a fixed error toast. A success parses the JSON with Gson, then either copies
 * person, mobile phone and email into the activity's edit texts or shows the server's message.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.CompanyInfo;
import com.lannotec.promotion.vo.CompanyInfoResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class FindCompanyUserHandler extends JsonHttpResponseHandler {
	final AddParttimeWorkActivity activity;

	FindCompanyUserHandler(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
						  JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		// The error body may be null, so it is logged only when present.
		if (errorResponse != null) {
			DebugLog.info("findCompanyUserById", "findCompanyUserById", "data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("findCompanyUserById", "findCompanyUserById", "data="+response.toString());
		Gson gson = new Gson();
		CompanyInfoResponse companyInfoResponse = gson.fromJson(response.toString(), CompanyInfoResponse.class);
		// A code of 1 marks success; any other code shows the server-supplied message and leaves
		// the fields untouched.
		if(companyInfoResponse.getCode()==1){
			CompanyInfo companyInfo = companyInfoResponse.getData();
			activity. et_person.setText(companyInfo.getPerson());
			activity.  et_mobile_phone.setText(companyInfo.getMobilePhone());
			activity. et_email.setText(companyInfo.getEmail());
		}else{
			CommonUtil.showToast(activity, companyInfoResponse.getMessage());
		}

	}
}
