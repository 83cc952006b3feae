/*
 * Row tap handler for the recruiting list. Only in clickState 0 does it open
 * NowJZPersonManagerActivity, with the tapped job's id as "id" and its title as "companyName". In
 * other modes taps do nothing, and long presses are always ignored.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.NowJZPersonManagerActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class RecruitingItemListener
    implements OnItemActionListener
{
    final RecruitingFragment fragment;

    RecruitingItemListener(RecruitingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position)
    {
        if (fragment.clickState == 0)
            fragment.startActivity((new Intent(fragment.getActivity(), NowJZPersonManagerActivity.class)).putExtra("id", fragment.jobs.get(position).getId()).putExtra("companyName", fragment.jobs.get(position).getTitle()));
    }

    @Override
    public void onItemLongClick(View view, int position)
    {
    }
}
