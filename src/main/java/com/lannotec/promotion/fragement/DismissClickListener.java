/*
 * View click handler that only closes the fragment's remark popup; remarkPopup must already exist
 * when the click arrives.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class DismissClickListener
    implements android.view.View.OnClickListener
{
    final NowJZPersonManagerUsingFragment fragment;

    DismissClickListener(final NowJZPersonManagerUsingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.remarkPopup.dismiss();
    }
}
