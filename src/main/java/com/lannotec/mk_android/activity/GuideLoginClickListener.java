/*
 * On click, saves the preference firstin as "true", opens LoginActivity, finishes the guide and
 * replaces the default transition with an alpha fade.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;

class GuideLoginClickListener implements android.view.View.OnClickListener {

    final GuideActivity activity;

    GuideLoginClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PrefUtil.savePref(activity, "firstin", "true");
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
        // Called right after startActivity and finish, so the fade applies to this switch instead
        // of the default animation.
        activity.overridePendingTransition(R.anim.bg_alpha_in,
                R.anim.bg_alpha_out);
    }

}
