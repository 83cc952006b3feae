// Stand-in for the payment checkout (Ping++/Alipay) that PayMoneyActivity starts with the extra
// "charge": nothing is paid here. It answers at once with RESULT_OK and pay_result "cancel",
// unless a test called setPayResult first.
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CheckoutAlipayActivity extends Activity {
    private static String payResult = "cancel";

    /** 测试用：下次结账的结果（"success"、"fail"、"cancel" 等） */
    public static void setPayResult(String result) {
        payResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        data.putExtra("error_msg", "");
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
