/*
 * Holds one consumption record as strings for date, game, contents and money.
 */
package com.peltarex.sdk.bean;

/**
 * 消费记录
 */
public class ConsumeBean {

	private String date;
	private String game;
	private String contents;
	private String money;

	public String getDate() {
		return date;
	}

	public String getGame() {
		return game;
	}

	public String getContents() {
		return contents;
	}

	public String getMoney() {
		return money;
	}

}
