/*
 * Runnable that, each time it runs, tells the MainActivity held since construction to refresh its
 * unread badge.
 */
package com.lannotec.mk_android.activity;

import com.lannotec.promotion.R;

class TabRefreshRunnable implements Runnable {

    final MainActivity activity;

    TabRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateUnreadBadge();
        if (activity.tabGroup.getCheckedRadioButtonId() == R.id.iv_tab_community) {
        }
    }

}
