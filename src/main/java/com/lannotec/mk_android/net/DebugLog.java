/*
 * Routes info and error logs through one static switch, adding "-->" to the tag and between info
 * and message.
 */
package com.lannotec.mk_android.net;

import android.util.Log;

public class DebugLog {

	private static boolean enabled = true ;
	
	public static void i(String TAG,String info,String msg)
	{
		if (enabled) {
			Log.i(TAG+"-->", info+"-->"+msg);
		}
	}
	
	public static void e(String TAG,String info,String msg)
	{
		if (enabled) {
			Log.e(TAG+"-->", info+"-->"+msg);
		}
	}
}
