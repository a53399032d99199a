/*
 * Defines the contract that each platform integration implements: setup, login with or without a
 * platform number, logout, payment with a listener, and the forwarding of Activity results, new
 * intents and lifecycle events. Subclasses share the protected mActivity field. The state listener
 * and openId fields are static, so all subclasses and instances share the same values.
 */
package com.peltarex.sdk.platform;

import android.app.Activity;
import android.content.Intent;

import com.peltarex.sdk.listener.OnPlatformPayListener;
import com.peltarex.sdk.listener.OnPlatformStateListener;

public abstract class  BasePlatform {
	
	
	/** 上下文 */
	protected Activity mActivity = null;
	
	/** 初始化 */
	public abstract void initPlatform();
	
	/** 按平台登录 */
	public abstract void loginPlatform(int platform);
	
	/** 登录 */
	public abstract void loginPlatform();
	
	/** 注销 */
	public abstract void logout();
	
	/** 支付 */
	public abstract void pay(OnPlatformPayListener onPlatformPayListener);

	/** 回调处理 */
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	
	/** 新的意图 */
	public abstract void onNewIntent(Intent intent);
	
	/** 周期监听 */
	public abstract void onRestart();
	public abstract void onStop();
	public abstract void onPause();
	public abstract void onResume();
	public abstract void onDestroy();

	/** 回调监听状态 */
	public static OnPlatformStateListener onPlatformStateListener = null;	
	
	/** 保存获取到的openId */
	public static String openId = "";
}
