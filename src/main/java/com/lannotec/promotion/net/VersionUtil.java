/*
 * Reads the app's own version name and code from PackageManager.
 */
package com.lannotec.promotion.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtil {
	/** 应用的版本名 */
	public static String getVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	/** 应用的版本号 */
	public static int getVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// An empty PackageInfo makes getVersionName return null and getVersionCode return 0
			// instead of throwing.
			return new PackageInfo();
		}
	}
}
