/*
 * Holds the unbind result: a code and the three openids still bound.
 */
package com.peltarex.sdk.bean;

/**
 * 解除绑定后的第三方账号信息
 */
public class BindRemoveBean {

	/**
	 * Uses the same three openid names as UserInfoBean.
	 */
	private int code;
	private String openid_qq;
	private String openid_weibo;
	private String openid_weixin;

	public int getCode() {
		return code;
	}

	public String getOpenid_qq() {
		return openid_qq;
	}

	public String getOpenid_weibo() {
		return openid_weibo;
	}

	public String getOpenid_weixin() {
		return openid_weixin;
	}

}
