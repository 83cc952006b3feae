/*
 * Login screen for company users. onCreate drops the title bar, sets the layout, registers the
 * activity with App, binds the views and then calls initListeners. initListeners pre-fills the
 * phone and password from preferences when "Remember" is stored as "true". One onClick handler,
 * chosen by view id, covers every click: login, navigation, clearing a field and the remember
 * toggle. A login tap with both fields filled posts the mobile and password to companyUser/login.
 * A press outside the focused input hides the soft keyboard.
 */
package com.lannotec.mk_android.activity;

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
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;
import com.lannotec.promotion.activity.RegisterActivity;

public class LoginActivity extends Activity implements View.OnClickListener,
		TextView.OnEditorActionListener {

	private EditText phoneEdit;
	private EditText passwordEdit;
	private TextView forgetPasswordView;
	private TextView registeredView;
	private TextView loginView;
	private LinearLayout phoneDeleteLayout;
	private LinearLayout passwordDeleteLayout;
	/**
	 * Its checked state is written to the "Remember" preference as "true" or "false" on each
	 * click.
	 */
	CheckBox rememberCheckBox;

	/**
	 * Sends mobile and password as form parameters. The password is also passed to
	 * LoginResponseHandler on its own, alongside the activity.
	 */
	private void login(String phone, String password) {
		AppUtil.showLoading("正在登陆", LoginActivity.this);
		RequestParams params = new RequestParams();
		params.add("mobile", phone);
		params.add("password", password);
		ServerClient.post("companyUser/login?", params,
				new LoginResponseHandler(this, password));
	}

	/**
	 * Must run before initListeners, which uses every field bound here.
	 */
	protected void findViews() {
		phoneEdit = (EditText) findViewById(R.id.edt_user_phone);
		passwordEdit = (EditText) findViewById(R.id.edt_user_password);
		forgetPasswordView = (TextView) findViewById(R.id.tv_forget_password);
		registeredView = (TextView) findViewById(R.id.tv_registered);
		loginView = (TextView) findViewById(R.id.tv_login);
		phoneDeleteLayout = (LinearLayout) findViewById(R.id.ll_phone_delete);
		passwordDeleteLayout = (LinearLayout) findViewById(R.id.ll_password_delete);
		rememberCheckBox = (CheckBox) findViewById(R.id.checkbox_Remember);

	}

	/**
	 * Returning false leaves the editor action unconsumed, so the keyboard's default action still
	 * runs.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}

	/**
	 * True only when v is a non-null EditText and the touch falls strictly outside its window
	 * rectangle. Example: a field at (20,100) that is 300×50 covers x 20..320 and y 100..150, so a
	 * touch at (10,120) returns true. A touch exactly on an edge also counts as outside.
	 */
	public boolean shouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a finger-down checks the keyboard, and the event is always passed on to super so
		// the tap still reaches the views.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (shouldHideKeyboard(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					// v cannot be null here, because shouldHideKeyboard returns true only for a
					// non-null EditText.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	protected void initListeners() {
	
		// Pre-fills only when the stored value is exactly "true", the string the checkbox branch
		// in onClick writes.
		String remember = PrefUtil.getPref(LoginActivity.this, "Remember")
				.toString();
		if (remember != null && !remember.equals("") && remember.equals("true")) {
			String phone = PrefUtil.getPref(LoginActivity.this, "phone");
			String password = PrefUtil.getPref(LoginActivity.this, "password");
			if (phone != null || "".equals(phone)) {
				if (password != null || "".equals(password)) {
					phoneEdit.setText(phone);
					passwordEdit.setText(password);
					rememberCheckBox.setChecked(true);

				}
			}
		}
		// Every listener is this activity; onClick and onEditorAction tell the sources apart by
		// view.
		rememberCheckBox.setOnClickListener(this);
		phoneEdit.setOnEditorActionListener(this);
		passwordEdit.setOnEditorActionListener(this);
		forgetPasswordView.setOnClickListener(this);
		registeredView.setOnClickListener(this);
		loginView.setOnClickListener(this);
		phoneDeleteLayout.setOnClickListener(this);
		passwordDeleteLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_forget_password:
			startActivity(new Intent(LoginActivity.this,
					ForgetPassWordActivity.class));
			break;
		case R.id.tv_registered:
			startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
			break;
		case R.id.tv_login:
			// TextUtils.isEmpty is true for null or zero length, so whitespace-only input still
			// triggers a login.
			if (!TextUtils.isEmpty(phoneEdit.getText())
					&& !TextUtils.isEmpty(passwordEdit.getText())) {
				login(phoneEdit.getText().toString(), passwordEdit.getText()
						.toString());
			} else {
				AppUtil.showToast(getApplicationContext(), "请输入账号密码");
			}
			break;
		// Each delete layout only clears its own field; nothing else changes.
		case R.id.ll_phone_delete:
			phoneEdit.setText("");
			break;
		case R.id.ll_password_delete:
			passwordEdit.setText("");
			break;
		case R.id.checkbox_Remember:
			// The click listener runs after the checkbox has toggled, so isChecked already shows
			// the new state.
			if (rememberCheckBox.isChecked()) {
				PrefUtil.savePref(LoginActivity.this, "Remember", "true");
			} else {
				PrefUtil.savePref(LoginActivity.this, "Remember", "false");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		App.getInstance().addActivity(this);
		// Views are bound before initListeners reads preferences into them.
		findViews();
		initListeners();
	}
}
