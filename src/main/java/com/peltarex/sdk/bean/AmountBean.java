/*
 * Holds the point-card types, each with a name, a code and a list of amounts as strings.
 */
package com.peltarex.sdk.bean;

import java.util.List;

/**
 * 点卡类型及面额
 */
public class AmountBean {

	/**
	 * Stays null if the parsed data has no card list.
	 */
	private List<Card> card;

	public List<Card> getCard() {
		return card;
	}

	public static class Card {

		private String name;
		private String code;
		private List<String> amount;

		public String getName() {
			return name;
		}

		public String getCode() {
			return code;
		}

		public List<String> getAmount() {
			return amount;
		}
	}
}
