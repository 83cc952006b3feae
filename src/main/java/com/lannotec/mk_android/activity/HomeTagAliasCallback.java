/*
 * JPush tag/alias callback for HomeActivity. gotResult ignores the result code, the alias and the
 * tags, so results have no effect.
 */
package com.lannotec.mk_android.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class HomeTagAliasCallback implements TagAliasCallback {

    final HomeActivity activity;

    HomeTagAliasCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int rc, String alias, Set<String> tags) {
    }

}
