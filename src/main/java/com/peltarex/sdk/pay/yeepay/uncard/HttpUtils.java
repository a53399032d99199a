/*
 * Sends form parameters to the gateway by GET or POST and returns the response body split into
 * lines. Both paths build the same GBK-encoded key=value query with toQuery, and both read the
 * answer with readLines, which closes the reader and disconnects even when reading fails.
 */
package com.peltarex.sdk.pay.yeepay.uncard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 易宝网关的请求，返回应答的各行
 */
public class HttpUtils {

	private static final String CHARSET = "GBK";

	public static List<String> URLGet(String url, Map<String, Object> params) throws IOException {
		String query = toQuery(params);
		if (query.length() > 0) {
			// A url that already holds '?' gets "&" before the new pairs, so "gateway?x=1" with
			// {y=2} becomes "gateway?x=1&y=2".
			url = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("GET");
		return readLines(connection);
	}

	public static List<String> URLPost(String url, Map<String, Object> params) throws IOException {
		// A null or empty map gives an empty body, and the POST is still sent.
		byte[] body = toQuery(params).getBytes(CHARSET);
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = connection.getOutputStream();
		out.write(body);
		out.close();
		return readLines(connection);
	}

	private static String toQuery(Map<String, Object> params) throws IOException {
		StringBuilder query = new StringBuilder();
		if (params != null) {
			// Pairs appear in the map's iteration order; a LinkedHashMap keeps the caller's order.
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				Object value = entry.getValue();
				// A null value is sent as an empty value, for example "k=".
				query.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
						.append(URLEncoder.encode(value == null ? "" : value.toString(), CHARSET));
			}
		}
		return query.toString();
	}

	private static List<String> readLines(HttpURLConnection connection) throws IOException {
		List<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				connection.getInputStream(), CHARSET));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} finally {
			// Runs on both success and failure, so the connection is never left open by this
			// method.
			reader.close();
			connection.disconnect();
		}
		return lines;
	}
}
