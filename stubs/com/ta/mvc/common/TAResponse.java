/*
 * Stand-in for ThinkAndroid's command response com.ta.mvc.common.TAResponse.
 */
package com.ta.mvc.common;

public class TAResponse {
}
