/*
 * Click handler that drops the activity's data by setting mDatas to null and then closes the
 * activity's pop window, keeping that order.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AddParttimeWorkClearDataListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    AddParttimeWorkClearDataListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onClick(View v) {
        activity.mDatas = null;
        activity.pop.dismiss();// 清空数据后，再关闭弹窗
    }
}
