/*
 * Message hub screen with three entries (system notices, consultations and a customer-service
 * chat) above an embedded conversation list. findViews creates MKEaseConversationListFragment,
 * hands item taps to ConversationClickListener, and places the fragment in fragment_container.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.easeui.ui.EaseConversationListFragment;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.fragement.MKEaseConversationListFragment;

public class MKMessageActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout ll_notice;
	private LinearLayout ll_consult;
	private LinearLayout ll_kefu;
	private TextView unreadLabel;
	private EaseConversationListFragment conversationListFragment;

	public void findViews() {
		initTopViews();
		ll_notice = (LinearLayout) findViewById(R.id.ll_notice);
		ll_consult = (LinearLayout) findViewById(R.id.ll_consult);
		ll_kefu = (LinearLayout) findViewById(R.id.ll_kefu);
		ll_notice.setOnClickListener(this);
		ll_consult.setOnClickListener(this);
		ll_kefu.setOnClickListener(this);

		// A new fragment is created on every findViews call, and replace() removes whatever the
		// container held before.
		conversationListFragment = new MKEaseConversationListFragment();
		conversationListFragment.setConversationListItemClickListener(new ConversationClickListener(this));

		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
				conversationListFragment).show(conversationListFragment).commit();

	}

	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.MKMessage));
		setmTopLeftVisible(0);
		setmTopRightVisible(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_notice:
			startActivity(new Intent(this, SystemNoticeActivity.class));
			break;
		case R.id.ll_consult:
			startActivity(new Intent(this, ConsultActivity.class));
			break;
		case R.id.ll_kefu:
			// Customer service opens ChatActivity with a fixed userId extra rather than one read
			// from data.
			startActivity(new Intent(this, ChatActivity.class).putExtra("userId",
					"12319"));
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_mkmessage);
		// Registers the activity with the App instance before building the views and the fragment.
		App.getInstance().addActivity(this);
		findViews();

	}
}
