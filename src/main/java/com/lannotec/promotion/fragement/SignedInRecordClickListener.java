package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.SignedInRecordActivity;

class SignedInRecordClickListener
    implements android.view.View.OnClickListener
{
    final StoppedConsumerAdapter adapter;

    SignedInRecordClickListener(final StoppedConsumerAdapter _adapter)
    {
        super();
        adapter = _adapter;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.fragment.getActivity(), SignedInRecordActivity.class);
        intent.putExtra("jobsId", adapter.fragment.jobsId);
        intent.putExtra("consumerId", "consumerId");
        adapter.fragment.startActivity(intent);
    }
}
