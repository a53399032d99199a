/*
 * Process-wide static state for the SDK: game id and key, partner, and the logged-in AccountMode.
 * onLoginSuccess turns the stored account into a SplusAccount and hands it to the login callback
 * held by SplusApiManager, so setAccountMode must run before it.
 */
package com.peltarex.sdk.manager;

import android.content.Context;

import com.peltarex.sdk.bean.PhoneBean;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.listener.impl.NotifyUiRefshListener;
import com.peltarex.sdk.util.db.mode.AccountMode;

/**
 * SDK 运行参数与当前登录账号
 */
public class SplusSdkParams {

	/**
	 * Fixed version string that callers can read.
	 */
	public static final String SDK_VERSION = "1.0";

	public static String gameId;
	public static String gameKey;
	/** 合作方 */
	public static String partner = "1";

	/** 当前登录的账号 */
	public static AccountMode accountMode;

	public static NotifyUiRefshListener notifyUiRefshListener;

	public static String getGameId() {
		return gameId;
	}

	public static String getGameKey() {
		return gameKey;
	}

	public static String getPartner() {
		return partner;
	}

	public static AccountMode getAccountMode() {
		return accountMode;
	}

	public static void setAccountMode(AccountMode mode) {
		accountMode = mode;
	}

	/**
	 * Builds a new PhoneBean on each call; no instance is cached.
	 */
	public static PhoneBean getPhoneBean(Context context) {
		return new PhoneBean(context);
	}

	/**
	 * 登录成功：把当前账号交给游戏的登录回调
	 */
	public static void onLoginSuccess() {
		// accountMode is dereferenced without a check, so it must be set first; only the name,
		// uid, timestamp and sign are copied to the game.
		SplusAccount splusAccount = new SplusAccount();
		splusAccount.setUserName(accountMode.getUserName());
		splusAccount.setUserUid(accountMode.getUserUid());
		splusAccount.setTimestamp(accountMode.getTimestamp());
		splusAccount.setSign(accountMode.getSign());
		// If the game never registered a login callback, the result is dropped silently.
		if (SplusApiManager.mLoginCallBack != null) {
			SplusApiManager.mLoginCallBack.onLoginSuccess(splusAccount);
		}
	}
}
