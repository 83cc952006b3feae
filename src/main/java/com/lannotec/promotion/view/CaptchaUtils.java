/*
 * Makes a four-digit captcha as an int array and checks typed text against it.
 */
package com.lannotec.promotion.view;

import java.util.Random;

/**
 * 验证码的生成与校验
 */
public class CaptchaUtils {
    private static final Random random = new Random();

    /** 生成四位数字验证码 */
    public static int[] createCheckNum() {
        int[] checkNum = new int[4];
        for (int i = 0; i < checkNum.length; i++) {
            checkNum[i] = random.nextInt(10);
        }
        return checkNum;
    }

    /** 输入是否与验证码一致 */
    public static boolean isCodeCorrect(String code, int[] checkNum) {
        // Joins the digits with no separator, so {0, 4, 7, 1} must be typed exactly as "0471";
        // null or padded input never matches.
        StringBuilder sb = new StringBuilder();
        for (int num : checkNum) {
            sb.append(num);
        }
        return sb.toString().equals(code);
    }
}
