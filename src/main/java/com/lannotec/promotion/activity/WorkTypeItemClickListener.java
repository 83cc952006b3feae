/*
 * Handles a pick in a popup list on the add-job screen. It fills in either the work type or the
 * salary type, then closes the popup.
 */
package com.lannotec.promotion.activity;

import android.view.View;
import android.widget.AdapterView;

class WorkTypeItemClickListener implements AdapterView.OnItemClickListener {
    final AddParttimeWorkActivity activity;
    final int selectType;

    WorkTypeItemClickListener(AddParttimeWorkActivity activity,int selectType) {
        this.activity = activity;
        this.selectType = selectType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // A selectType of 0 means the work-type list; any other value means the salary list.
        if (selectType == 0) {
            activity.txt_work_type.setText(activity.list.get(position).getName());
        } else {
            // The salary type is stored one-based, e.g. the first row (position 0) gives 1.
            activity.salaryType = position + 1;
            activity.txt_money_type.setText(activity.listMoneyTyle.get(position)
                    .getName());
        }
        activity.pop.dismiss();
    }
}
