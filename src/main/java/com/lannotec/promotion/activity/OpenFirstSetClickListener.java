package com.lannotec.promotion.activity;

import android.content.Intent;
import android.view.View;

/**
 * On click, starts MyWallatFirstSetActivity and then dismisses the activity's popup.
 */
class OpenFirstSetClickListener implements View.OnClickListener {
    final MyWallatActivity activity;

    OpenFirstSetClickListener(MyWallatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MyWallatFirstSetActivity.class));
        // The pop field must be non-null when the click happens, or dismiss throws.
        activity.pop.dismiss();
    }
}
