/*
 * Loads the company user's email, introduction, mobile number and avatar into CompanyInfoActivity
 * from a lookup reply. Both callbacks dismiss the loading indicator before doing anything else. A
 * failure shows a "server error" toast, and a reply whose code is not 1 shows the server's own
 * message. The mobile number is not displayed; it is stored in the activity's mobile field.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.ImageUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.vo.CompanyInformationVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CompanyInfoLoadHandler extends JsonHttpResponseHandler {

    final CompanyInfoActivity activity;

    CompanyInfoLoadHandler(CompanyInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        // Only a non-null error body is logged.
        if (errorResponse != null) {
            DebugLog.i("findCompanyUserById", "findCompanyUserById", "data=" + errorResponse.toString());
        }
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findCompanyUserById", "findCompanyUserById", "data=" + response.toString());
        Gson gson = new Gson();
        // Gson maps the reply text onto CompanyInformationVO, and its code field decides which
        // branch runs.
        CompanyInformationVO vo = gson.fromJson(response.toString(), CompanyInformationVO.class);
        if (vo.getCode() == 1) {
            CompanyInformationVO.ObjectEntity result = vo.getObject();

            activity.txt_email.setText(result.getEmail());
            activity.et_info.setText(result.getIntroduce());
            // Code in the activity that reads mobile only sees a value after a successful reply.
            // Until then the field keeps whatever value it held before.
            activity.mobile=result.getMobile();

            // 头像
            ImageUtil.display(result.getIcon(), activity.circularImage);

        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
