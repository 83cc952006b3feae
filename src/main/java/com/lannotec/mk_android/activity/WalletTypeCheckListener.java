package com.lannotec.mk_android.activity;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.lannotec.promotion.R;

class WalletTypeCheckListener implements OnCheckedChangeListener {

	final MyWallatActivity activity;
	
	WalletTypeCheckListener(MyWallatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.id_rb_wallet_pull:
			activity.adapter1 = new WalletPullAdapter(this, activity, activity.list,
					R.layout.listitem_wallat_details);
			activity.listView_record.setAdapter(activity.adapter1);
			break;
		case R.id.id_rb_wallet_push:
			activity.adapter2 = new WalletPushAdapter(this, activity, activity.list2,
					R.layout.listitem_wallat_details);
			activity.listView_record.setAdapter(activity.adapter2);
			break;
		default:
			break;
		}

	}

}
