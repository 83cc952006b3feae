/*
 * Login response whose object holds the user info. gettId returns the company id, not a user id,
 * and getMobile returns the phone field.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.LoginUserInfo;

/**
 * 登录，object 即 promotion 的 LoginUserInfo，加上 mk_android 的取值名
 */
public class LoginVO extends BaseResponse {

    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity extends LoginUserInfo {

        public int gettId() {
            return getCompanyId();
        }

        public String getMobile() {
            return getPhone();
        }
    }
}
