/*
 * Builds the activation request to /user/activate. The setters only store values. The caller must
 * fill in gameid, sign and time itself, because this request turns common parameters off.
 */
package com.peltarex.sdk.api;

/**
 * 激活接口
 */
public class ActiveApi extends AbstractApi {

	private String gameid;
	private String username;
	private String uid;
	private String code;
	private String sign;
	private String time;

	{
		// gameid、sign、time 等由调用方自己设置，不再附加公共参数（公共参数会覆盖 mode 等同名参数）
		isSplusHttp = false;
	}

	@Override
	protected String getPath() {
		// getPath is declared in AbstractApi and overridden by each request class.
		return "/user/active";
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
