/*
 * Horizontal LinearLayout that wraps its content in both directions.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class SplusFloatWindow extends LinearLayout {
	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mWmParams;


	private boolean mMoving = false;

	private static final int SPEED = 20;
	private FloatToolBarAlign mFloatToolBarAlign;


	public SplusFloatWindow(Context context,AttributeSet attrs) {
		super(context,attrs);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		setOrientation(HORIZONTAL);
	}
	public SplusFloatWindow(Context context) {
		// Delegates with null attributes so both construction paths set the same layout params and
		// orientation.
		this(context,null);
	}
}
