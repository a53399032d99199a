/*
 * Holds the user profile: name, image, balance, bound phone and three openids.
 */
package com.peltarex.sdk.bean;

/**
 * 用户信息
 */
public class UserInfoBean {

	private String username;
	private String image;
	private String money;
	private String safety_mobile;
	private String openid_qq;
	private String openid_weixin;
	private String openid_weibo;

	public String getUsername() {
		return username;
	}

	public String getImage() {
		return image;
	}

	public String getMoney() {
		return money;
	}

	public String getSafety_mobile() {
		return safety_mobile;
	}

	public String getOpenid_qq() {
		return openid_qq;
	}

	/**
	 * Only the three openid fields have setters, so they can be changed after parsing, for example
	 * with the values in BindRemoveBean.
	 */
	public void setOpenid_qq(String openid_qq) {
		this.openid_qq = openid_qq;
	}

	public String getOpenid_weixin() {
		return openid_weixin;
	}

	public void setOpenid_weixin(String openid_weixin) {
		this.openid_weixin = openid_weixin;
	}

	public String getOpenid_weibo() {
		return openid_weibo;
	}

	public void setOpenid_weibo(String openid_weibo) {
		this.openid_weibo = openid_weibo;
	}

}
