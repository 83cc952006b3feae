/*
 * Raw Comparator over Pair<Long, EMConversation> that orders pairs by their Long key, largest
 * first, for the conversation list fragment.
 */
package com.lannotec.promotion.fragement;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class ConversationComparator implements Comparator
{
    final MKEaseConversationListFragment fragment;

    ConversationComparator(MKEaseConversationListFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    public int compareByTime(Pair<Long, EMConversation> lhs, Pair<Long, EMConversation> rhs)
    {
        // The identity test is only a shortcut, and equals catches distinct Long objects with the
        // same value; e.g. keys 5 and 9 give 1, so 9 sorts ahead of 5.
        if (lhs.first == rhs.first || lhs.first.equals(rhs.first))
            return 0;
        else if (rhs.first.longValue() > lhs.first.longValue())
            return 1;
        else
            return -1;
    }

    @Override
    public int compare(Object lhs, Object rhs)
    {
        // Unchecked casts, so any element that is not a Pair throws ClassCastException during
        // sorting.
        return compareByTime((Pair)lhs, (Pair)rhs);
    }
}
