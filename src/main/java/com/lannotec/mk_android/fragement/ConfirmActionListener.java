/*
 * Dialog button handler that dismisses the dialog, then acts on the consumer at a list position,
 * reading jobsId and dataList from the owning fragment. Types 1 to 3 call a fragment method with
 * the job id and the consumer's TId, while type 4 opens ConfirmSendMoneyActivity with those values
 * as extras.
 */
package com.lannotec.mk_android.fragement;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannotec.mk_android.activity.ConfirmSendMoneyActivity;

class ConfirmActionListener implements DialogInterface.OnClickListener {
	final NowJZPersonManagerUsingFragment owner;
	final int actionType;
	/**
	 * Index into owner.dataList that is read only at click time, so it must still be valid then.
	 */
	final int position;

	ConfirmActionListener(NowJZPersonManagerUsingFragment owner, int type,
			int position) {
		this.owner = owner;
		this.actionType = type;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismissal comes first, so an actionType outside 1 to 4 just closes the dialog.
		dialog.dismiss();

		// 1: cash settlement, 2: cancel hiring, 3: manual sign-in, 4: send wages
		if (actionType == 1)
			owner.cashClearConsumer(owner.jobsId, owner.dataList.get(position)
					.getConsumer().getTId());
		else if (actionType == 2) {
			owner.cancelConsumer(owner.jobsId, owner.dataList.get(position)
					.getConsumer().getTId());
		} else if (actionType == 3) {
			owner.signForConsumer(owner.jobsId, owner.dataList.get(position)
					.getConsumer().getTId());
		} else if (actionType == 4) {
			owner.getActivity().startActivity(
					new Intent(owner.getActivity(),
							ConfirmSendMoneyActivity.class).putExtra("from",
							"single").putExtra("jobsid", owner.jobsId)
							.putExtra("consumerId",
									owner.dataList.get(position).getConsumer()
											.getTId()));
		}
	}
}
