/*
 * Company registration screen. The phone is first checked with the server, then an SMS code is
 * requested; OK submits that code, and only a completed verification calls register. Area spinners
 * fill in a chain: onCreate loads provinces, a chosen province loads cities, and a chosen city
 * loads districts, each through findArea and RegisterAreaHandler. requested keeps the parent id
 * last asked for at each level so late replies are dropped. SMS results reach the UI through
 * RegisterCodeHandler, and the countdown helper drives the resend button's label.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import cn.smssdk.SMSSDK;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.PhoneValidator;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.countdown.CountdownListener;
import com.lannotec.promotion.util.countdown.CountdownTimerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业注册：手机号、短信验证码、密码和所在地区
 */
public class RegisterActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, CountdownListener {

    EditText etPhone;
    EditText etVerifyCode;
    EditText etPassword;
    private EditText etConfirmPassword;
    Button btnVerifyCode;
    Spinner spnProvince, spnCity, spnDistrict;
    /**
     * Each id list stays index-aligned with the names in its spinner, so a spinner position reads
     * the id directly. setArea replaces ids and adapter together.
     */
    List<Integer> provinceIds = new ArrayList<Integer>();
    List<Integer> cityIds = new ArrayList<Integer>();
    List<Integer> districtIds = new ArrayList<Integer>();
    /**
     * Indexed by level (0 province, 1 city, 2 district). Each slot holds the parent id of the
     * latest request for that level and starts at 0.
     */
    int[] requested = new int[3];
    CountdownTimerHelper smsHelper;
    /**
     * Built during field initialisation, so it uses the looper of the thread creating the
     * activity, and handleMessage runs on that thread.
     */
    Handler handler = new RegisterCodeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; calling it after content is set
        // makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_register);
        App.getInstance().addActivity(this);
        etPhone = (EditText) findViewById(R.id.edt_phone_num);
        etVerifyCode = (EditText) findViewById(R.id.edt_verificat_code);
        etPassword = (EditText) findViewById(R.id.edt_regist_password);
        etConfirmPassword = (EditText) findViewById(R.id.edt_confirm_password);
        btnVerifyCode = (Button) findViewById(R.id.btn_verificat_code);
        spnProvince = (Spinner) findViewById(R.id.spn_register_province);
        spnCity = (Spinner) findViewById(R.id.spn_register_city);
        spnDistrict = (Spinner) findViewById(R.id.spn_register_district);
        btnVerifyCode.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.top_left_btn).setOnClickListener(this);
        spnProvince.setOnItemSelectedListener(this);
        spnCity.setOnItemSelectedListener(this);
        // The countdown reports through onTick and onFinish in this class, which update the
        // verify-code button.
        smsHelper = new CountdownTimerHelper();
        smsHelper.setListener(this);
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        SMSSDK.registerEventHandler(new RegisterSmsHandler(this));
        // Starts the area chain for the province level, with no parameter key and parent id 0.
        findArea("dictionary/findAllProvince", null, 0, RegisterAreaHandler.PROVINCE);
    }

    @Override
    protected void onDestroy() {
        // Removes every SMSSDK event handler, pairing the registration made in onCreate.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    void findArea(String path, String key, int id, int level) {
        RequestParams params = new RequestParams();
        if (key != null) {
            params.put(key, id);
        }
        // requested is updated before posting. The handler created with the same id can then tell
        // on reply whether a newer request for that level has replaced it.
        requested[level] = id;
        ApiClient.postWithParams(path, params, new RegisterAreaHandler(this, level, id));
    }

    /**
     * Picks the spinner and id list by level, with any level other than 0 or 1 treated as
     * district. A new non-empty adapter selects position 0, which calls onItemSelected and starts
     * the next level's load.
     */
    protected void setArea(int level, List<Integer> ids, List<String> names) {
        Spinner spinner = level == RegisterAreaHandler.PROVINCE ? spnProvince
                : level == RegisterAreaHandler.CITY ? spnCity : spnDistrict;
        List<Integer> target = level == RegisterAreaHandler.PROVINCE ? provinceIds
                : level == RegisterAreaHandler.CITY ? cityIds : districtIds;
        // Clearing and refilling keeps the same list object that onItemSelected and register read
        // from.
        target.clear();
        target.addAll(ids);
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A province whose id already equals requested[CITY] sends no new request. For example,
        // after id 5 is requested, requested[1] is 5, and selecting 5 again does nothing.
        if (parent == spnProvince && provinceIds.get(position) != requested[RegisterAreaHandler.CITY]) {
            findArea("dictionary/findCityByProvinceId?", "provinceId", provinceIds.get(position), RegisterAreaHandler.CITY);
        } else if (parent == spnCity && cityIds.get(position) != requested[RegisterAreaHandler.DISTRICT]) {
            findArea("dictionary/findDistrictByCityId?", "cityId", cityIds.get(position), RegisterAreaHandler.DISTRICT);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_btn:
                finish();
                break;
            case R.id.btn_verificat_code:
                // The server check comes before any SMS. RegisterMobileHandler requests the code
                // only when the server answers status 1.
                String phone = etPhone.getText().toString();
                if (PhoneValidator.isValidPhone(phone)) {
                    RequestParams params = new RequestParams();
                    params.add("mobile", phone);
                    ApiClient.postWithParams("companyUser/validateMobile", params, new RegisterMobileHandler(this, phone));
                } else {
                    CommonUtil.showToast(this, "手机号格式不做正确");
                }
                break;
            case R.id.btn_ok:
                // Requires a non-empty password, a loaded district list and matching passwords.
                // The phone and code are not checked here but by the SMS verification that
                // follows.
                if (TextUtils.isEmpty(etPassword.getText()) || districtIds.isEmpty()
                        || !etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    CommonUtil.showToast(this, "信息填写不正确，请检查");
                } else {
                    // Submitting does not register by itself. RegisterCodeHandler calls register
                    // only when SMSSDK reports this submit event complete. The country code is
                    // fixed at 86.
                    SMSSDK.submitVerificationCode("86", etPhone.getText().toString(), etVerifyCode.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 注册<br>
     * mobile 手机号, password 密码, provinceId/cityId/districtId 所在地区
     */
    final void register() {
        CommonUtil.showLoadingDialog("正在注册", this);
        RequestParams params = new RequestParams();
        params.put("mobile", etPhone.getText().toString());
        params.put("password", etPassword.getText().toString());
        // Each id is read at its spinner's current position from the index-aligned list, so it
        // matches the name shown when verification completes.
        params.put("provinceId", provinceIds.get(spnProvince.getSelectedItemPosition()));
        params.put("cityId", cityIds.get(spnCity.getSelectedItemPosition()));
        params.put("districtId", districtIds.get(spnDistrict.getSelectedItemPosition()));
        // RegisterResponseHandler dismisses the loading dialog shown above and finishes this
        // screen on success.
        ApiClient.postWithParams("companyUser/register?", params, new RegisterResponseHandler(this));
    }

    @Override
    public void onFinish() {
        // Re-enables the button that RegisterCodeHandler disabled when the code was sent.
        btnVerifyCode.setClickable(true);
        btnVerifyCode.setEnabled(true);
        btnVerifyCode.setText("验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division shows whole seconds rounded down: 59500 ms shows 59S后获取.
        btnVerifyCode.setText(millisUntilFinished / 1000 + "S后获取");
    }
}
