/*
 * Stand-in for the aggregator's facade com.pelrovia.supersdk.api.YDMergeSDK, which the
 * application class YDMergeApp forwards its lifecycle to. It only keeps what it is given and logs it.
 */
package com.pelrovia.supersdk.api;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class YDMergeSDK {

    private static final String TAG = "YDMergeSDK";

    public static Application application;
    public static Context baseContext;
    public static Configuration configuration;

    public static void appAttachBaseContext(Application app, Context base) {
        application = app;
        baseContext = base;
        Log.d(TAG, "appAttachBaseContext " + app.getClass().getName());
    }

    public static void appOnCreate(Application app) {
        application = app;
        Log.d(TAG, "appOnCreate " + app.getClass().getName());
    }

    public static void onConfigurationChanged(Application app, Configuration newConfig) {
        configuration = newConfig;
        Log.d(TAG, "onConfigurationChanged " + newConfig);
    }
}
