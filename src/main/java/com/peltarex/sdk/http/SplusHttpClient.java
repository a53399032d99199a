/*
 * Sends one API request. The request and its listener are stored in static fields, a new
 * AsyncHttpClient is created, and the client is given to the listener. The request is sent as POST
 * or GET depending on the API's method.
 */
package com.peltarex.sdk.http;

import com.peltarex.sdk.api.AbstractApi;
import com.ta.util.http.AsyncHttpClient;

/**
 * 发送接口请求，结果交给 JsonHttpListener
 */
public class SplusHttpClient {

	/** 当前请求，结果送达后由 JsonHttpListener 置空 */
	public static JsonHttpListener mlistener;
	/**
	 * Each call to request overwrites this field, so a second request started before the first
	 * answers replaces it.
	 */
	public static AbstractApi mapi;

	public static void request(AbstractApi api, JsonHttpListener<?> listener) {
		mapi = api;
		mlistener = listener;
		// A new client is made for each request, and the listener keeps a reference to it.
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		listener.setAsyncHttpClient(asyncHttpClient);
		// Any method other than POST is sent as GET.
		if (api.getHttpMethod() == HttpMethod.POST) {
			asyncHttpClient.post(api.getUrl(), api.getParams(), listener);
		} else {
			asyncHttpClient.get(api.getUrl(), api.getParams(), listener);
		}
	}
}
