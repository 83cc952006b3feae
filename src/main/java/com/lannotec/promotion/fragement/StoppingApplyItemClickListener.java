package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.StoppedJZPersonManagerActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;
import com.lannotec.promotion.vo.JobInfo;

class StoppingApplyItemClickListener implements OnItemActionListener {
    final StoppingApplyFragment fragment;

    StoppingApplyItemClickListener(StoppingApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemClick(int position) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), StoppedJZPersonManagerActivity.class).putExtra("id", ((JobInfo) this.fragment.items.get(position)).getId()).putExtra("companyName", ((JobInfo) this.fragment.items.get(position)).getTitle()));
    }
}
