/*
 * Builds the request to /test/weather, which takes one name.
 */
package com.peltarex.sdk.api;

/**
 * 测试接口
 */
public class TestApi extends AbstractApi {

	private String name;

	@Override
	protected String getPath() {
		return "/test/weather";
	}

	public void setName(String name) {
		this.name = name;
	}

}
