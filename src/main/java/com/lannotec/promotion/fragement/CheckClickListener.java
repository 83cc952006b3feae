package com.lannotec.promotion.fragement;

import android.view.View;

class CheckClickListener
    implements android.view.View.OnClickListener
{
    final RecruitingAdapter adapter;
    final int position;

    CheckClickListener(RecruitingAdapter recruitingadapter, int i)
    {
        super();
        adapter = recruitingadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        adapter.fragment.setSelectedIndex(position);
        adapter.fragment.adapter.notifyDataSetChanged();
    }
}
