/*
 * Reports the result of saving the company introduction. On success it hides the loading dialog
 * and parses the JSON into BaseResponse. It toasts 修改成功 for code 1 and the server message for any
 * other code. On failure it hides the dialog, logs any returned body and toasts a server error.
 * This handler changes no activity fields, so a rejected save does not undo the text already shown
 * in et_info.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.BaseResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 公司信息 更新介绍 回调
 */
class UpdateIntroduceHandler extends JsonHttpResponseHandler {
    final CompanyInfoActivity activity;

    UpdateIntroduceHandler(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("updateCompanyUserIntroduce", "updateCompanyUserIntroduce", "data=" + response.toString());
        BaseResponse baseResponse = new Gson().fromJson(response.toString(), BaseResponse.class);
        // Only code 1 counts as saved.
        if (baseResponse.getCode() == 1) {
            CommonUtil.showToast(activity, "修改成功");
        } else {
            CommonUtil.showToast(activity, baseResponse.getMsg());
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        CommonUtil.dismissLoadingDialog();
        if (response != null) {
            DebugLog.info("updateCompanyUserIntroduce", "updateCompanyUserIntroduce", "data=" + response.toString());
        }
        CommonUtil.showToast(activity, "服务器错误");
    }
}
