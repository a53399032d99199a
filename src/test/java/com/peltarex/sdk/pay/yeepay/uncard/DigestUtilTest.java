package com.peltarex.sdk.pay.yeepay.uncard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigestUtilTest {

	/** RFC 2202, HMAC-MD5 test cases 1 and 2 (the second over values joined in order). */
	@Test
	public void hmacMd5OfTheJoinedValues() {
		assertEquals("9294727a3638bb1c13f48ef8158bfc9d",
				DigestUtil.getHmac(new String[] { "Hi There" }, "\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b\u000b"));
		assertEquals("750c783e6ab0b503eaa86e310a5db738",
				DigestUtil.getHmac(new String[] { "what do ya ", "want for ", "nothing?" }, "Jefe"));
	}
}
