/*
 * Subclass of the promotion NoticeExpandableAdapter that adds nothing beyond passing the context
 * to its constructor.
 */
package com.lannotec.mk_android.adapter;

import android.content.Context;

import com.lannotec.promotion.adapter.NoticeExpandableAdapter;

/**
 * mk_android 的叫法，即 promotion 的 NoticeExpandableAdapter
 */
public class GroupedNoticeAdapter extends NoticeExpandableAdapter {

    public GroupedNoticeAdapter(Context context) {
        super(context);
    }
}
