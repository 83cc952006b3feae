/*
 * Dialog button callback that closes the dialog for whichever button was pressed and does nothing
 * else.
 */
package com.lannotec.promotion.activity;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
	final JZManagerActivity activity;

	DismissDialogListener(JZManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
