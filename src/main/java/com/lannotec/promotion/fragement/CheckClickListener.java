/*
 * Click handler for a row's check icon: it stores the row position as the fragment's selected
 * index, then redraws every row so only that one shows the checked image.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class CheckClickListener
    implements android.view.View.OnClickListener
{
    final RecruitingAdapter adapter;
    final int position;

    CheckClickListener(RecruitingAdapter adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        adapter.fragment.setSelectedIndex(position);
        adapter.fragment.adapter.notifyDataSetChanged();
    }
}
