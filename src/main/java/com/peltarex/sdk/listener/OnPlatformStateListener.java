package com.peltarex.sdk.listener;

/**
 * SDK 监听状态的接口
 */

public interface OnPlatformStateListener {

	/**
	 * 成功
	 * @param resault 返回结果
	 */
    void onSuccess(String resault);
    
    /**
     * 失败
     */
    void onFail();
    
    /**
     * 取消
     */
    void onCancel();
}
