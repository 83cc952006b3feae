/*
 * Shows a toast on the registering activity after a failed registration, choosing the message by
 * the exception's error code.
 */
package com.lannotec.promotion.activity;

import com.easemob.exceptions.EaseMobException;
import com.lannotec.promotion.R;
import com.lannotec.promotion.util.CommonUtil;

class RegisterErrorRunnable implements Runnable {
    final AccountRegisterTask task;
    final EaseMobException e;

    RegisterErrorRunnable(AccountRegisterTask task,EaseMobException e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        int errorCode = e.getErrorCode();
        // The known codes map to fixed strings: -1001 shows network_anomalies, -1021 shows
        // registration_failed_without_permission and -1025 shows illegal_user_name, while -1015
        // shows nothing.
        if (errorCode == -1001) {
            CommonUtil.showToast(task.activity.getApplicationContext(), task.activity.getResources().getString(
                    R.string.network_anomalies));
        } else if (errorCode == -1015) {
            // no message is shown for this code
        } else if (errorCode == -1021) {
            CommonUtil.showToast(task.activity.getApplicationContext(),
                    task.activity.getResources().getString(R.string.registration_failed_without_permission));
        } else if (errorCode == -1025) {
            CommonUtil.showToast(task.activity.getApplicationContext(), task.activity.getResources().getString(R.string.illegal_user_name));
        } else {
            // Any other code, for example -1002, shows the Registration_failed string with the
            // exception message appended directly after it, with no separator.
            CommonUtil.showToast(task.activity.getApplicationContext(), task.activity.getResources().getString(R.string.Registration_failed) + e.getMessage());
        }
    }
}
