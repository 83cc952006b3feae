package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.NowJZPersonManagerActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;
import com.lannotec.promotion.vo.JobInfo;

class RecruitingItemListener
    implements OnItemActionListener
{
    final RecruitingFragment fragment;

    RecruitingItemListener(RecruitingFragment recruitingfragment)
    {
        super();
        fragment = recruitingfragment;
    }

    @Override
    public void onItemClick(int i)
    {
        if (fragment.clickState == 0)
            fragment.startActivity((new Intent(fragment.getActivity(), NowJZPersonManagerActivity.class)).putExtra("id", ((JobInfo)fragment.jobs.get(i)).getId()).putExtra("companyName", ((JobInfo)fragment.jobs.get(i)).getTitle()));
    }

    @Override
    public void onItemLongClick(View view, int i)
    {
    }
}
