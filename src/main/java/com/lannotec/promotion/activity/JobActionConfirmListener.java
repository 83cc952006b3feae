/*
 * Confirm-button callback for job actions in JZManagerActivity: it closes the dialog, then applies
 * the chosen action to the selected jobs.
 */
package com.lannotec.promotion.activity;

import android.content.DialogInterface;

class JobActionConfirmListener implements DialogInterface.OnClickListener {
	final JZManagerActivity activity;
	final int action;

	JobActionConfirmListener(JZManagerActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 1 cancels ids picked in the waiting-check list; 2, 3 and 4 notify, refresh or remove
		// recruiting jobs; other codes only dismiss.
		if (action == 1) {
			activity.cancelJobs(activity.waitCheckingFragment.getSelectedId());
		}
		else if (action == 2) {
			activity.notifyJobs(activity.recruitingFragment
					.getSelectedJobId());
		}
		else if (action == 3) {
			activity.refreshJobs(activity.recruitingFragment
					.getSelectedJobId());
		}
		else if (action == 4) {
			activity.removeJobs(activity.recruitingFragment
					.getSelectedJobId());
		}
	}
}
