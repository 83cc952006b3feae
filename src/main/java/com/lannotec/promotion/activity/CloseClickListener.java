/*
 * Click handler that only dismisses CompanyInfoActivity's popup and keeps no state beyond the
 * activity reference.
 */
package com.lannotec.promotion.activity;

import android.view.View;

/**
 * 关闭弹出框回调
 */
class CloseClickListener implements View.OnClickListener {
    final CompanyInfoActivity activity;

    CloseClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
