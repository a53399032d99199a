/*
 * Reads device facts for the SDK. Each Context-based getter except the pixel ones catches every
 * exception and turns null into "", so missing permissions or services yield an empty string
 * rather than a crash. MODE and OSVER are read once when the class loads.
 */
package com.peltarex.sdk.util.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 手机信息；取不到（无权限、无服务）时返回 ""
 */
public class SplusPhoneuitl {

	/** 机型 */
	public static final String MODE = Build.MODEL;
	/** 系统版本 */
	public static final String OSVER = Build.VERSION.RELEASE;

	public static String getBrand() {
		return Build.BRAND;
	}

	public static String getIMEI(Context context) {
		try {
			// Both a SecurityException and a null device id end as "".
			return notNull(getTelephonyManager(context).getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getLocalMacAddress(Context context) {
		try {
			// Taken from the application context.
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return notNull(wifi.getConnectionInfo().getMacAddress());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getNumber(Context context) {
		try {
			return notNull(getTelephonyManager(context).getLine1Number());
		} catch (Exception e) {
			return "";
		}
	}

	/** 运营商名称 */
	public static String getProvidersName(Context context) {
		try {
			return notNull(getTelephonyManager(context).getSimOperatorName());
		} catch (Exception e) {
			return "";
		}
	}

	/** 当前网络：wifi 或移动网络的类型名 */
	public static String getCurrentNetType(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			// No active network gives "".
			if (info == null) {
				return "";
			}
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return "wifi";
			}
			// For mobile data this is the subtype name reported by the system.
			return notNull(info.getSubtypeName());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Not wrapped: a null context throws here.
	 */
	public static int getHpixels(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getWpixels(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	private static TelephonyManager getTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static String notNull(String str) {
		return str == null ? "" : str;
	}
}
