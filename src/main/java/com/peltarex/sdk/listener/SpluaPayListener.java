package com.peltarex.sdk.listener;

/**
 * Failure reports an int code together with an error message string.
 */
public interface SpluaPayListener {
	
	/**
	 * 支付成功
	 */
	public void paySuccese();
	/**
	 * 支付失败 
	 * @param code
	 */
	public void payFail(int code,String error);

}
