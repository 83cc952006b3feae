/*
 * Swaps the wallet record list between income and expense rows when the type radio button changes.
 * Each time, it builds a new adapter over the activity's current list and stores the adapter on
 * the activity.
 */
package com.lannotec.promotion.activity;

import android.widget.RadioGroup;

import com.lannotec.promotion.R;

class WalletTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MyWallatActivity activity;

    WalletTypeCheckedListener(MyWallatActivity activity){
        this.activity= activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.id_rb_wallet_pull:
                // Building a new adapter on each check makes the rows reflect whichever list the
                // wallet handler stored last.
                activity.incomeAdapter = new PullRecordAdapter(this, activity, activity.incomeList,
                        R.layout.listitem_wallat_details);
                activity.listView_record.setAdapter(activity.incomeAdapter);
                break;
            case R.id.id_rb_wallet_push:
                activity.expenseAdapter = new PushRecordAdapter(this, activity, activity.expenseList,
                        R.layout.listitem_wallat_details);
                activity.listView_record.setAdapter(activity.expenseAdapter);
                break;
            default:
                break;
        }
    }
}
