/*
 * Builds the request to /user/bindPhone. It binds a phone to a username by passing the SMS code.
 */
package com.peltarex.sdk.api;

/**
 * 绑定手机接口
 */
public class BingdingPoneApi extends AbstractApi {

	private String username;
	private String phone;
	private String code;

	@Override
	protected String getPath() {
		// Uses AbstractApi's default isSplusHttp setting.
		return "/user/bindPhone";
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
