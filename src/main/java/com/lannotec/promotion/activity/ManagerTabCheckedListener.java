/*
 * Switches the job-manager screen between its three stage tabs (signed, in use and ended) when a
 * radio button is checked. Each case records a status code of 1, 2 or 3 on the activity, sets
 * which bottom controls are visible, and replaces the content container with that stage's
 * fragment. Each fragment is created on first selection, with the job id as its "jobsId" argument,
 * and is then cached on the activity. Later switches reuse the same instance.
 */
package com.lannotec.promotion.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.lannotec.promotion.R;
import com.lannotec.promotion.fragement.NowJZPersonManagerEndedFragment;
import com.lannotec.promotion.fragement.NowJZPersonManagerSignedFragment;
import com.lannotec.promotion.fragement.NowJZPersonManagerUsingFragment;

class ManagerTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final NowJZPersonManagerActivity activity;

    ManagerTabCheckedListener(NowJZPersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        Bundle bundle;
        // A fresh transaction is begun for every change. Each known case commits it; an unknown id
        // leaves it uncommitted.
        FragmentTransaction ft = activity.getFragmentManager()
                .beginTransaction();
        switch (checkId) {
            case R.id.id_rb_jzmanager_wait:
                // Only this tab shows the bottom bar with both buttons. The reject label gets its
                // bulk-reject text here.
                activity.status = 1;
                activity.linear_bottom.setVisibility(View.VISIBLE);
                activity.txt_ok.setVisibility(View.VISIBLE);
                activity.txt_refuce.setVisibility(View.VISIBLE);
                activity.txt_refuce.setText("选中驳回");
                // Arguments are set only when the fragment is created, so a cached fragment keeps
                // the jobsId it was first given.
                if (null == activity.nowJZPersonManagerSignedFragment) {
                    activity.nowJZPersonManagerSignedFragment = new NowJZPersonManagerSignedFragment();
                    bundle = new Bundle();
                    bundle.putInt("jobsId", activity.id);
                    activity.nowJZPersonManagerSignedFragment
                            .setArguments(bundle);
                }
                ft.replace(R.id.id_linear_jzmanger_content,
                        activity.nowJZPersonManagerSignedFragment);
                ft.commit();
                break;
            case R.id.id_rb_jzmanager_need:
                activity.status = 2;
                // The in-use tab hides the bottom bar and both buttons. The reject label still
                // receives its bulk-pay text while hidden.
                activity.linear_bottom.setVisibility(View.GONE);
                activity.txt_ok.setVisibility(View.GONE);

                activity.txt_refuce.setText("批量发工资");
                activity.txt_refuce.setVisibility(View.GONE);
                if (null == activity.nowJZPersonManagerUsingFragment) {
                    activity.nowJZPersonManagerUsingFragment = new NowJZPersonManagerUsingFragment();
                    bundle = new Bundle();
                    bundle.putInt("jobsId", activity.id);
                    activity.nowJZPersonManagerUsingFragment
                            .setArguments(bundle);
                }
                ft.replace(R.id.id_linear_jzmanger_content,
                        activity.nowJZPersonManagerUsingFragment);
                ft.commit();
                break;
            case R.id.id_rb_jzmanager_stop:
                activity.status = 3;
                // The ended tab hides only the bottom bar. Button visibility left by the previous
                // tab is not touched here.
                activity.linear_bottom.setVisibility(View.GONE);
                if (null == activity.nowJZPersonManagerEndedFragment) {
                    activity.nowJZPersonManagerEndedFragment = new NowJZPersonManagerEndedFragment();
                    bundle = new Bundle();
                    bundle.putInt("jobsId", activity.id);
                    activity.nowJZPersonManagerEndedFragment
                            .setArguments(bundle);
                }
                ft.replace(R.id.id_linear_jzmanger_content,
                        activity.nowJZPersonManagerEndedFragment);
                ft.commit();
                break;
            default:
                break;
        }
    }
}
