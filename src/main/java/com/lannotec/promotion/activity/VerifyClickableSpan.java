package com.lannotec.promotion.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Clickable text span that leaves the online verification screen for ComeToVerfityActivity.
 */
class VerifyClickableSpan extends ClickableSpan {
    final OnLineVertifyActivity activity;

    VerifyClickableSpan(OnLineVertifyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View textView) {
        // Acts only when the clicked view is a TextView; the current activity is finished after
        // the new one starts.
        if (textView instanceof TextView) {
            activity.startActivity(new Intent(activity, ComeToVerfityActivity.class));
            activity.finish();
        }
    }
}
