/*
 * Declares how to fetch a URL, either as a whole string or as an input stream.
 */
package com.peltarex.sdk.http;

import java.io.InputStream;

public interface URLConnectionInterface {

	String toRequestHttpString(String urlPath) throws Exception;
	
	InputStream toRequestHttpStream(String urlPath) throws Exception;
}
