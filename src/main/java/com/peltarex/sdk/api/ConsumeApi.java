/*
 * Builds the paged request to /record/consume. It filters by year, month and partner for one user.
 */
package com.peltarex.sdk.api;

/**
 * 消费记录接口
 */
public class ConsumeApi extends AbstractApi {

	private String uid;
	private String username;
	/**
	 * Page, month and year are strings, passed as given with no range check.
	 */
	private String page;
	private String month;
	private String year;
	private String partner;

	@Override
	protected String getPath() {
		return "/record/consume";
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

}
