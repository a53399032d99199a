package com.peltarex.sdk.listener;

/**
 * One callback for all buttons; the button is identified by its index.
 */
public interface DialogButLister {
	/**
	 * 点击回调
	 * @param num 被点击按钮的序号
	 */
	 void butCallBack(int num);
}
