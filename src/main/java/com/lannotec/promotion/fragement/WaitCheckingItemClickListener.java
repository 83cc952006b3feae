/*
 * Opens JobDetailsActivity for the tapped job in WaitCheckingFragment's list, passing the job id
 * as id; long presses are ignored.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.JobDetailsActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class WaitCheckingItemClickListener implements OnItemActionListener {
    final WaitCheckingFragment fragment;

    WaitCheckingItemClickListener(WaitCheckingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemClick(int position) {
        // The id is read from the fragment's items at the tapped position, so items must still
        // hold that row.
        int jobId = this.fragment.items.get(position).getId();
        Intent intent = new Intent(this.fragment.getActivity(), JobDetailsActivity.class);
        intent.putExtra("id", jobId);
        this.fragment.startActivity(intent);
    }
}
