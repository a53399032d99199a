/*
 * Checks that GhPlus passes each recognised sentence to Unity exactly once and whole, and that
 * JsonParser joins the first candidate of each word. UnityPlayer.messages records each send as
 * object, method and text, so assertions read them by index.
 */
package com.pelrivex.ghpluslib;

import static org.junit.Assert.*;

import android.app.Activity;

import com.iflytek.cloud.SpeechRecognizer;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GhPlusTest {

	@Test
	public void unityGetsEachSentenceOnceWhole() {
		UnityPlayer.messages.clear();
		GhPlus.init(Robolectric.buildActivity(Activity.class).setup().get());
		// The sentence is queued before Start, so Start alone produces the single message checked
		// next.
		SpeechRecognizer.speak("open the door");
		GhPlus.Start();
		assertEquals(1, UnityPlayer.messages.size());
		assertArrayEquals(new String[] { "GameManager", "LatMessage", "open the door" }, UnityPlayer.messages.get(0));
		// Unity's own start, then a shorter sentence
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		// A second start with a new currentActivity; the shorter sentence must arrive whole,
		// without text left from the longer one.
		GhPlus.initApp();
		SpeechRecognizer.speak("close it");
		GhPlus.Start();
		assertEquals("close it", UnityPlayer.messages.get(1)[2]);
	}

	@Test
	public void parserTakesTheFirstCandidateOfEachWord() {
		String result = "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"今天\"},{\"w\":\"金天\"}]},"
				+ "{\"cw\":[{\"w\":\"天气\"},{\"w\":\"添气\"}]}]}";
		// From candidates "今天"/"金天" and "天气"/"添气", only the first of each is kept, giving "今天天气".
		assertEquals("今天天气", JsonParser.parseIatResult(result));
	}
}
