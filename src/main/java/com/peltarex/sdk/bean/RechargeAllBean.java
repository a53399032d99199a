/*
 * Holds an int and a list of RechargeBean objects, read and written through plain getters and
 * setters with no validation.
 */
package com.peltarex.sdk.bean;

import java.util.List;

public class RechargeAllBean {

	private int payNum;
	
	/**
	 * Stays null until setPayList runs, so getPayList may return null.
	 */
	private List<RechargeBean> payList = null;

	public int getPayNum() {
		return payNum;
	}

	public void setPayNum(int payNum) {
		this.payNum = payNum;
	}

	public List<RechargeBean> getPayList() {
		return payList;
	}

	public void setPayList(List<RechargeBean> payList) {
		this.payList = payList;
	}
}
