/*
 * Swaps the record list on MyWallatActivity when its income or expense tab is checked. Each change
 * builds a new adapter over the activity's current incomeList or expenseList, stores it on the
 * activity and sets it on listView_record.
 */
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
			// A fresh adapter on every switch picks up any list that FindMyWalletHandler replaced
			// since the last switch.
			activity.incomeAdapter = new WalletPullAdapter(this, activity, activity.incomeList,
					R.layout.listitem_wallat_details);
			activity.listView_record.setAdapter(activity.incomeAdapter);
			break;
		case R.id.id_rb_wallet_push:
			activity.expenseAdapter = new WalletPushAdapter(this, activity, activity.expenseList,
					R.layout.listitem_wallat_details);
			activity.listView_record.setAdapter(activity.expenseAdapter);
			break;
		// Other ids leave the current adapter in place.
		default:
			break;
		}

	}

}
