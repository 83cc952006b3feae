/*
 * Dialog button listener that dismisses its dialog whichever button was pressed.
 */
package com.lannotec.promotion.util;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{

		dialog.dismiss();

	}
}
