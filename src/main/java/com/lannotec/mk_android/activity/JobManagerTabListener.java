/*
 * Switches JZManagerActivity between three job lists when a radio tab is checked. Every switch
 * first leaves edit mode: the bottom bar is hidden, clickState is set to 0 and the top-right label
 * to "操作". Then it sets type to 0, 1 or 2 and sets the top-right action's visibility. It creates
 * the tab's fragment only on first use and puts it in the content container. For the first two
 * tabs a broadcast with clickState "0" tells that fragment to drop its own edit state; the stopped
 * tab sends none.
 */
package com.lannotec.mk_android.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.lannotec.mk_android.fragement.RecruitingFragment;
import com.lannotec.mk_android.fragement.StoppingApplyFragment;
import com.lannotec.mk_android.fragement.WaitCheckingFragment;
import com.lannotec.promotion.R;

class JobManagerTabListener implements RadioGroup.OnCheckedChangeListener {

    final JZManagerActivity activity;

    JobManagerTabListener(JZManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // A transaction is begun on every change but committed only inside a matching case; an
        // unmatched id still gets the edit-mode reset above.
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        activity.linear_bottom.setVisibility(View.GONE);
        activity.clickState = 0;
        activity.setmTopRight("操作");
        switch (checkedId) {
            case R.id.id_rb_jzmanager_wait:// 等待审批
                activity.type = 0;
                // The argument is 1 for the waiting and recruiting tabs and 0 for the stopped tab.
                activity.setmTopRightVisible(1);
                // The fragment is kept on the activity after first creation, so the reply handlers
                // can later call loadJobs on the same instance.
                if (activity.waitCheckingFragment == null)
                    activity.waitCheckingFragment = new WaitCheckingFragment();
                // 使用当前Fragment的布局替代id_linear_jzmanger_content的控件
                transaction.replace(R.id.id_linear_jzmanger_content, activity.waitCheckingFragment);
                transaction.commit();

                // 通知等待审批取消当前编辑状态
                {
                    // The action string here matches the one CancelJobsHandler sends, so both
                    // paths reset the waiting list's edit state the same way.
                    Intent intent = new Intent("jz_manager.wait.edit");
                    intent.putExtra("clickState", "0");
                    activity.sendBroadcast(intent);
                }
                break;
            case R.id.id_rb_jzmanager_need:// 正在招聘
                activity.type = 1;
                activity.setmTopRightVisible(1);
                if (activity.recruitingFragment == null)
                    activity.recruitingFragment = new RecruitingFragment();
                transaction.replace(R.id.id_linear_jzmanger_content, activity.recruitingFragment);
                transaction.commit();

                // 通知正在招聘取消当前编辑状态
                {
                    // The recruiting tab uses its own action, the same one sent by
                    // NotifyJobsHandler and RefreshJobsHandler.
                    Intent intent = new Intent("jz_manager.recruiting.edit");
                    intent.putExtra("clickState", "0");
                    activity.sendBroadcast(intent);
                }
                break;
            case R.id.id_rb_jzmanager_stop:// 停止招聘
                activity.type = 2;
                activity.setmTopRightVisible(0);
                if (activity.stoppingApplyFragment == null)
                    activity.stoppingApplyFragment = new StoppingApplyFragment();
                transaction.replace(R.id.id_linear_jzmanger_content, activity.stoppingApplyFragment);
                transaction.commit();
                break;
        }
    }

}
