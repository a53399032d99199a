/*
 * Callbacks for text changes, for reaching a maximum length, and for focus changes of an input
 * field.
 */
package com.peltarex.sdk.listener;

import android.view.View;

public interface SplusWatcherListener {
	
	void afterTextChanged(String str);
    void beforeTextChanged(CharSequence charSequence);
    void watcherMaxValue(int maxValue);
    void onFocusChange(View v,boolean hasFocus);
}
