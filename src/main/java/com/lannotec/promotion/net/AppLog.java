/*
 * Writes INFO messages under a fixed tag, prefixing each with the calling class, method and line
 * number read from the current thread's stack trace.
 */
package com.lannotec.promotion.net;

import android.util.Log;

public class AppLog {
    private static String TAG = "ALOG";
    // 默认详细模式打印信息
    private static int logLevel = Log.VERBOSE;
    private static boolean useFullName = false;

    private static String getCallerInfo() {
        // Index 4 skips the frames of the stack-trace call, this method and log. Calling
        // getCallerInfo through any other path or an extra wrapper would report the wrong frame.
        int rawTraceDepth = 4;
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        StackTraceElement caller = trace[rawTraceDepth];
        String className = caller.getClassName();
        if (!useFullName) {
            int lastDot = className.lastIndexOf('.');
            if (lastDot != -1) {
                className = className.substring(lastDot + 1);
            }
        }

        return className + "." + caller.getMethodName() + "("
                + caller.getLineNumber() + "): ";
    }

/**
 * Send an INFO log message.
 * 
 * @param msg
 *            The message you would like logged.
 */
public static void log(String msg) {
    // With the default VERBOSE level this test always passes, so every message is logged.
    if (logLevel <= Log.INFO)
        Log.i(TAG, getCallerInfo() + msg);
    }
}
