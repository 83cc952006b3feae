/*
 * Dialog button handler that only dismisses the dialog; it never reads the fragment it keeps, so
 * it acts as a plain cancel button.
 */
package com.lannotec.promotion.fragement;

import android.content.DialogInterface;

class DismissDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;

    DismissDialogListener(final NowJZPersonManagerUsingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
