package com.peltarex.sdk.util.data;

/**
 * 时间工具：签名用的 time 为 Unix 时间（秒）
 */
public class DateUtil {

	public static long getCurrentTimestamp() {
		return getUnixTime();
	}

	public static long getUnixTime() {
		return System.currentTimeMillis() / 1000;
	}
}
