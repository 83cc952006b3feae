/*
 * JPush tag and alias callback for HomeActivity that ignores every result, including error codes.
 */
package com.lannotec.promotion.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class NoopTagAliasCallback implements TagAliasCallback {
	final HomeActivity activity;

	NoopTagAliasCallback(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {

	}
}
