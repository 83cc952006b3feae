/*
 * Fills the company header of HomeActivity from a JSON response. On success the body is logged and
 * parsed with Gson into CompanyInformationVO. When its code is 1, the name, certification label
 * and icon are written into the activity's views; any other code shows the server's message as a
 * toast. An HTTP failure closes the loading indicator and shows a generic server-error toast.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.ImageUtil;
import com.lannotec.mk_android.vo.CompanyInformationVO;
import com.lannotec.mk_android.vo.CompanyInformationVO.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CompanyInfoHandler extends JsonHttpResponseHandler {

    final HomeActivity activity;

    CompanyInfoHandler(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // The loading indicator is closed in both callbacks, so it ends whichever way the request
        // turns out.
        AppUtil.dismissLoading();
        if (errorResponse != null)
            DebugLog.i("getcompanyinfo", "getcompanyinfo",
                    "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("getcompanyinfo", "getcompanyinfo",
                "data=" + response.toString());

        Gson gson = new Gson();
        CompanyInformationVO vo = gson.fromJson(response.toString(),
                CompanyInformationVO.class);
        if (vo.getCode() == 1) {
            ObjectEntity company = vo.getObject();
            activity.mComName.setText(company.getName());
            // Only the value 1 counts as certified (已认证); every other value, including 0, shows
            // 未认证.
            if (company.getIsCertification() == 1) {
                activity.mComStatus.setText("已认证");
            } else {
                activity.mComStatus.setText("未认证");
            }
            ImageUtil.display(company.getIcon(), activity.mCircleImageHead);
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
