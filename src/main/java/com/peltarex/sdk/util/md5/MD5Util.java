/*
 * Hex MD5 of a string's UTF-8 bytes; getMd5 upper-cases the result of getMd5toLowerCase, and both
 * give 32 characters.
 */
package com.peltarex.sdk.util.md5;

import java.security.MessageDigest;

/**
 * MD5 十六进制摘要（UTF-8）
 */
public class MD5Util {

	/**
	 * 大写十六进制
	 */
	public static String getMd5(String str) {
		return getMd5toLowerCase(str).toUpperCase();
	}

	/**
	 * 小写十六进制
	 */
	public static String getMd5toLowerCase(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking gives 0–255, so each byte yields exactly two hex digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
