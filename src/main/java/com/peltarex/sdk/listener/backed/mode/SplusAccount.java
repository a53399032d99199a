/*
 * Holds the account given to the game after login: username, uid, and the timestamp and sign from
 * RegisterBean.
 */
package com.peltarex.sdk.listener.backed.mode;

/**
 * 登录成功后交给游戏的账号信息
 */
public class SplusAccount {

	private String userName;
	private String userUid;
	private String timestamp;
	/**
	 * The game gets the sign exactly as the server returned it.
	 */
	private String sign;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserUid() {
		return userUid;
	}

	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
