/*
 * Click listener that closes the about-us screen by finishing the activity passed to its
 * constructor.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AboutUsBackListener implements View.OnClickListener{
    final AboutUsActivity activity;

    AboutUsBackListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
