/*
 * Switches the content area of NowJZPersonManagerActivity among three fragments when a tab in its
 * RadioGroup is checked. Each case records a status code (1, 2 or 3) on the activity and sets the
 * visibility of the bottom bar. It then creates that tab's fragment on first use, with the
 * activity's id as the jobsId argument. A new transaction replaces the container with it.
 * Fragments are cached in activity fields, so later switches reuse the same instances.
 */
package com.lannotec.mk_android.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.lannotec.mk_android.fragement.NowJZPersonManagerEndedFragment;
import com.lannotec.mk_android.fragement.NowJZPersonManagerSignedFragment;
import com.lannotec.mk_android.fragement.NowJZPersonManagerUsingFragment;
import com.lannotec.promotion.R;

class ManagerTabCheckedListener implements OnCheckedChangeListener {

	final NowJZPersonManagerActivity activity;
	
	
	ManagerTabCheckedListener(NowJZPersonManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		// A transaction is begun on every call but committed only in the three known cases.
		FragmentTransaction ft = activity.getFragmentManager()
				.beginTransaction();
		switch (id) {
		case R.id.id_rb_jzmanager_wait:
			activity.status = 1;
			activity.linear_bottom.setVisibility(View.VISIBLE);
			activity.txt_ok.setVisibility(View.VISIBLE);
			activity.txt_refuce.setVisibility(View.VISIBLE);
			activity.txt_refuce.setText("选中驳回");
			// Arguments are set only when the fragment is created, so a later change to
			// activity.id does not reach a cached fragment.
			if (activity.nowJZPersonManagerSignedFragment == null) {
				activity.nowJZPersonManagerSignedFragment = new NowJZPersonManagerSignedFragment();
				Bundle bundle = new Bundle();

				// The target fragments read this job id under the key jobsId.
				bundle.putInt("jobsId", activity.id);

				activity.nowJZPersonManagerSignedFragment.setArguments(bundle);
			}
			ft.replace(R.id.id_linear_jzmanger_content,
					activity.nowJZPersonManagerSignedFragment);
			ft.commit();
			break;
		case R.id.id_rb_jzmanager_need:
			activity.status = 2;
			// The bar and both buttons are hidden. The label is still changed, and it stays until
			// the first tab sets it again.
			activity.linear_bottom.setVisibility(View.GONE);
			activity.txt_ok.setVisibility(View.GONE);
			activity.txt_refuce.setText("批量发工资");
			activity.txt_refuce.setVisibility(View.GONE);
			if (activity.nowJZPersonManagerUsingFragment == null) {
				activity.nowJZPersonManagerUsingFragment = new NowJZPersonManagerUsingFragment();
				Bundle bundle = new Bundle();

				bundle.putInt("jobsId", activity.id);

				activity.nowJZPersonManagerUsingFragment.setArguments(bundle);
			}
			ft.replace(R.id.id_linear_jzmanger_content,
					activity.nowJZPersonManagerUsingFragment);
			ft.commit();
			break;
		case R.id.id_rb_jzmanager_stop:
			activity.status = 3;
			// Only the bar container is hidden here; txt_ok and txt_refuce keep whatever
			// visibility and label the previous tab gave them.
			activity.linear_bottom.setVisibility(View.GONE);
			if (activity.nowJZPersonManagerEndedFragment == null) {
				activity.nowJZPersonManagerEndedFragment = new NowJZPersonManagerEndedFragment();
				Bundle bundle = new Bundle();

				bundle.putInt("jobsId", activity.id);

				activity.nowJZPersonManagerEndedFragment.setArguments(bundle);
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
