/*
 * Writes info messages under the tag ALOG, each prefixed with the calling class, method and line,
 * when logLevel is at INFO or below.
 */
package com.lannotec.mk_android.net;

import android.util.Log;

public class LogUtil {

	private static String TAG = "ALOG";

	private static int logLevel = Log.VERBOSE;

	private static boolean useFullName = false;

	// 获取log调用处的类名、方法名和行号，useFullName为false时只保留简单类名
	private static String getCallerTag() {

		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		// Index 4 is expected to pass over the stack-walk frames, getCallerTag and info, and land
		// on the code that called info. It gives a prefix like Foo.bar(42): .
		StackTraceElement caller = elements[4];

		String msg = caller.getClassName();
		if (!useFullName) {
			int dotIndex = msg.lastIndexOf(".");
			if (dotIndex != -1)
				msg = msg.substring(dotIndex + 1);
		}
		msg += "." + caller.getMethodName() + "(" + caller.getLineNumber()
				+ "): ";
		return msg;
	}

	public static void info(String info) {
		if (logLevel <= Log.INFO) {

			Log.i(TAG, getCallerTag() + info);
		}
	}

}
