/*
 * Opens MyWallatFirstSetActivity from MyWallatActivity's popup, then dismisses that popup.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import com.lannotec.promotion.activity.MyWallatFirstSetActivity;

class WalletSetClickListener implements OnClickListener {
	final MyWallatActivity activity;
	
	WalletSetClickListener(MyWallatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity,
				MyWallatFirstSetActivity.class));
		// Closing the popup here keeps it from remaining over MyWallatActivity when the user
		// returns.
		activity.pop.dismiss();
	}

}
