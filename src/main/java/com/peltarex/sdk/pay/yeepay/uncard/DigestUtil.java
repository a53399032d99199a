/*
 * Signs an ordered list of values for the point-card gateway. Null entries are skipped, so {"Buy",
 * null, "100"} signs "Buy100". The 16-byte HMAC-MD5 becomes 32 lowercase hex characters, and any
 * JCE failure is rethrown unchecked.
 */
package com.peltarex.sdk.pay.yeepay.uncard;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 易宝签名：把各值依次拼接，用商户密钥做 HMAC-MD5，结果为小写十六进制
 */
public class DigestUtil {

	private static final Charset CHARSET = Charset.forName("UTF-8");

	public static String getHmac(String[] args, String key) {
		StringBuilder data = new StringBuilder();
		for (String arg : args) {
			if (arg != null) {
				data.append(arg);
			}
		}
		try {
			Mac mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(key.getBytes(CHARSET), "HmacMD5"));
			byte[] digest = mac.doFinal(data.toString().getBytes(CHARSET));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking to 0–255 ensures each byte gives exactly two digits.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
