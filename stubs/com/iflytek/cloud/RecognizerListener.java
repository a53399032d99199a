/*
 * Stand-in for the iFlytek recogniser's RecognizerListener (com.iflytek.cloud), with the callbacks
 * GhPlus implements.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {

	void onVolumeChanged(int volume, byte[] data);

	void onResult(RecognizerResult results, boolean isLast);

	void onEvent(int eventType, int arg1, int arg2, Bundle obj);

	void onError(SpeechError error);

	void onBeginOfSpeech();

	void onEndOfSpeech();
}
