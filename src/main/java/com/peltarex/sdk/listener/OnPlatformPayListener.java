package com.peltarex.sdk.listener;

/**
 * SDK 监听支付状态的接口
 */

public interface OnPlatformPayListener {
	/**
	 * 支付成功
	 */
    void onSuccess();
    
    /**
     * 支付失败
     */
    void onFail();
    
    /**
     * 取消支付
     */
    void onCancel();
}
