/*
 * Turns a failed server account creation into a toast on the UI thread, choosing the text by the
 * exception's error code. CreateAccountRunnable builds it with the caught EaseMobException and
 * posts it through its MainActivity, which supplies the toast's context and string resources.
 */
package com.lannotec.mk_android.activity;

import com.easemob.exceptions.EaseMobException;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.R;

class CreateAccountErrorRunnable implements Runnable {

    final CreateAccountRunnable parent;
    final EaseMobException exception;

    CreateAccountErrorRunnable(CreateAccountRunnable parent,
                               EaseMobException exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Codes -1001, -1021 and -1025 each map to their own string resource. -1015 is matched
        // only so that it shows nothing and never reaches the generic branch.
        int errorCode = exception.getErrorCode();
        if (errorCode == -1001) {
            AppUtil.showToast(
                    parent.activity.getApplicationContext(),
                    parent.activity.getResources().getString(
                            R.string.network_anomalies));
        } else if (errorCode == -1015) {
            // no message is shown for this code
        } else if (errorCode == -1021) {
            AppUtil.showToast(
                    parent.activity.getApplicationContext(),
                    parent.activity
                            .getResources()
                            .getString(
                                    R.string.registration_failed_without_permission));
        } else if (errorCode == -1025) {
            AppUtil.showToast(
                    parent.activity.getApplicationContext(),
                    parent.activity.getResources().getString(
                            R.string.illegal_user_name));
        } else {
            // Any other code, including 0 or an unlisted value, shows the Registration_failed text
            // with the exception message appended directly, with no separator.
            AppUtil.showToast(
                    parent.activity.getApplicationContext(),
                    parent.activity.getResources().getString(
                            R.string.Registration_failed)
                            + exception.getMessage());
        }
    }

}
