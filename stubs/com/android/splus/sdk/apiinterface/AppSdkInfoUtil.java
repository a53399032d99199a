/*
 * Stand-in for the aggregator host's AppSdkInfoUtil. The host's settings are the game's
 * assets/splusdkconfig.properties; getSplusSdkWebsite answers them when they name the game
 * server (splusGameServer), else null.
 */
package com.android.splus.sdk.apiinterface;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class AppSdkInfoUtil {

    static final String CONFIG = "splusdkconfig.properties";

    public static Properties getSplusSdkWebsite(Context context) {
        Properties properties = readConfig(context);
        return properties.containsKey("splusGameServer") ? properties : null;
    }

    /** The settings file, or no settings when it is missing. */
    static Properties readConfig(Context context) {
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open(CONFIG);
            properties.load(in);
            in.close();
        } catch (Exception e) {
            SDKLog.d("AppSdkInfoUtil", "assets/" + CONFIG + " not read: " + e);
        }
        return properties;
    }
}
