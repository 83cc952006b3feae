/*
 * Holds a lookup table from each EMNotifierEvent.Event ordinal to a fixed case number from 1 to 6,
 * filled once in a static initializer. Code that branches on these events can then use stable
 * numbers even if the library reorders its enum.
 */
package com.lannotec.mk_android.activity;

import com.easemob.EMNotifierEvent;

class NotifierEventSwitchMap {
    /**
     * The table is sized to the enum's constant count at load time; ordinals not set below keep
     * the default 0.
     */
    static final int[] $SwitchMap$com$easemob$EMNotifierEvent$Event = new int[EMNotifierEvent.Event
            .values().length];
    static {
        // Each entry sits in its own try block. A constant missing from the loaded library raises
        // NoSuchFieldError for that entry only, and the remaining entries are still filled.
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventNewMessage
                    .ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventOfflineMessage
                    .ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventNewCMDMessage
                    .ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventDeliveryAck
                    .ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventReadAck
                    .ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$easemob$EMNotifierEvent$Event[EMNotifierEvent.Event.EventConversationListChanged
                    .ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
