/*
 * Click listener that finishes the JobDetailsActivity it holds, closing the job detail screen.
 */
package com.lannotec.mk_android.activity;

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
