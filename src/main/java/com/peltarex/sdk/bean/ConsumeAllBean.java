/*
 * Holds a consume count and a list of ConsumeBean entries; the list is null until set, and the
 * count is stored apart from the list size.
 */
package com.peltarex.sdk.bean;

import java.util.List;

public class ConsumeAllBean {

	private int consumeNum ;
	
	private List<ConsumeBean> consumeList = null;

	public int getConsumeNum() {
		return consumeNum;
	}

	public void setConsumeNum(int consumeNum) {
		this.consumeNum = consumeNum;
	}

	public List<ConsumeBean> getConsumeList() {
		return consumeList;
	}

	public void setConsumeList(List<ConsumeBean> consumeList) {
		this.consumeList = consumeList;
	}
}
