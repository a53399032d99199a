/*
 * Joins the dictation result into one string by taking the first candidate word of each segment,
 * in order.
 */
package com.pelrivex.ghpluslib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

	/**
	 * 听写结果的文字: 每个词(ws)取第一个候选词(cw)的 w, 依次连起来
	 */
	public static String parseIatResult(String json) {
		StringBuilder text = new StringBuilder();
		try {
			JSONArray ws = new JSONObject(json).getJSONArray("ws");
			for (int i = 0; i < ws.length(); i++) {
				JSONArray cw = ws.getJSONObject(i).getJSONArray("cw");
				// An empty cw array throws here, so the text gathered so far is returned.
				text.append(cw.getJSONObject(0).getString("w"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// With no ws array this is the empty string.
		return text.toString();
	}
}
