/*
 * A single callback signalling that text input is finished.
 */
package com.peltarex.sdk.listener;

public interface EditeDoneLisenter {

	/**
	 * 输入完成回调
	 */
	public void doneStr();
}
