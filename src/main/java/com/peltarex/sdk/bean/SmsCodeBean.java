/*
 * Holds the SMS verification code returned by the server.
 */
package com.peltarex.sdk.bean;

/**
 * 短信验证码
 */
public class SmsCodeBean {

	private String verifyCode;

	public String getVerifyCode() {
		return verifyCode;
	}

}
