/*
 * Holds the result of placing an order: the order id and WeChat's prepay id.
 */
package com.peltarex.sdk.bean;

/**
 * 订单信息（prepayid 为微信支付的预支付单号）
 */
public class OriderBean {

	private String orderid;
	private String prepayid;

	public String getOrderid() {
		return orderid;
	}

	public String getPrepayid() {
		return prepayid;
	}

}
