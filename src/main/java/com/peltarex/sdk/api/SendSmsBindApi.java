/*
 * Builds the request to /sms/send. It sends a code of the given type to a phone for a username.
 */
package com.peltarex.sdk.api;

/**
 * 发送短信验证码接口
 */
public class SendSmsBindApi extends AbstractApi {

	/**
	 * VerifyApi uses the same type field when it checks the code.
	 */
	private String type;
	private String username;
	private String phone;

	@Override
	protected String getPath() {
		return "/sms/send";
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
