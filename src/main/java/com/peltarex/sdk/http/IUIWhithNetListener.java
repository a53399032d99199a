package com.peltarex.sdk.http;

/**
 * JsonHttpListener calls onLoadStart on start, onSuccess for code "1", and onFailure on network
 * errors.
 */
public interface IUIWhithNetListener {

	
	/**
	 * Request is successful
	 * @param content
	 */
	void onSuccess(String content);

	/**
	 * 请求失败
	 * @param error
	 */
	void onFailure(Throwable error);
	
	/**
	 * Start request
	 */
	void onLoadStart();
	
	
}
