package com.lannotec.promotion.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lannotec.promotion.vo.JobType;
import com.lannotec.promotion.vo.MoneyType;

class WorkTypeItemClickListener implements AdapterView.OnItemClickListener {
    final AddParttimeWorkActivity activity;
    final int selectType;

    WorkTypeItemClickListener(AddParttimeWorkActivity activity,int selectType) {
        this.activity = activity;
        this.selectType = selectType;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
                            long arg3) {
        if (selectType == 0) {
            activity.txt_work_type.setText(((JobType) activity.list.get(position)).getName());
        } else {
            activity.salaryType = position + 1;
            activity.txt_money_type.setText(((MoneyType) activity.listMoneyTyle.get(position))
                    .getName());
        }
        activity.pop.dismiss();
    }
}
