/*
 * Stand-in for ThinkAndroid's com.ta.util.http.AsyncHttpResponseHandler: the callbacks of one
 * AsyncHttpClient request, called on the main looper in the order onStart, then onSuccess(body)
 * (status < 300) or onFailure(error), then onFinish.
 */
package com.ta.util.http;

public class AsyncHttpResponseHandler {

	public void onStart() {
	}

	public void onSuccess(String content) {
	}

	public void onFailure(Throwable error) {
	}

	public void onFinish() {
	}
}
