// Stand-in for Easemob's com.easemob.easeui.domain.EaseUser: a chat user by name.
package com.easemob.easeui.domain;

public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
