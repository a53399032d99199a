/*
 * Serves as a shared base for the SDK's dialog-like activities. It makes the window title-less
 * and, by default, full screen, and sets the window width to the screen's pixel width. It also
 * consumes every key press and closes the activity when the user taps a 50-pixel square in the
 * top-right corner.
 */
package com.peltarex.sdk.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.peltarex.sdk.manager.SplusFragmentManager;
import com.ta.TAActivity;

public class BaseActivity extends TAActivity {

	/**
	 * onCreate reads this flag, so a subclass must set it in a field initializer for it to take
	 * effect.
	 */
	protected boolean isFullScreen = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Title removal must happen before any content is set, so subclasses call setContentView
		// only after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (isFullScreen) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		new SplusFragmentManager(this);

		// 屏幕宽度（像素）
		int widths = getWindowManager().getDefaultDisplay().getWidth();

		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();

		// 宽度
		params.width = widths;
		// 应用窗口属性
		getWindow().setAttributes(params);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true consumes every key, including Back, so the user cannot close these
		// screens with keys.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 点击右上角区域关闭界面
		if (event.getY() > 0 && event.getY() < 50 && event.getX() > getWindow().getAttributes().width - 50) {
			finish();
			return super.onTouchEvent(event);
		}
		return false;
	}

}
