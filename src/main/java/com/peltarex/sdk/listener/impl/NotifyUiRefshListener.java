/*
 * A callback that makes a screen refresh after a recharge.
 */
package com.peltarex.sdk.listener.impl;

/**
 * 充值成功后通知界面刷新
 */
public interface NotifyUiRefshListener {

	void notifyCallBack();
}
