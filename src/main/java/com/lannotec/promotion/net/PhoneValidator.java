/*
 * Returns true only for 11 digits that start with 1 and have 3 to 9 as the second digit; null or
 * empty gives false.
 */
package com.lannotec.promotion.net;

import android.text.TextUtils;

public class PhoneValidator {
	/** 验证手机格式 */
	public static boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		} else {
			return phone.matches("[1][3-9]\\d{9}") ;
		}
	}
}
