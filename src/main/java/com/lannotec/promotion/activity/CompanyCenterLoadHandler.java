/*
 * Fills the company center screen from the company record sent by the server. On success it hides
 * the loading dialog and parses the JSON into CompanyInfoResponse. With code 1 it writes the
 * email, name and certification status into the activity's text views and loads the icon into
 * circularImage; other codes toast the server message. On failure it hides the dialog, logs any
 * returned body and toasts a server error.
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

/**
 * 企业中心 下载企业信息 回调
 */
class CompanyCenterLoadHandler extends JsonHttpResponseHandler {
    final CompanyCenterActivity activity;

    CompanyCenterLoadHandler(CompanyCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findCompanyUserById", "findCompanyUserById", "data=" + response.toString());
        CompanyInfoResponse companyInfoResponse = new Gson().fromJson(response.toString(), CompanyInfoResponse.class);
        if (companyInfoResponse.getCode() == 1) {
            // getData is read without a null check, so a code-1 reply must carry a data object or
            // the setText calls below will fail.
            CompanyInfo companyInfo = companyInfoResponse.getData();
            activity.txt_comEmail.setText(companyInfo.getEmail());
            activity.txt_comName.setText(companyInfo.getName());
            // Status 1 shows 已认证. Any other status value, such as 0 or 2, shows 未认证.
            if(companyInfo.getStatus()==1){
                activity.txt_comStatus.setText("已认证");
            }else{
                activity.txt_comStatus.setText("未认证");
            }
            //显示头像
            ImageLoaderHelper.display(companyInfo.getIcon(),activity.circularImage);
        } else {
            CommonUtil.showToast(activity, companyInfoResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        if (response != null) {
            DebugLog.info("findCompanyUserById", "findCompanyUserById", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
