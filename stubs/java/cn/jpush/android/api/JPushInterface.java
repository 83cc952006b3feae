// Stand-in for JPush's cn.jpush.android.api.JPushInterface: there is no push service; calls do
// nothing, and setAlias logs the alias and answers success (0) through its callback.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        Log.i("JPushInterface", "别名: " + alias);
        if (callback != null) callback.gotResult(0, alias, null);
    }
}
