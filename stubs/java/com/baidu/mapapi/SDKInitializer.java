// Stand-in for Baidu's com.baidu.mapapi.SDKInitializer: there is no map SDK to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
