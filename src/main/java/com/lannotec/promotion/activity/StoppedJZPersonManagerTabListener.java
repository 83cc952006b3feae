/*
 * Swaps the activity's content area between two fragments when the radio group's checked button
 * changes. Each change begins a new FragmentTransaction and stores status 2 or 3 on the activity.
 * It then creates the matching fragment once, with the activity's id as its jobsId argument, and
 * replaces whatever fills id_linear_jzmanger_content with it.
 */
package com.lannotec.promotion.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.lannotec.promotion.R;
import com.lannotec.promotion.fragement.StoppedJZPersonManagerEndedFragment;
import com.lannotec.promotion.fragement.StoppedJZPersonManagerUsingFragment;

class StoppedJZPersonManagerTabListener implements RadioGroup.OnCheckedChangeListener {
    final StoppedJZPersonManagerActivity activity;

    StoppedJZPersonManagerTabListener(StoppedJZPersonManagerActivity jzPersonManagerActivity) {
        this.activity = jzPersonManagerActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 得到FragmentTransaction实例
        FragmentTransaction transaction = activity.getFragmentManager()
                .beginTransaction();

        // Any other checked id matches no case, so the transaction is never committed and the
        // shown fragment stays.
        switch (checkedId) {
            case R.id.id_rb_jz_person_manager_using:
                // The status is set on every selection, even when the fragment already exists.
                activity.status = 2;

                // The fragment is cached on the activity, so its arguments are set only at
                // creation. If activity.id changes later, the existing fragment does not receive
                // the new value.
                if (activity.jzPersonManagerUsingFragment == null) {
                    activity.jzPersonManagerUsingFragment = new StoppedJZPersonManagerUsingFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("jobsId", activity.id);
                    activity.jzPersonManagerUsingFragment.setArguments(mBundle);
                }
                // replace removes the fragment currently in the container, so only one tab's
                // fragment is shown at a time.
                transaction
                        .replace(R.id.id_linear_jzmanger_content, activity.jzPersonManagerUsingFragment);

                transaction.commit(); // 事务提交
                break;
            case R.id.id_rb_jz_person_manager_ended:
                activity.status = 3;

                if (activity.jzPersonManagerEndedFragment == null) {
                    activity.jzPersonManagerEndedFragment = new StoppedJZPersonManagerEndedFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("jobsId", activity.id);
                    activity.jzPersonManagerEndedFragment.setArguments(mBundle);
                }

                transaction
                        .replace(R.id.id_linear_jzmanger_content, activity.jzPersonManagerEndedFragment);

                transaction.commit(); // 事务提交
                break;
        }

    }

}
