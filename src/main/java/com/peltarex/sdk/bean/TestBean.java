/*
 * Holds the city returned by /test/weather.
 */
package com.peltarex.sdk.bean;

/**
 * 测试接口返回
 */
public class TestBean {

	private String city;

	public String getCity() {
		return city;
	}

}
