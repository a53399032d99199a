/*
 * Stand-in for xUtils 2's com.lidroid.xutils.http.ResponseInfo: the result of a request
 * (for a download, the file).
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

	public T result;

	ResponseInfo(T result) {
		this.result = result;
	}
}
