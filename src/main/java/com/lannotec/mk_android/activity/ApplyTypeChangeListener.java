/*
 * Reacts to the apply-type radio group on ApplyVertifyActivity. Picking the personal option opens
 * PersonalVertifyActivity and then checks the company option again, so company stays selected.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.widget.RadioGroup;

import com.lannotec.promotion.R;

class ApplyTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ApplyVertifyActivity activity;

    ApplyTypeChangeListener(ApplyVertifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.id_rb_apply_personal:
                activity.startActivity(new Intent(activity, PersonalVertifyActivity.class));
                // Re-checking fires this listener again with the company id, which falls to
                // default, so there is no loop.
                activity.rdg_type.check(R.id.id_rb_apply_company);
                break;
            default:
                break;

        }
    }
}
