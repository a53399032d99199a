/*
 * Stand-in for ThinkAndroid's command response com.ta.mvc.common.TAResponse:
 * the request's tag and the command's result (or the failure message).
 */
package com.ta.mvc.common;

public class TAResponse {

	public Object tag;
	public Object data;
}
