/*
 * Stores the auto-login flag in the app's private SharedPreferences.
 */
package com.peltarex.sdk.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 自动登录标记 "1"/"0"，存于 SharedPreferences "AutoLogin" 的 "autoLogin"
 */
public class AutoLoginSet {

	private SharedPreferences sharedPreferences;

	private AutoLoginSet(Context context) {
		sharedPreferences = context.getSharedPreferences("AutoLogin", Context.MODE_PRIVATE);
	}

	/**
	 * Every call builds a new instance, but all instances read and write the same preferences
	 * file.
	 */
	public static AutoLoginSet getInstance(Context context) {
		return new AutoLoginSet(context);
	}

	public void setingAutoLogin(String autoLogin) {
		// commit writes to the file before returning.
		sharedPreferences.edit().putString("autoLogin", autoLogin).commit();
	}

	public String getingAutoLogin() {
		// Returns "0" until a value has been stored.
		return sharedPreferences.getString("autoLogin", "0");
	}
}
