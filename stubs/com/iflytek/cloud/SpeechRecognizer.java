/*
 * Stand-in for the iFlytek cloud recogniser SpeechRecognizer (com.iflytek.cloud). Its
 * "microphone" is the text given to speak(): startListening answers with that text in the
 * recogniser's JSON result shape, {"sn":1,"ls":false,"ws":[{"cw":[{"w":"..."}]}]}, one result for
 * each piece of the text (the text is cut after each run of white space, which stays in its
 * piece), numbered by sn, the last marked last. With nothing spoken it reports error 10118.
 */
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

	private static String spoken;

	private final Map<String, String> params = new HashMap<String, String>();

	/** What the user says into the microphone; heard by the next startListening. */
	public static void speak(String text) {
		spoken = text;
	}

	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		if (listener != null) {
			listener.onInit(0);
		}
		return new SpeechRecognizer();
	}

	/** "params" with null clears every parameter. */
	public boolean setParameter(String key, String value) {
		if ("params".equals(key) && value == null) {
			params.clear();
		} else {
			params.put(key, value);
		}
		return true;
	}

	public int startListening(RecognizerListener listener) {
		String text = spoken;
		spoken = null;
		listener.onBeginOfSpeech();
		listener.onEndOfSpeech();
		if (text == null || text.trim().length() == 0) {
			listener.onError(new SpeechError(10118, "no speech"));
			return 0;
		}
		String[] pieces = text.split("(?<=\\s)(?=\\S)");
		for (int i = 0; i < pieces.length; i++) {
			boolean last = i == pieces.length - 1;
			try {
				JSONObject word = new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", pieces[i])));
				JSONObject result = new JSONObject().put("sn", i + 1).put("ls", last).put("ws", new JSONArray().put(word));
				listener.onResult(new RecognizerResult(result.toString()), last);
			} catch (JSONException e) {
				listener.onError(new SpeechError(20001, e.getMessage()));
			}
		}
		return 0;
	}

	public void stopListening() {
	}
}
