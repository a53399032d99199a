/*
 * Stand-in for ThinkAndroid's command request com.ta.mvc.common.TARequest.
 */
package com.ta.mvc.common;

public class TARequest {

	private long resouce;
	private Object data;
	private Object tag;

	public void setResouce(long resouce) {
		this.resouce = resouce;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}
}
