/*
 * One listener class serves two popup lists in AddParttimeWorkActivity, chosen by type. Type 0
 * sets the work-type text from list; any other value sets salaryType and its title from
 * listMoneyTyle.
 */
package com.lannotec.mk_android.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class WorkTypeItemClickListener implements OnItemClickListener{
	
	final AddParttimeWorkActivity activity;
	final int type;
	
	WorkTypeItemClickListener(AddParttimeWorkActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (type == 0) {
			activity.txt_work_type.setText(activity.list.get(position).getName());	
		} else {
			// salaryType is 1-based: position 0 stores 1 and position 2 stores 3.
			activity.salaryType = position + 1;
			activity.txt_money_type.setText(activity.listMoneyTyle.get(position).getTitle());	
		}
		activity.pop.dismiss();
	}

}
