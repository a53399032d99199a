/*
 * Builds the request to /sms/verify. It checks a code for a phone and username under the same type
 * used by SendSmsBindApi.
 */
package com.peltarex.sdk.api;

/**
 * 校验短信验证码接口
 */
public class VerifyApi extends AbstractApi {

	private String type;
	private String code;
	private String phone;
	private String username;

	@Override
	protected String getPath() {
		return "/sms/verify";
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
