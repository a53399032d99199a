package com.peltarex.sdk.util.log;

import android.util.Log;

/**
 * 
 * 日志打印工具类
 */
public class SplusLogUtil {

	/**
	 * Used whenever the caller passes a null or empty tag.
	 */
	private static String TAG = "splus_Log";

	/**
	 * verbose.
	 * 
	 * @param tag
	 * @param o
	 */
	public static void v(String tag, Object o) {
		// Concatenating with "" turns a null object into "null", so the log call always receives a
		// non-null message.
		Log.v(tag == null || "".equals(tag) ? TAG : tag, "" + o);
	}

	/**
	 * debug.
	 * 
	 * @param tag
	 * @param o
	 */
	public static void d(String tag, Object o) {
		Log.d(tag == null || "".equals(tag) ? TAG : tag, "" + o);
	}

	/**
	 * info.
	 * 
	 * @param tag
	 * @param o
	 */
	public static void i(String tag, Object o) {
		Log.i(tag == null || "".equals(tag) ? TAG : tag, "" + o);
	}

	/**
	 * warn.
	 * 
	 * @param tag
	 * @param o
	 */
	public static void w(String tag, Object o) {
		Log.w(tag == null || "".equals(tag) ? TAG : tag, "" + o);
	}

	/**
	 * error.
	 * 
	 * @param tag
	 * @param o
	 */
	public static void e(String tag, Object o) {
		Log.e(tag == null || "".equals(tag) ? TAG : tag, "" + o);
	}

}
