/*
 * Click handler for a row's sign label; it asks the fragment to confirm action code 3 for the row
 * at its stored position.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

class NowUsingSignClickListener implements View.OnClickListener
{
	final UsingListAdapter owner;
	final int position;

	NowUsingSignClickListener(UsingListAdapter owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		owner.fragment.showConfirmDialog(3, position);
	}
}
