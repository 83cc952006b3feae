package com.lannotec.promotion.fragement;

import android.view.View;
import android.widget.EditText;

import cz.msebera.android.httpclient.util.TextUtils;

class EditSubmitClickListener
    implements android.view.View.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;
    final EditText input;
    final int position;

    EditSubmitClickListener(final NowJZPersonManagerUsingFragment _fragment, final EditText p_input, final int p_position)
    {
        super();
        fragment = _fragment;
        input = p_input;
        position = p_position;
    }

    @Override
    public void onClick(View view)
    {
        fragment.remarkPopup.dismiss();
        if (!TextUtils.isEmpty(input.getText()))
            fragment.remarkConsumer(fragment.jobsId, position, input.getText().toString());
    }
}
