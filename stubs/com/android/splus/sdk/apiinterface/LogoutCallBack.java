/*
 * Stand-in for the aggregator host's LogoutCallBack: the game's logout callback.
 */
package com.android.splus.sdk.apiinterface;

public interface LogoutCallBack {

    void logoutCallBack();
}
