/*
 * Checks both MD5Util digest forms against the known digest of "abc": lower-case and upper-case
 * hex.
 */
package com.peltarex.sdk.util.md5;

import static org.junit.Assert.*;

import org.junit.Test;

public class MD5UtilTest {

	// RFC 1321, appendix A.5
	@Test
	public void knownDigest() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMd5toLowerCase("abc"));
		assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Util.getMd5("abc"));
	}
}
