/*
 * Dialog button handler that performs an action chosen earlier for the consumer at a list
 * position; it closes the dialog, then dispatches on the action code.
 */
package com.lannotec.promotion.fragement;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannotec.promotion.activity.ConfirmSendMoneyActivity;

class ConsumerActionClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;
    final int action;
    final int position;

    ConsumerActionClickListener(final NowJZPersonManagerUsingFragment fragment, final int action, final int position)
    {
        super();
        this.fragment = fragment;
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // Codes 1, 2 and 3 call the fragment's cash-clear, cancel and sign requests with the job
        // id and the consumer's id; 4 opens ConfirmSendMoneyActivity in "single" mode; any other
        // code only dismisses.
        if (action == 1)
        {
            // The consumer is looked up when the button is pressed, not when the dialog was built,
            // so position must still be valid in the current consumers list.
            fragment.cashClearConsumer(fragment.jobsId, fragment.consumers.get(position).getConsumer().getTId());
        } else
        if (action == 2)
        {
            fragment.cancelConsumer(fragment.jobsId, fragment.consumers.get(position).getConsumer().getTId());
        } else
        if (action == 3)
        {
            fragment.signConsumer(fragment.jobsId, fragment.consumers.get(position).getConsumer().getTId());
        } else
        if (action == 4)
        {
            fragment.getActivity().startActivity((new Intent(fragment.getActivity(), ConfirmSendMoneyActivity.class)).putExtra("from", "single").putExtra("jobsid", fragment.jobsId).putExtra("consumerId", fragment.consumers.get(position).getConsumer().getTId()));
        }
    }
}
