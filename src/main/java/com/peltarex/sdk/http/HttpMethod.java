package com.peltarex.sdk.http;

/**
 * <p>
 * <b>Http Mode:</b> POST or GET<br>
 * </p>
 */
public enum HttpMethod {
	/**
	 * Only these two request modes exist; a switch over this enum needs no other cases.
	 */
	GET, POST
}
