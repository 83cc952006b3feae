/*
 * Login response; getData returns the LoginUserInfo held in object.
 */
package com.lannotec.promotion.vo;

/**
 * 登录
 */
public class LoginResponse extends BaseResponse {

    private LoginUserInfo object;

    public LoginUserInfo getData() {
        return object;
    }
}
