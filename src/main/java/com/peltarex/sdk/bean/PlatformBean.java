/*
 * Adds the binding flag to the account fields of RegisterBean.
 */
package com.peltarex.sdk.bean;

/**
 * 第三方账号登录、绑定返回的账号信息（binding 为 1 时需绑定账号）
 */
public class PlatformBean extends RegisterBean {

	private String binding;

	public String getBinding() {
		return binding;
	}

}
