package com.peltarex.sdk.listener;

/**
 * Both callbacks report plain ints: one for pay type, one for the amount.
 */
public interface RechargeListener {
	
	/**
	 * 支付类型返回
	 * @param paytype
	 */
	public void callPayType(int paytype);
	
	/**
	 * 正式回调
	 * @param money
	 */
	public void callBack(int money);
}
