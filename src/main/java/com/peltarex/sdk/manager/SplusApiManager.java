/*
 * Gives the game its entry points into the SDK. getInstance keeps one manager but replaces the
 * static game activity on every call. init sets up ImageLoader and then passes the callback to
 * SupportUtils. login and recharge store their callback in a static field and open
 * SplusMainActivity with a type and an optional recharge bundle. The float window is a view added
 * to the game activity's content view: showFloatWindow sets a flag and adds it, onPause removes
 * it, and onResume adds it back while the flag is set.
 */
package com.peltarex.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.listener.SpluaPayListener;
import com.peltarex.sdk.listener.backed.InitCallBack;
import com.peltarex.sdk.listener.backed.LoginCallBack;
import com.peltarex.sdk.support.SupportUtils;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusFloatWindow;

/**
 * SDK 对外接口：初始化、登录、充值、个人中心、悬浮窗
 */
public class SplusApiManager {

	private static SplusApiManager mSplusApiManager = null;

	/** 游戏的 Activity，数据库和界面都用它 */
	public static Activity mActivity;
	public static LoginCallBack mLoginCallBack;
	public static SpluaPayListener mSpluaPayListener;

	private SplusFloatWindow mFloatWindow;
	private boolean isFloatShow = false;

	/**
	 * The null check is not synchronized, so it should be called from one thread.
	 */
	public static SplusApiManager getInstance(Activity activity) {
		if (mSplusApiManager == null) {
			mSplusApiManager = new SplusApiManager();
		}
		// mActivity changes on every call, so later screens and the float window use the last
		// activity passed in.
		mActivity = activity;
		return mSplusApiManager;
	}

	public void init(InitCallBack initCallBack) {
		// ImageLoader keeps its first configuration, so calling init again leaves it unchanged.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mActivity.getApplicationContext()));
		SupportUtils.init(mActivity, initCallBack);
	}

	public void login(LoginCallBack loginCallBack) {
		mLoginCallBack = loginCallBack;
		// The callback is stored before the screen starts, so it is ready when the login screen
		// reports back.
		startSplusMainActivity(SplusMainActivity.TYPE_LOGIN, null);
	}

	public void recharge(Bundle bundle, SpluaPayListener spluaPayListener) {
		mSpluaPayListener = spluaPayListener;
		startSplusMainActivity(SplusMainActivity.TYPE_RECHARGE, bundle);
	}

	/**
	 * The float window's click also calls this.
	 */
	public void userCenter() {
		startSplusMainActivity(SplusMainActivity.TYPE_USERCENTER, null);
	}

	private void startSplusMainActivity(String type, Bundle rechargeBundle) {
		Bundle bundle = new Bundle();
		bundle.putString(SplusMainActivity.TYPE_KEY, type);
		if (rechargeBundle != null) {
			// The recharge bundle is nested under its own key inside the outer bundle.
			bundle.putBundle(SplusMainActivity.TYPE_KEY_BUNDLE_RECHARGE, rechargeBundle);
		}
		Intent intent = new Intent(mActivity, SplusMainActivity.class);
		// SplusMainActivity reads the outer bundle from this extra, and the type inside it picks
		// the screen.
		intent.putExtra(SplusMainActivity.TYPE_KEY_BUNDLE, bundle);
		// The screen is started from the game activity, so mActivity must not be null.
		mActivity.startActivity(intent);
	}

	public void showFloatWindow() {
		isFloatShow = true;
		addFloatWindow();
	}

	public void hideFloatWindow() {
		isFloatShow = false;
		removeFloatWindow();
	}

	/**
	 * Adds the window back only if showFloatWindow was called more recently than hideFloatWindow.
	 */
	public void onResume() {
		if (isFloatShow) {
			addFloatWindow();
		}
	}

	public void onPause() {
		// isFloatShow is not cleared here, so onResume can show the window again.
		removeFloatWindow();
	}

	/**
	 * 悬浮窗放在游戏 Activity 自己的窗口里，点击打开个人中心
	 */
	private void addFloatWindow() {
		// This guard stops a second window from being added while one already exists.
		if (mFloatWindow != null) {
			return;
		}
		mFloatWindow = new SplusFloatWindow(mActivity);
		ImageView imageView = new ImageView(mActivity);
		imageView.setImageResource(ResourceUtil.getDrawableId(mActivity, "splus_drawable_float_image_nor"));
		mFloatWindow.addView(imageView);
		mFloatWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				userCenter();
			}
		});
		// The content view is a FrameLayout, so the window uses FrameLayout.LayoutParams and sits
		// at the left edge, centered vertically.
		ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
		content.addView(mFloatWindow, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
	}

	private void removeFloatWindow() {
		if (mFloatWindow != null && mFloatWindow.getParent() != null) {
			((ViewGroup) mFloatWindow.getParent()).removeView(mFloatWindow);
		}
		// The reference is cleared even when the view had no parent, so the next add always builds
		// a new window.
		mFloatWindow = null;
	}
}
