/*
 * Runs Mandarin speech dictation through the iFlytek cloud SDK and hands the final text to Unity.
 * init or initApp must run first, because both create the shared static recognizer that Start,
 * Stop and setParam use. Only init also applies the dictation parameters through setParam. Start
 * clears earlier fragments and begins listening with the single static listener. The listener
 * collects each partial result and sends the joined text only once the last one arrives.
 */
package com.pelrivex.ghpluslib;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GhPlus {
	// 语音识别对象
	private static SpeechRecognizer mIat;
	// 用HashMap存储听写结果
	private static HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

	public static void init(Context con){
		// 初始化识别对象
		SpeechUtility.createUtility(con, "appid=YOUR_APP_ID");
	
		mIat = SpeechRecognizer.createRecognizer(con, null);
		// 设置听写参数
		setParam("zh_cn", "mandarin", Environment.getExternalStorageDirectory()+"/msc/iat.wav");
	}
	
	public static void initApp(){
		// 初始化识别对象
		SpeechUtility.createUtility(UnityPlayer.currentActivity, "appid=YOUR_APP_ID");
	
		mIat = SpeechRecognizer.createRecognizer(UnityPlayer.currentActivity, null);
	}

	// 听写监听器
	private static RecognizerListener mRecognizerListener = new RecognizerListener() {
		
		@Override
		public void onVolumeChanged(int volume, byte[] data) {
			
		}
		
		@Override
		public void onResult(RecognizerResult results, boolean isLast) {
			
			// The readable text comes from JsonParser.parseIatResult, while the raw JSON is parsed
			// again below only to read the "sn" key.
			String text = JsonParser.parseIatResult(results.getResultString());

			//解析及获取Json字段值
			String sn = null;
			try {
				JSONObject resultJson = new JSONObject(results.getResultString());
				// If parsing fails, sn stays null, and the map stores the text under the null key.
				sn = resultJson.optString("sn");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			mIatResults.put(sn, text);

			// The whole text is rebuilt from every stored fragment on each callback, but it is
			// used only when isLast is true.
			StringBuffer resultBuffer = new StringBuffer();
			for (String key : mIatResults.keySet()) {
				resultBuffer.append(mIatResults.get(key));
			}

			if (isLast){
				// 最后的结果发送给Unity
				UnityPlayer.UnitySendMessage("GameManager", "LatMessage", resultBuffer.toString());
			}
		}
		
		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
			
		}
		
		@Override
		public void onError(SpeechError error) {
			
		}

		@Override
		public void onBeginOfSpeech() {

		}

		@Override
		public void onEndOfSpeech() {

		}

	};
	
	
	
	/**
	 * The clear comes before listening so that text from an earlier session is not sent again.
	 */
	public static void Start(){
		mIatResults.clear();
		mIat.startListening(mRecognizerListener);
	}
	
	public static void Stop(){
		mIat.stopListening();
	}
	
	/**
	 * lag and area are passed unchanged as "language" and "accent", and savefile is where the SDK
	 * is asked to write the recorded audio.
	 */
	public static void setParam(String lag, String area,String savefile) {
		// 清空参数
		mIat.setParameter("params", null);

		// 设置听写引擎
		mIat.setParameter("engine_type", "cloud");
		// 设置返回结果格式
		mIat.setParameter("result_type", "json");

		
		// 设置语言
		mIat.setParameter("language", lag);
		// 设置语言区域
		mIat.setParameter("accent",area);
		

		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		mIat.setParameter("vad_bos", "4000");

		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		mIat.setParameter("vad_eos", "1000");

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		mIat.setParameter("asr_ptt", "1");

		// 设置音频保存格式和路径
		mIat.setParameter("audio_format", "wav");
		mIat.setParameter("asr_audio_path", savefile);
	}

}
