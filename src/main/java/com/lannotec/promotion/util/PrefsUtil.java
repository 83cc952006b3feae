/*
 * Stores strings in one private shared-preferences file named "spXML". Every method opens that
 * file by name. clear wipes every key in the file at once, including ones written by other
 * callers.
 */
package com.lannotec.promotion.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil
{
	public static String getString(Context context, String key)
	{
		SharedPreferences spref = context.getSharedPreferences("spXML",
				Context.MODE_PRIVATE);
		// A missing key reads as "" rather than null.
		String curValue = spref.getString(key, "");
		return curValue;
	}

	public static void clear(Context context)
	{
		SharedPreferences.Editor editor = context
				.getSharedPreferences("spXML", Context.MODE_PRIVATE).edit()
				.clear();
		// commit writes to disk synchronously on the calling thread before returning.
		editor.commit();
	}

	public static void putString(Context context, String key, String content)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("spXML",
				Context.MODE_PRIVATE).edit();
		editor.putString(key, content);
		editor.commit();
	}
}
