/*
 * Holds download progress for one URL as current and total byte counts.
 */
package com.peltarex.sdk.bean;

/**
 * 下载进度
 */
public class Bean {

	private long current;
	private long total;
	private String url;

	/**
	 * Only current can be read back here.
	 */
	public long getCurrent() {
		return current;
	}

	public void setCurrent(long current) {
		this.current = current;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
