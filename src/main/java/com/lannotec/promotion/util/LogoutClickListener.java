/*
 * Handles confirming a logout. It reads the Remember flag and, if that flag is "true", the stored
 * phone and password. It then clears all preferences, sets firstin to "true", writes the saved
 * values back and starts LoginActivity in a fresh task.
 */
package com.lannotec.promotion.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lannotec.promotion.activity.LoginActivity;

final class LogoutClickListener implements android.content.DialogInterface.OnClickListener
{
	final Context context;

	LogoutClickListener(Context context)
	{
		this.context = context;

	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The credentials must be read before PrefsUtil.clear runs, because clear erases them.
		String phone = "";
		String password = "";
		// 获取保留的密码信息保留到注销之后
		String remember = PrefsUtil.getString(context, "Remember");
		if (remember != null && !"".equals(remember)
				&& remember.equals("true"))
		{
			phone = PrefsUtil.getString(context, "phone");
			password = PrefsUtil.getString(context, "password");
		}
		dialog.dismiss();// 消失

		// 清空sharepreferance中的存储的用户数据
		PrefsUtil.clear(context);
		// 将第一次进入程序的标志置为true
		PrefsUtil.putString(context, "firstin", "true");

		// 清空之后再次将密码保留情况存入
		PrefsUtil.putString(context, "Remember", remember);

		if (remember != null && !"".equals(remember)
				&& remember.equals("true"))
		{

			PrefsUtil.putString(context, "phone", phone);
			PrefsUtil.putString(context, "password", password);
		}

		// CLEAR_TASK together with NEW_TASK removes the existing activities, so pressing back
		// cannot return to logged-in screens.
		context.startActivity(new Intent(context,LoginActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
