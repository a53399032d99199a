/*
 * Stand-in for ThinkAndroid's command listener com.ta.mvc.common.TAIResponseListener
 * (the methods BaseFragment implements).
 */
package com.ta.mvc.common;

public interface TAIResponseListener {

	void onSuccess(TAResponse response);

	void onRuning(TAResponse response);

	void onFailure(TAResponse response);

	void onFinish();
}
