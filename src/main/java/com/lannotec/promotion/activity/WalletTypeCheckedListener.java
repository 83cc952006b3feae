package com.lannotec.promotion.activity;

import android.widget.RadioGroup;

import com.lannotec.promotion.R;

class WalletTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MyWallatActivity activity;

    WalletTypeCheckedListener(MyWallatActivity activity){
        this.activity= activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int id) {
        switch (id) {
            case R.id.id_rb_wallet_pull:
                activity.adapter1 = new PullRecordAdapter(this, activity, activity.list,
                        R.layout.listitem_wallat_details);
                activity.listView_record.setAdapter(activity.adapter1);
                break;
            case R.id.id_rb_wallet_push:
                activity.adapter2 = new PushRecordAdapter(this, activity, activity.list2,
                        R.layout.listitem_wallat_details);
                activity.listView_record.setAdapter(activity.adapter2);
                break;
            default:
                break;
        }
    }
}
