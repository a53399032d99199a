/*
 * Stand-in for the aggregator host's debug log SDKLog.
 */
package com.android.splus.sdk.apiinterface;

import android.util.Log;

public class SDKLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
