package com.peltarex.sdk.listener;

/**
 * Both callbacks report plain int codes: one for pay type, one for the result.
 */
public interface RechargeListener {
	
	/**
	 * 支付类型返回
	 * @param paytype
	 */
	public void callPayType(int paytype);
	
	/**
	 * 正式回调
	 * @param callMothed
	 */
	public void callBack(int callMothed);
}
