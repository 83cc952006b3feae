package com.lannotec.promotion.fragement;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class ConversationComparator implements Comparator
{
    final MKEaseConversationListFragment fragment;

    ConversationComparator(MKEaseConversationListFragment mkeaseconversationlistfragment)
    {
        super();
        fragment = mkeaseconversationlistfragment;
    }

    public int compareByTime(Pair<Long, EMConversation> pair, Pair<Long, EMConversation> pair1)
    {
        int i;
        if (pair.first == pair1.first || pair.first.equals(pair1.first))
            i = 0;
        else if (pair1.first.longValue() > pair.first.longValue())
            return 1;
        else
            i = -1;
        return i;
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareByTime((Pair)obj, (Pair)obj1);
    }
}
