package com.lannotec.promotion.fragement;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannotec.promotion.activity.ConfirmSendMoneyActivity;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

class ConsumerActionClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;
    final int action;
    final int position;

    ConsumerActionClickListener(final NowJZPersonManagerUsingFragment _fragment, final int p_action, final int p_position)
    {
        super();
        fragment = _fragment;
        action = p_action;
        position = p_position;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        if (action == 1)
        {
            fragment.cashClearConsumer(fragment.jobsId, ((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(position)).getConsumer().getTId());
        } else
        if (action == 2)
        {
            fragment.cancelConsumer(fragment.jobsId, ((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(position)).getConsumer().getTId());
        } else
        if (action == 3)
        {
            fragment.signConsumer(fragment.jobsId, ((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(position)).getConsumer().getTId());
        } else
        if (action == 4)
        {
            fragment.getActivity().startActivity((new Intent(fragment.getActivity(), ConfirmSendMoneyActivity.class)).putExtra("from", "single").putExtra("jobsid", fragment.jobsId).putExtra("consumerId", ((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(position)).getConsumer().getTId()));
        }
    }
}
