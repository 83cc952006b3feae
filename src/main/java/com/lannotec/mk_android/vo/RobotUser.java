/*
 * Represents a robot chat user as an EaseUser built from a username.
 */
package com.lannotec.mk_android.vo;

import com.easemob.easeui.domain.EaseUser;

/**
 * 机器人信息
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
