/*
 * Stand-in for the aggregator host's InitBean: the host's settings for the plug-in. It reads them
 * from the game's assets/splusdkconfig.properties (or takes them as given); the game id is their
 * splusGameId. initSplus stands for the host's own init: it succeeds when the game id is there.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.content.Context;

import java.util.Properties;

public class InitBean {

    public interface InitBeanSuccess {
        void initBeaned(boolean issuccess);
    }

    private final Properties properties;

    public InitBean(Context context) {
        this(AppSdkInfoUtil.readConfig(context));
    }

    public InitBean(Properties properties) {
        this.properties = properties;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getGameid() {
        return properties.getProperty("splusGameId");
    }

    public void initSplus(Activity act, InitCallBack initCallBack, InitBeanSuccess initBeanSuccess) {
        SDKLog.d("InitBean", "initSplus gameid=" + getGameid());
        initBeanSuccess.initBeaned(getGameid() != null);
    }
}
