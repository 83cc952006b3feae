/*
 * Implementers write only onValueSelected. The default onStringSelected forwards to it, so such a
 * listener can be passed wherever an OnStringSelectedListener is expected.
 */
package com.lannotec.mk_android.view;

import com.lannotec.promotion.view.OnStringSelectedListener;

/**
 * mk_android 的叫法：onValueSelected 即 promotion 的 OnStringSelectedListener.onStringSelected
 */
public interface ValueSelectListener extends OnStringSelectedListener {
    void onValueSelected(String text);

    default void onStringSelected(String text) {
        onValueSelected(text);
    }
}
