/*
 * Click listener that only finishes the GuideActivity it holds, with no preference or navigation
 * side effects.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class GuideFinishClickListener implements android.view.View.OnClickListener {

    final GuideActivity activity;

    GuideFinishClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
