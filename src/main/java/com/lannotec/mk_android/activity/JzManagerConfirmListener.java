/*
 * Positive-button handler for JZManagerActivity's confirmation dialogs. The action code chosen at
 * construction decides which batch call runs on the selected job ids.
 */
package com.lannotec.mk_android.activity;

import android.content.DialogInterface;

class JzManagerConfirmListener implements DialogInterface.OnClickListener {

    final JZManagerActivity activity;

    final int action;

    JzManagerConfirmListener(JZManagerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Action 1 cancels the jobs selected in the wait-checking fragment. Actions 2, 3 and 4
        // notify, refresh and remove the jobs selected in the recruiting fragment. Any other code
        // only dismisses.
        if (action == 1)
            activity.cancelJobs(activity.waitCheckingFragment.getSelectedTId());
        else if (action == 2)
            activity.notifyJobs(activity.recruitingFragment.getSelectedTId());
        else if (action == 3)
            activity.refreshJobs(activity.recruitingFragment.getSelectedTId());
        else if (action == 4)
            activity.removeJobs(activity.recruitingFragment.getSelectedTId());
    }
}
