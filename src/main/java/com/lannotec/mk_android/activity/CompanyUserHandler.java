/*
 * Handles the JSON response to a request for a company's contact person and copies the contact
 * name, mobile number and email into the shared AddParttimeWorkActivity's form fields. On a
 * server-side failure it hides the loading indicator, logs any error body and shows a generic
 * toast.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CompanyInformationVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 公司联系人信息
 */
class CompanyUserHandler extends JsonHttpResponseHandler {
    /**
     * The activity whose loading indicator, toasts and contact text fields this handler updates;
     * it is set once in the constructor.
     */
    final AddParttimeWorkActivity activity;

    CompanyUserHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errResponse) {
        super.onFailure(statusCode, headers, throwable, errResponse);

        AppUtil.dismissLoading();
        if (errResponse!=null){
            DebugLog.i("findCompanyUserById","findCompanyUserById","data="+errResponse.toString());
        }
        AppUtil.showToast(activity,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The loading indicator is dismissed before anything is parsed, so it is already closed if
        // parsing the body below fails.
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findCompanyUserById","findCompanyUserById","data="+response.toString());

        Gson mGson = new Gson();

        CompanyInformationVO mCompanyInformationVO = mGson.fromJson(response.toString(), CompanyInformationVO.class);
        // Only a code of 1 counts as success; any other code shows the server's message and leaves
        // the contact fields unchanged.
        if (mCompanyInformationVO.getCode() == 1) {
            CompanyInformationVO.ObjectEntity mObjectEntity=mCompanyInformationVO.getObject();

            activity.et_person.setText(mObjectEntity.getConcatUser());
            activity.et_mobile_phone.setText(mObjectEntity.getMobile());
            activity.et_email.setText(mObjectEntity.getEmail());
        } else {
            AppUtil.showToast(activity,mCompanyInformationVO.getMessage());
        }
    }
}
