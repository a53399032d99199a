/*
 * Builds the password change request to /user/modifyPwd. Which fields matter depends on type: with
 * type 1 the old password is sent, and with type 3 the phone and code are sent.
 */
package com.peltarex.sdk.api;

/**
 * 修改密码接口（type 1 旧密码，3 短信验证码）
 */
public class ModityPwdApi extends AbstractApi {

	private String type;
	private String username;
	private String oldpassword;
	private String password;
	private String phone;
	private String code;

	@Override
	protected String getPath() {
		return "/user/modifyPwd";
	}

	/**
	 * The type is a string, such as "1" or "3", and is not checked here.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setOldpassword(String oldpassword) {
		this.oldpassword = oldpassword;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
