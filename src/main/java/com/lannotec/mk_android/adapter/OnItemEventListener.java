package com.lannotec.mk_android.adapter;

import com.lannotec.promotion.adapter.OnItemActionListener;

/**
 * mk_android 的叫法，即 promotion 的 OnItemActionListener
 */
public interface OnItemEventListener extends OnItemActionListener {
}
