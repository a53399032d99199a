package com.peltarex.sdk.listener;

/**
 * The listener interface for receiving SplusEditTextInput events.
 */
public interface SplusEditTextInputListener {
	
	/**
	 * On input str change.
	 *
	 * @param str the str
	 */
	void onChangeText(String str);
}
