/*
 * Static aliases over inherited CaptchaUtils methods. generateCheckNum returns the createCheckNum
 * array, and checkCode passes a typed code with that array to isCodeCorrect.
 */
package com.lannotec.mk_android.view;

import com.lannotec.promotion.view.CaptchaUtils;

/**
 * mk_android 的叫法，交给 promotion 的 CaptchaUtils
 */
public class CheckCodeUtil extends CaptchaUtils {

    public static int[] generateCheckNum() {
        return createCheckNum();
    }

    public static boolean checkCode(String code, int[] checkNum) {
        return isCodeCorrect(code, checkNum);
    }
}
