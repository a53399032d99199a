/*
 * Holds the account returned by register or login.
 */
package com.peltarex.sdk.bean;

/**
 * 注册、登录返回的账号信息
 */
public class RegisterBean {

	private String username;
	private String uid;
	private String password;
	/**
	 * The timestamp and sign are copied into SplusAccount for the game.
	 */
	private String timestamp;
	private String sign;
	private String bbs_token;
	/**
	 * active is compared with 1 by VivitorsLoginFragment to decide whether activation is needed.
	 */
	private int active;

	public String getUsername() {
		return username;
	}

	public String getUid() {
		return uid;
	}

	public String getPassword() {
		return password;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}

	public String getBbs_token() {
		return bbs_token;
	}

	public int getActive() {
		return active;
	}

}
