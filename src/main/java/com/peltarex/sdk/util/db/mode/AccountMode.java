/*
 * Holds one account: the stored uid, name, password and auto-login flag, plus the timestamp, sign,
 * active flag and bbs token returned by login. SplusSdkParams keeps the current one and copies
 * name, uid, timestamp and sign into the SplusAccount handed to the game.
 */
package com.peltarex.sdk.util.db.mode;

/**
 * 账号信息（本地 account 表的一行，加上登录返回的 timestamp、sign、active、bbs_token）
 */
public class AccountMode {

	private String userUid;
	private String userName;
	private String userPwd;
	/** 自动登录 "1"/"0"，表中此列不可为空 */
	private String autologin = "0";
	private String timestamp;
	private String sign;
	/** 1 是需要激活 */
	private int active;
	private String bbs_token;

	public String getUserUid() {
		return userUid;
	}

	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPwd() {
		return userPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	public String getAutologin() {
		return autologin;
	}

	public void setAutologin(String autologin) {
		this.autologin = autologin;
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

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public String getBbs_token() {
		return bbs_token;
	}

	public void setBbs_token(String bbs_token) {
		this.bbs_token = bbs_token;
	}
}
