/*
 * Click handler that closes the fragment's shared popup window and does nothing else.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final NowJZPersonManagerUsingFragment fragment;

	DismissDialogListener(NowJZPersonManagerUsingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.popupWindow.dismiss();
	}
}
