/*
 * Holds one recharge record: date, name and money.
 */
package com.peltarex.sdk.bean;

/**
 * 充值记录
 */
public class RechargeBean {

	private String date;
	private String name;
	private String money;

	public String getDate() {
		return date;
	}

	public String getName() {
		return name;
	}

	public String getMoney() {
		return money;
	}

}
