// Stand-in for JPush's cn.jpush.android.api.JPushInterface: there is no push service; calls do
// nothing, and setAlias answers success (0) through its callback.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) callback.gotResult(0, alias, null);
    }
}
