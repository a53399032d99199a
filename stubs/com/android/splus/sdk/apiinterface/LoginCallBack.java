/*
 * Stand-in for the aggregator host's LoginCallBack: the game's login callback. The host calls
 * loginSuccess with the user it builds in AbstractIPayManager.loginSuccessSplus.
 */
package com.android.splus.sdk.apiinterface;

public interface LoginCallBack {

    void loginSuccess(UserModel userModel);

    void loginFaile(int code, String msg);
}
