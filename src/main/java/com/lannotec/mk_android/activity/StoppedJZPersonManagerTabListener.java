/*
 * Switches the content area of StoppedJZPersonManagerActivity between two fragment tabs when a
 * radio button is checked. Each branch records a status on the activity, 2 for the using tab and 3
 * for the ended tab. On first selection it creates that tab's fragment, with activity.id passed as
 * the "jobsId" argument. It then replaces the content container with the fragment and commits.
 */
package com.lannotec.mk_android.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.lannotec.mk_android.fragement.StoppedJZPersonManagerEndedFragment;
import com.lannotec.mk_android.fragement.StoppedJZPersonManagerUsingFragment;
import com.lannotec.promotion.R;

class StoppedJZPersonManagerTabListener implements RadioGroup.OnCheckedChangeListener {
    final StoppedJZPersonManagerActivity activity;

    StoppedJZPersonManagerTabListener(StoppedJZPersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A transaction is begun on every change; for any unlisted checkedId it is dropped without
        // a commit.
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        switch (checkedId) {
            case R.id.id_rb_jz_person_manager_using:
                activity.status = 2;
                // The fragment is cached on the activity, so later switches reuse the same
                // instance. Its jobsId argument is set only once, and a later change to
                // activity.id is not passed on.
                if (activity.jzPersonManagerUsingFragment == null) {
                    activity.jzPersonManagerUsingFragment = new StoppedJZPersonManagerUsingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("jobsId", activity.id);
                    activity.jzPersonManagerUsingFragment.setArguments(bundle);
                }
                fragmentTransaction.replace(R.id.id_linear_jzmanger_content, activity.jzPersonManagerUsingFragment);
                fragmentTransaction.commit();
                return;
            case R.id.id_rb_jz_person_manager_ended:
                activity.status = 3;
                // The ended tab follows the same create-once rule, with its own cached field.
                if (activity.jzPersonManagerEndedFragment == null) {
                    activity.jzPersonManagerEndedFragment = new StoppedJZPersonManagerEndedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("jobsId", activity.id);
                    activity.jzPersonManagerEndedFragment.setArguments(bundle);
                }
                fragmentTransaction.replace(R.id.id_linear_jzmanger_content, activity.jzPersonManagerEndedFragment);
                fragmentTransaction.commit();
                return;
            default:
                return;
        }
    }
}
