/*
 * Click listener that closes the About Us screen it was given, by finishing that activity on any
 * click.
 */
package com.lannotec.mk_android.activity;

import android.view.View;
import com.lannotec.promotion.activity.AboutUsActivity;

class AboutUsCloseListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v){
        activity.finish();
    }
}
