/*
 * Loads the wallet reply into the wallet screen: the balance label, the cached balance text, the
 * income and expense lists, and the wallet id. After the lists are stored, it checks the income
 * radio button, which fires the wallet type listener to build the income list adapter from the new
 * data. Failures with a JSON or plain-text body close the loading dialog, log any JSON error body
 * as an error and toast a fixed server error.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.R;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.WalletInfo;
import com.lannotec.promotion.vo.WalletResponse;

import cz.msebera.android.httpclient.Header;

class WalletResponseHandler extends JsonHttpResponseHandler {
    final MyWallatActivity activity;

    WalletResponseHandler(final MyWallatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          org.json.JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        if (errorResponse != null) {
            DebugLog.error("findMyWallet", "findMyWallet",
                    "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(activity ,"服务器错误");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A plain-text failure reuses the JSON path with a null body, so nothing is logged but the
        // toast still shows.
        onFailure(statusCode, headers, throwable, (org.json.JSONObject) null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          final org.json.JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findMyWallet", "findMyWallet", "data=" + response.toString());
        Gson gson = new Gson();
        WalletResponse result = gson.fromJson(response.toString(),
                WalletResponse.class);
        if (result.getStatus() == 1) {
            WalletInfo info = result.getData();

            activity.txt_money.setText("" + info.getMoney());
            activity.alive = "" + info.getMoney();
            activity.incomeList = info.getIncomeList();
            activity.expenseList = info.getExpenseList();
            // This must come after the lists are assigned, because the check callback reads
            // activity.incomeList. If the button is already checked, RadioGroup fires no change
            // and the list is not rebuilt.
            activity.rdg_type.check(R.id.id_rb_wallet_pull);
            activity.wallatId = info.getWalletId();
        } else {
            CommonUtil.showToast(activity ,result.getMsg());
        }
    }
}
