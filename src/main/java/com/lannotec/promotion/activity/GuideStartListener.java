/*
 * Leaves the guide for the login screen after storing "firstin" as "true" in preferences.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.R;
import com.lannotec.promotion.util.PrefsUtil;

class GuideStartListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideStartListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PrefsUtil.putString(activity, "firstin", "true");
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
		// The fade transition is applied right after startActivity and finish, which is when
		// Android honours an overridden transition.
		activity.overridePendingTransition(R.anim.bg_alpha_in,
				R.anim.bg_alpha_out);
	}
}
