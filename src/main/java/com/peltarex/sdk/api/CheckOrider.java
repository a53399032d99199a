/*
 * Order verification request; orderid defaults to an empty string, so getParams sends it unless it
 * is set to null.
 */
package com.peltarex.sdk.api;

/**
 * 订单校验接口
 */
public class CheckOrider extends AbstractApi {

	private String orderid = "";

	@Override
	protected String getPath() {
		return "/ch/orderVerify";
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

}
