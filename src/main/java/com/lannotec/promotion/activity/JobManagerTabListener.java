/*
 * Switches JZManagerActivity between its three job lists when a tab radio button is checked. Each
 * switch first leaves edit mode: it hides the bottom bar, sets clickState to 0 and resets the
 * top-right label. It then records the tab in activity.type and replaces the content container
 * with that tab's fragment.
 */
package com.lannotec.promotion.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.lannotec.promotion.R;
import com.lannotec.promotion.fragement.RecruitingFragment;
import com.lannotec.promotion.fragement.StoppingApplyFragment;
import com.lannotec.promotion.fragement.WaitCheckingFragment;

class JobManagerTabListener implements RadioGroup.OnCheckedChangeListener {
	final JZManagerActivity activity;

	JobManagerTabListener(JZManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// 获取一个Fragment管理器
		FragmentTransaction fragmentTransaction = activity
				.getFragmentManager().beginTransaction();
		// 先隐藏一下仔布局
		activity.linear_bottom.setVisibility(View.GONE);
		// 还原到初始状态
		activity.clickState = 0;
		activity.setmTopRight("操作");
		switch (checkedId) {
			case R.id.id_rb_jzmanager_wait:
				// Fragments are created on first use and kept on the activity, so returning to a
				// tab reuses the same instance.
				activity.type = 0;
				activity.setmTopRightVisible(1);
				if (activity.waitCheckingFragment == null) {
					activity.waitCheckingFragment = new WaitCheckingFragment();
				}
				// 替换内容
				fragmentTransaction.replace(R.id.id_linear_jzmanger_content,
						activity.waitCheckingFragment);
				// 提交
				fragmentTransaction.commit();
				// The waiting and recruiting lists each get a broadcast on their own action
				// carrying clickState "0"; the stopped tab sends none.
				Intent waitEditIntent = new Intent("jz_manager.wait.edit");
				waitEditIntent.putExtra("clickState", activity.clickState + "");
				activity.sendBroadcast(waitEditIntent);
				break;
			case R.id.id_rb_jzmanager_need:
				activity.type = 1;
				activity.setmTopRightVisible(1);
				if (activity.recruitingFragment == null) {
					activity.recruitingFragment = new RecruitingFragment();
				}
				// 替换内容
				fragmentTransaction.replace(R.id.id_linear_jzmanger_content,
						activity.recruitingFragment);
				// 提交
				fragmentTransaction.commit();
				Intent recruitingEditIntent = new Intent("jz_manager.recruiting.edit");
				recruitingEditIntent.putExtra("clickState", activity.clickState + "");
				activity.sendBroadcast(recruitingEditIntent);
				break;
			case R.id.id_rb_jzmanager_stop:
				activity.type = 2;
				// The stopped tab passes 0 to setmTopRightVisible, while the other two tabs pass
				// 1.
				activity.setmTopRightVisible(0);
				if (activity.stoppingApplyFragment == null) {
					activity.stoppingApplyFragment = new StoppingApplyFragment();
				}
				// 替换内容
				fragmentTransaction.replace(R.id.id_linear_jzmanger_content,
						activity.stoppingApplyFragment);
				// 提交
				fragmentTransaction.commit();
				break;
		}
	}
}
