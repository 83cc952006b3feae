/*
 * Writes info and error messages to Android's log, gated by a static flag. "-->" is appended to
 * each tag and placed between the title and the content.
 */
package com.lannotec.promotion.net;

import android.util.Log;

/**
 * Log
 * 
 */
public class DebugLog {
	/**
	 * Nothing in this class changes the flag, so it stays true.
	 */
	private static boolean enabled = true;

	/**
	 * 提示信息
	 * 
	 * @param tag
	 *            类名
	 * @param title
	 *            提示标题
	 * @param content
	 *            提示内容
	 */
	public static void info(String tag, String title, String content) {
		if (enabled)
			Log.i(tag + "-->", title + "-->" + content);
	}

	/**
	 * The title also serves as the tag.
	 */
	public static void info(String title, String content) {
		info(title, title, content);
	}

	public static void info(String title) {
		info(title, title, "");
	}

	public static void error(String tag, String title, String content) {
		if (enabled)
			Log.e(tag + "-->", title + "-->" + content);
	}
}
