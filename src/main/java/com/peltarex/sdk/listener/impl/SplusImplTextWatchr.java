/*
 * Implements every method of SplusWatcherListener with an empty body. A subclass overrides only
 * the ones it needs, and the rest do nothing.
 */
package com.peltarex.sdk.listener.impl;

import android.view.View;

import com.peltarex.sdk.listener.SplusWatcherListener;

/**
 * SplusWatcherListener 的空实现，按需覆盖
 */
public class SplusImplTextWatchr implements SplusWatcherListener {

	@Override
	public void afterTextChanged(String str) {
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence) {
	}

	@Override
	public void watcherMaxValue(int maxValue) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}
