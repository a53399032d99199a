/*
 * Plain holder for the gateway's non-bank-card payment reply: command, result code, order id,
 * return message and hmac, all kept as text without parsing or verification here.
 */
package com.peltarex.sdk.pay.yeepay.uncard;

/**
 * 非银行卡支付的返回结果
 */
public class NonBankcardPaymentResult {

	private String r0_Cmd;
	private String r1_Code;
	private String r6_Order;
	private String rq_ReturnMsg;
	/**
	 * The signature sent with the reply; checking it against the other fields is up to the caller.
	 */
	private String hmac;

	public String getR0_Cmd() {
		return r0_Cmd;
	}

	public void setR0_Cmd(String r0_Cmd) {
		this.r0_Cmd = r0_Cmd;
	}

	public String getR1_Code() {
		return r1_Code;
	}

	public void setR1_Code(String r1_Code) {
		this.r1_Code = r1_Code;
	}

	public String getR6_Order() {
		return r6_Order;
	}

	public void setR6_Order(String r6_Order) {
		this.r6_Order = r6_Order;
	}

	public String getRq_ReturnMsg() {
		return rq_ReturnMsg;
	}

	public void setRq_ReturnMsg(String rq_ReturnMsg) {
		this.rq_ReturnMsg = rq_ReturnMsg;
	}

	public String getHmac() {
		return hmac;
	}

	public void setHmac(String hmac) {
		this.hmac = hmac;
	}
}
