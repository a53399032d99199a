/*
 * The game's login callback: success with the account, failure, or cancel.
 */
package com.peltarex.sdk.listener.backed;

import com.peltarex.sdk.listener.backed.mode.SplusAccount;

/**
 * 登录回调
 */
public interface LoginCallBack {

	void onLoginSuccess(SplusAccount splusAccount);

	void onLoginFail();

	void onLginCanle();
}
