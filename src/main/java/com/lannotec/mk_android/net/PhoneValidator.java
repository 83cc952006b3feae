/*
 * Checks that a string is an 11-digit number that starts with 1 and has 3 to 9 as its second
 * digit.
 */
package com.lannotec.mk_android.net;

import android.text.TextUtils;

/**
 * 
 * 电话号码验证器
 *
 */


public class PhoneValidator {
	
	/** 有效的电话号码验证正则表达式 */
	public static final String VALID_PHONE_REGEX = "[1][3-9]\\d{9}";

	/**
	 * 测试电话号码是否合法
	 * 
	 * @param phone
	 *            要测试的电话号码
	 * @return 如果测试通过返回true，否则返回false
	 * 
	 */
	public static boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		}

		// matches requires the whole string to fit, so spaces or a country prefix fail.
		return phone.matches(VALID_PHONE_REGEX);
	}
}
