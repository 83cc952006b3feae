/*
 * Save button of the introduction edit popup: closes the popup, copies the edited text into the
 * activity's info field, then asks the activity to update the company introduction.
 */
package com.lannotec.mk_android.activity;

import android.view.View;
import android.widget.EditText;

class IntroduceSaveListener implements View.OnClickListener {

    final CompanyInfoActivity activity;

    final EditText text;

    IntroduceSaveListener(CompanyInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        activity.pop.dismiss();
        activity.et_info.setText(text.getText().toString());

        activity.updateCompanyUserIntroduce();
    }
}
