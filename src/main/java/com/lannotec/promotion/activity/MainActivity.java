package com.lannotec.promotion.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.model.EaseNotifier;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.util.PrefsUtil;

/**
 * 闲散时间兼职 主类
 *
 */
public class MainActivity extends TabActivity implements EMEventListener{
	private RadioButton meRadio;
	private RadioButton homeRadio;
	private TextView unreadMsgView;
	public static boolean isLoggedIn = false;
	RadioGroup tabGroup;

	private EaseUI easeUI;
	public TabHost tabHost;
	protected EMEventListener eventListener = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		App.getInstance().addActivity(this);
		tabHost = this.getTabHost();
		//第一个tab
		TabHost.TabSpec spec;
		Intent intent;

		intent = new Intent().setClass(this, HomeActivity.class);
		spec = tabHost.newTabSpec(getResources().getString(R.string.Home)).setIndicator(getResources().getString(R.string.Home)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, JZManagerActivity.class);
		spec = tabHost.newTabSpec(getResources().getString(R.string.JZManager)).setIndicator(getResources().getString(R.string.JZManager)).setContent(intent);
		tabHost.addTab(spec);

		// 聊天消息页面
		intent = new Intent().setClass(this, MKMessageActivity.class);
		spec = tabHost.newTabSpec(getResources().getString(R.string.MKMessage)).setIndicator(getResources().getString(R.string.MKMessage)).setContent(intent);
		tabHost.addTab(spec);

		// 企业中心跳转
		intent = new Intent().setClass(this, CompanyCenterActivity.class);
		spec = tabHost.newTabSpec(getResources().getString(R.string.CompanyCenter)).setIndicator(getResources().getString(R.string.CompanyCenter)).setContent(intent);
		tabHost.addTab(spec);
		tabHost.setCurrentTab(0);
		tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
		homeRadio = (RadioButton) findViewById(R.id.id_txt_base_home);
		homeRadio.setChecked(true);
		meRadio = (RadioButton) findViewById(R.id.iv_tab_me);
		//添加tab切换监听
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		unreadMsgView = (TextView) findViewById(R.id.unread_msg_number);
		if (PrefsUtil.getString(MainActivity.this, "phone")!=null){
			if (!PrefsUtil.getString(MainActivity.this, "phone").trim().isEmpty()){
				isLoggedIn = true;
				loginUser("B_Android_"+PrefsUtil.getString(MainActivity.this, "phone").trim(), "CHAT_PASSWORD_PLACEHOLDER");
			}
			else
			{
				isLoggedIn = false;
			}
		}
		else {
			isLoggedIn = false;
		}
		loginEasemob();
		easeUI = EaseUI.getInstance();

	}
	//登录账号

	public void loginUser(String account, String pwd){
		//非空判断
		if (TextUtils.isEmpty(account)) {
			Toast.makeText(MainActivity.this, getResources().getString(R.string.User_name_cannot_be_empty), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(pwd)) {
			Toast.makeText(MainActivity.this, getResources().getString(R.string.Password_cannot_be_empty), Toast.LENGTH_SHORT).show();
		}
		if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
			new Thread(new AccountRegisterTask(this,account,pwd)).start();
		}
	}

	//更新未读消息数目
	public void updateUnreadBadge(){
		System.out.println("更新了");
				int count = getUnreadCount();
				if(count > 0){
					unreadMsgView.setText(String.valueOf(count));
					unreadMsgView.setVisibility(View.VISIBLE);
				}else{
					unreadMsgView.setVisibility(View.INVISIBLE);
				}


	}
	/**
	 * 获取未读消息数量
	 */
	public int getUnreadCount(){
		int chatroomUnreadMsgCount = 0;
		int unreadMsgCountTotal = EMChatManager.getInstance().getUnreadMsgsCount();
		for(EMConversation conversation:EMChatManager.getInstance().getAllConversations().values()){
			if(conversation.getType() == EMConversationType.ChatRoom)
				chatroomUnreadMsgCount=chatroomUnreadMsgCount+conversation.getUnreadMsgCount();
		}
		return unreadMsgCountTotal-chatroomUnreadMsgCount;
	}





	public void loginEasemob(){
		EMChatManager.getInstance().login("B_Android_"+PrefsUtil.getString(MainActivity.this, "phone").trim(), "CHAT_PASSWORD_PLACEHOLDER", new ChatCallback(this));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
		}
		
		return super.dispatchKeyEvent(event);
	}

	private void refreshConversations(){
		runOnUiThread(new TabRefreshRunnable(this));
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (event.getEvent()) {
		case EventNewMessage: {
			EMMessage message = (EMMessage) event.getData();

			// 提示新消息
			getNotifier().onNewMsg(message);
			refreshConversations();
			break;
		}
		case EventOfflineMessage: {
			// a list of offline messages
			refreshConversations();
			break;
		}
		case EventConversationListChanged:{
			refreshConversations();
			break;
		}

		default:
			break;
		}
	}

	/**
	 * 获取消息提示操作工具
	 */
	public EaseNotifier getNotifier() {
		return easeUI.getNotifier();
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUnreadBadge();
		EMChatManager.getInstance().registerEventListener(
				this,
				new EMNotifierEvent.Event[] {
						EMNotifierEvent.Event.EventNewMessage,
						EMNotifierEvent.Event.EventOfflineMessage,
						EMNotifierEvent.Event.EventConversationListChanged });


	}

	@Override
	protected void onStop() {
		EMChatManager.getInstance().unregisterEventListener(this);

		super.onStop();
	}






}
