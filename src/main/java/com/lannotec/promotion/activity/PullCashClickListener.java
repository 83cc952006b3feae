/*
 * Opens the withdraw screen and passes the current rewards total as the "alive" extra. The value
 * is read from the label's displayed text, so it is whatever the rewards handler last wrote there.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.view.View;

class PullCashClickListener implements View.OnClickListener {
    final MyRewardsActivity activity;

    PullCashClickListener(MyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PullCashActivity.class).putExtra("alive", activity.txt_rewards_num.getText().toString()));
    }
}
