/*
 * Builds the request to /user/info for one username and uid.
 */
package com.peltarex.sdk.api;

/**
 * 用户信息接口
 */
public class UserInfoApi extends AbstractApi {

	private String username;
	private String uid;

	@Override
	protected String getPath() {
		// The reply matches UserInfoBean.
		return "/user/info";
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
