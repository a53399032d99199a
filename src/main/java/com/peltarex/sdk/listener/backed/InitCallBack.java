/*
 * The game's callback for the end of initialization: one method for success and one for failure.
 */
package com.peltarex.sdk.listener.backed;

/**
 * 初始化回调
 */
public interface InitCallBack {

	void initSuccess();

	void initFailer();
}
