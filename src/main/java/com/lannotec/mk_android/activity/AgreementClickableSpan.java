/*
 * Clickable span for the part-time work form: when tapped inside a TextView it opens the agreement
 * screen, using the held activity as the launch context.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

class AgreementClickableSpan extends ClickableSpan {
    final AddParttimeWorkActivity activity;

    AgreementClickableSpan(AddParttimeWorkActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Clicks from views that are not a TextView are ignored.
        if (widget instanceof TextView) {
            Intent intent = new Intent(activity, AgreementActivity.class);
            activity.startActivity(intent);
        }
    }
}
