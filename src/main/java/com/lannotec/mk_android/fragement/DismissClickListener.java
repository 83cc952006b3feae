/*
 * Dialog button handler whose click does nothing except dismiss the dialog it belongs to.
 */
package com.lannotec.mk_android.fragement;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final NowJZPersonManagerUsingFragment owner;

	DismissClickListener(NowJZPersonManagerUsingFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
