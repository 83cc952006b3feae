/*
 * Keeps the activity's two selection lists in step with one row's checkbox. Checking adds the
 * row's consumer id and its position, both as strings. Unchecking removes them.
 */
package com.lannotec.mk_android.activity;

import android.widget.CompoundButton;

class ConsumerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final GroupSendAdapter adapter;
    final int position;

    ConsumerCheckListener(GroupSendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.activity.SelectedconsumerIds.add(adapter.activity.mDatas.get(position).getConsumer().getTId() + "");
            adapter.activity.Selectedposotions.add(position + "");

        } else {
            // remove is called with a String, so it deletes a matching value, not the element at
            // an index.
            adapter.activity.SelectedconsumerIds.remove(adapter.activity.mDatas.get(position).getConsumer().getTId() + "");
            adapter.activity.Selectedposotions.remove(position + "");

        }
    }
}
