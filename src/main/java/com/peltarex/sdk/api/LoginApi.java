/*
 * Builds the login request to /user/login from username, password, serviceid and partner.
 */
package com.peltarex.sdk.api;

/**
 * 登录接口
 */
public class LoginApi extends AbstractApi {

	private String username;
	private String password;
	private String serviceid;
	private String partner;

	@Override
	protected String getPath() {
		// Leaves isSplusHttp at AbstractApi's default.
		return "/user/login";
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

}
