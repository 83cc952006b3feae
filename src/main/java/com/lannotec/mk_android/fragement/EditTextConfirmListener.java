/*
 * Confirm-button handler for a remark popup that closes the fragment's popup, then sends the typed
 * text as a remark for one consumer under the fragment's current jobsId.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;
import android.widget.EditText;

class EditTextConfirmListener implements View.OnClickListener {
	final NowJZPersonManagerUsingFragment fragment;
	final EditText editText;
	final int consumerId;

	EditTextConfirmListener(NowJZPersonManagerUsingFragment fragment, EditText editText, int consumerId) {
		this.fragment = fragment;
		this.editText = editText;
		this.consumerId = consumerId;
	}

	@Override
	public void onClick(View view) {
		// Dismissing first closes the popup even when the text is blank and no request is sent.
		fragment.popupWindow.dismiss();
		// only submit a non-empty remark
		if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(editText.getText()))
			fragment.remarkConsumer(fragment.jobsId, consumerId, editText.getText().toString());
	}
}
