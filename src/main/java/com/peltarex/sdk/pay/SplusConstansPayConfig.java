package com.peltarex.sdk.pay;

/**
 * 支付配置，由 SupportUtils 从 splusdkconfig.properties 写入
 */
public class SplusConstansPayConfig {

	/**
	 * 微信 AppId
	 */
	public static String WX_APP_ID = "";

	/**
	 * 微信商户号
	 */
	public static String WX_PARTNER_ID = "";

	/**
	 * 点卡支付结果通知地址
	 */
	public static String notifyUrl = "";

	public static void setSplusPayNotifyUrl(String url) {
		notifyUrl = url;
	}
}
