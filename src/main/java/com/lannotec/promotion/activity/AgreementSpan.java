/*
 * Opens AgreementActivity when the span's text is tapped. The activity is started from the
 * AddParttimeWorkActivity that the span holds.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 服务协议 跳转
 */
class AgreementSpan extends ClickableSpan {
    final AddParttimeWorkActivity activity;

    AgreementSpan(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a click from a TextView starts the agreement screen; a click from any other view
        // type is ignored.
        if (view instanceof TextView) {
            activity.startActivity(new Intent(activity, AgreementActivity.class));
        }
    }
}
