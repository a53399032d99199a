/*
 * Holds the order status, where 1 means paid.
 */
package com.peltarex.sdk.bean;

/**
 * 订单状态（1 已支付）
 */
public class CheckOriderBean {

	/**
	 * Defaults to 0, meaning not paid, when the field is absent.
	 */
	private int status;

	public int getStatus() {
		return status;
	}

}
