// Stand-in for Easemob's com.easemob.easeui.controller.EaseUI: nothing to start; holds the notifier.
package com.easemob.easeui.controller;

import android.content.Context;

import com.easemob.easeui.model.EaseNotifier;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();
    private final EaseNotifier notifier = new EaseNotifier();

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * Always answers true and ignores the context; nothing is started.
     */
    public boolean init(Context context) {
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
