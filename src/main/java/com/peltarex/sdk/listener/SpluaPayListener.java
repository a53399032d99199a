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
	 * @param m_k_gamecharge
	 */
	public void payFail(int m_k_gamecharge,String error);

}
