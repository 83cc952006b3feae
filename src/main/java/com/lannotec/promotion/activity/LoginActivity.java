/*
 * Login screen. Tapping login posts the phone number and password as "mobile" and "password" to
 * companyUser/login, and LoginResponseHandler also receives the password. initData pre-fills both
 * fields from preferences when the "Remember" preference is the string "true", and each checkbox
 * click rewrites that preference. dispatchTouchEvent hides the soft keyboard when a press lands
 * outside the focused EditText. Other taps open password recovery or registration, or clear one of
 * the fields.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

public class LoginActivity extends Activity implements View.OnClickListener,
		TextView.OnEditorActionListener {

	private EditText phoneEditText;
	private EditText passwordEditText;
	private TextView forgetPasswordView;
	private TextView registeredView;
	private TextView loginView;

	private LinearLayout phoneDeleteLayout;
	private LinearLayout passwordDeleteLayout;

	CheckBox rememberCheckBox;

	/**
	 * 登录
	 */
	private void login(String phone, String password) {
		// A loading dialog is shown before the request is sent.
		CommonUtil.showLoadingDialog("正在登陆", this);
		RequestParams params = new RequestParams();
		params.add("mobile", phone);
		params.add("password", password);
		ApiClient.postWithParams("companyUser/login?", params,
				new LoginResponseHandler(this, password));
	}

	/**
	 * Must run before initData, which uses every view bound here.
	 */
	protected void findViews() {
		phoneEditText = (EditText) this.findViewById(R.id.edt_user_phone);
		passwordEditText = (EditText) this.findViewById(R.id.edt_user_password);
		forgetPasswordView = (TextView) this.findViewById(R.id.tv_forget_password);
		registeredView = (TextView) this.findViewById(R.id.tv_registered);
		loginView = (TextView) this.findViewById(R.id.tv_login);
		phoneDeleteLayout = (LinearLayout) this.findViewById(R.id.ll_phone_delete);
		passwordDeleteLayout = (LinearLayout) this.findViewById(R.id.ll_password_delete);
		rememberCheckBox = (CheckBox) findViewById(R.id.checkbox_Remember);
	}

	/**
	 * Compares the event's coordinates with the view's position and size in the window, and counts
	 * the edges as outside. Example: a view at (100, 200) sized 300x50 gives false for a touch at
	 * (150, 220) and true for one at (100, 220). It returns false for null or non-EditText views,
	 * so the keyboard is hidden only when an edit field has focus.
	 */
	public boolean isTouchOutsideView(View view, MotionEvent event) {
		if ((view != null) && ((view instanceof EditText))) {
			int[] location = {0, 0};
			view.getLocationInWindow(location);
			int left = location[0];
			int top = location[1];
			int bottom = top + view.getHeight();
			int right = left + view.getWidth();
			if ((event.getX() > left) && (event.getX() < right)
					&& (event.getY() > top) && (event.getY() < bottom)) {
				return false;
			} else {
				return true;
			}
		}

		return false;
	};

	protected void initData() {
		// Only the exact string "true" enables pre-fill; "false", missing or any other value
		// leaves the fields empty.
		String remember = PrefsUtil.getString(this, "Remember");
		if (remember != null && remember != ""
				&& "".equals(remember) == false
				&& remember.equals("true") == true) {
			String phone = PrefsUtil.getString(this, "phone");
			String password = PrefsUtil.getString(this, "password");
			// Both stored values are applied only when neither is null.
			if ((phone != null || "".equals(phone))
					&& (password != null || "".equals(password))) {
				phoneEditText.setText(phone);
				passwordEditText.setText(password);
				rememberCheckBox.setChecked(true);
			}
		}
		rememberCheckBox.setOnClickListener(this);
		phoneEditText.setOnEditorActionListener(this);
		passwordEditText.setOnEditorActionListener(this);
		forgetPasswordView.setOnClickListener(this);
		registeredView.setOnClickListener(this);
		loginView.setOnClickListener(this);

		phoneDeleteLayout.setOnClickListener(this);
		passwordDeleteLayout.setOnClickListener(this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On a press it may hide the keyboard, then dispatches normally. Other actions go to the
		// window first and fall back to onTouchEvent, which matches the default Activity dispatch
		// for non-press events.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			View focusView = getCurrentFocus();
			if (isTouchOutsideView(focusView, event)) {
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					// focusView is non-null here, because isTouchOutsideView returns true only for
					// a non-null EditText.
					inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(event);
		} else {
			if (getWindow().superDispatchTouchEvent(event)) {
				return true;
			} else {
				return onTouchEvent(event);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_forget_password:
			startActivity(new Intent(this, ForgetPassWordActivity.class));
			break;

		case R.id.ll_phone_delete:
			phoneEditText.setText("");
			break;

		case R.id.ll_password_delete:
			passwordEditText.setText("");
			break;

		case R.id.checkbox_Remember:
			// Stores "true" or "false" as a string, which initData compares against "true" on the
			// next start.
			if (rememberCheckBox.isChecked()) {
				PrefsUtil.putString(this, "Remember", "true");
			} else {
				PrefsUtil.putString(this, "Remember", "false");
			}
			break;

		case R.id.tv_login:
			// Logs in only when both fields are non-empty; otherwise a toast asks for the account
			// and password.
			if (!(!TextUtils.isEmpty(phoneEditText.getText())
					&& !TextUtils.isEmpty(passwordEditText.getText()))) {
				CommonUtil.showToast(getApplicationContext(), "请输入账号密码");
			} else {
				login(phoneEditText.getText().toString(), passwordEditText.getText()
						.toString());
			}
			break;

		case R.id.tv_registered:
			startActivity(new Intent(this, RegisterActivity.class));
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		App.getInstance().addActivity(this);
		findViews();
		initData();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returns false for every editor action, leaving the keyboard's default handling in place.
		return false;
	}
}
