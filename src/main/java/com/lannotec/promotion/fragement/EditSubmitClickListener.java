/*
 * Submit handler for the remark popup: it closes the popup first, then sends the typed text as a
 * remark for the given consumer on the fragment's current job.
 */
package com.lannotec.promotion.fragement;

import android.view.View;
import android.widget.EditText;

import cz.msebera.android.httpclient.util.TextUtils;

class EditSubmitClickListener
    implements android.view.View.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;
    final EditText input;
    final int consumerId;

    EditSubmitClickListener(final NowJZPersonManagerUsingFragment fragment, final EditText input, final int consumerId)
    {
        super();
        this.fragment = fragment;
        this.input = input;
        this.consumerId = consumerId;
    }

    @Override
    public void onClick(View view)
    {
        fragment.remarkPopup.dismiss();
        // Empty input still closes the popup but sends nothing; text of only spaces counts as
        // non-empty and is sent.
        if (!TextUtils.isEmpty(input.getText()))
            fragment.remarkConsumer(fragment.jobsId, consumerId, input.getText().toString());
    }
}
