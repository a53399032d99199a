/*
 * Stand-in for the aggregator host's InitCallBack: the game's init callback, handed on by the host.
 */
package com.android.splus.sdk.apiinterface;

public interface InitCallBack {

    void initSuccess(int code, String msg);

    void initFaile(int code, String msg);
}
