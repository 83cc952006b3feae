/*
 * Logged-in account: getCompanyId returns tId, getPhone mobile, and getHasPayPassword the raw int
 * flag.
 */
package com.lannotec.promotion.vo;

public class LoginUserInfo {

    private int tId;
    private String mobile;
    private int hasPayPassword;

    public int getCompanyId() {
        return tId;
    }

    public String getPhone() {
        return mobile;
    }

    public int getHasPayPassword() {
        return hasPayPassword;
    }
}
