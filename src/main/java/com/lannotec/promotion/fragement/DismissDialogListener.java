package com.lannotec.promotion.fragement;

import android.content.DialogInterface;

class DismissDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;

    DismissDialogListener(final NowJZPersonManagerUsingFragment _fragment)
    {
        super();
        fragment = _fragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
