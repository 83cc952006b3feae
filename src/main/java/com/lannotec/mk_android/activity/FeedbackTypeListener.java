/*
 * Turns the checked feedback radio button into a numeric type stored on the activity's type field:
 * id_rdbt_question gives 1, id_rdbt_advice 2, id_rdbt_apply 3 and id_rdbt_tousu 4.
 */
package com.lannotec.mk_android.activity;

import android.widget.RadioGroup;

import com.lannotec.promotion.R;

class FeedbackTypeListener implements RadioGroup.OnCheckedChangeListener {
    final FeedbackActivity activity;

    FeedbackTypeListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.id_rdbt_question:
                activity.type = 1;
                break;
            case R.id.id_rdbt_advice:
                activity.type = 2;
                break;
            case R.id.id_rdbt_apply:
                activity.type = 3;
                break;
            case R.id.id_rdbt_tousu:
                activity.type = 4;
                break;
            // Any other checked id leaves the previously stored type unchanged.
            default:
                break;
        }
    }
}
