/*
 * Builds the request to /user/register. The type field chooses a normal account (1) or a guest
 * account (2). It also sends device identifiers.
 */
package com.peltarex.sdk.api;

/**
 * 注册接口（type 1 注册，2 游客）
 */
public class RegisterApi extends AbstractApi {

	private String username;
	private String password;
	private String imei;
	private String mac;
	private String serviceid;
	/**
	 * The type is a string and is not checked here.
	 */
	private String type;

	@Override
	protected String getPath() {
		return "/user/register";
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public void setType(String type) {
		this.type = type;
	}

}
