/*
 * Dialog button listener that closes the dialog and then opens the URL it was built with through
 * CommonUtil.openUrl, using the stored context.
 */
package com.lannotec.promotion.util;

import android.content.Context;
import android.content.DialogInterface;

final class OpenUrlClickListener implements android.content.DialogInterface.OnClickListener
{
	final String url;
	final Context context;

	OpenUrlClickListener(String url, Context context)
	{
		this.url = url;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		CommonUtil.openUrl(context, url);
	}
}
