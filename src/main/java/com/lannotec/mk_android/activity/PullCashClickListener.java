/*
 * Opens PullCashActivity from MyRewardsActivity, passing the balance shown in txt_rewards_num as
 * the "alive" string extra.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import com.lannotec.promotion.activity.PullCashActivity;

class PullCashClickListener implements OnClickListener {

    final MyRewardsActivity activity;

    PullCashClickListener(MyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text is read at click time, so a click before FindMyRewardsHandler fills the view
        // sends the view's initial text.
        activity.startActivity(new Intent(activity, PullCashActivity.class).putExtra(
                "alive", activity.txt_rewards_num.getText().toString()));
    }

}
