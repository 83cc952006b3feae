/*
 * Click listener that finishes JobDetailsActivity, closing that screen from whichever view it is
 * attached to.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class JobDetailsCloseListener implements View.OnClickListener {
	final JobDetailsActivity activity;

	JobDetailsCloseListener(JobDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
