/*
 * Static holders for the game id and key and the qq, snia and wx app settings; each stays null
 * until assigned, and WeChatPay reads wxAppKey as its signing key.
 */
package com.peltarex.sdk.manager;

/**
 * assets/splusdkconfig.properties 中的配置，由 SupportUtils 读入
 */
public class SplusConstansConfig {

	public static String splusGameId;
	public static String splusGameKey;
	public static String qqAppId;
	public static String qqAppKey;
	public static String qqOfferId;
	public static String sniaAppKey;
	public static String sniaRedirectUrl;
	public static String wxAppId;
	public static String wxAppKey;
}
