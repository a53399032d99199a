/*
 * Stand-in for the Unity engine's com.unity3d.player.UnityPlayer: the game's activity and the
 * messages the plug-ins send to the game's objects, which it prints and keeps in messages
 * ({gameObject, method, message} each).
 */
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

	public static Activity currentActivity;

	public static final List<String[]> messages = new ArrayList<String[]>();

	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
		messages.add(new String[]{gameObject, method, message});
	}
}
