/*
 * Stand-in for ThinkAndroid's base activity com.ta.TAActivity (customised build, no registry serves it).
 * A support-v4 FragmentActivity; this project registers no commands, so doCommand fails each one.
 */
package com.ta;

import android.support.v4.app.FragmentActivity;

import com.ta.mvc.common.TAIResponseListener;
import com.ta.mvc.common.TARequest;
import com.ta.mvc.common.TAResponse;

public class TAActivity extends FragmentActivity {

	/** No command is registered: tells the listener the command failed, then that it finished. */
	public void doCommand(String commandKey, TARequest request, TAIResponseListener listener, boolean showProgress, boolean record) {
		listener.onFailure(new TAResponse());
		listener.onFinish();
	}
}
