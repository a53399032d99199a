/*
 * Resolves resource ids by name and type within the app's own package through
 * Resources.getIdentifier, which returns 0 when nothing matches. getString feeds that id straight
 * into Resources.getString, so an unknown name throws Resources.NotFoundException there.
 */
package com.peltarex.sdk.util.r;

import android.content.Context;

/**
 * 按名称查找资源 id（当前应用包名下），找不到返回 0
 */
public class ResourceUtil {

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getDrawableId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	public static int getStringId(Context context, String name) {
		return getIdentifier(context, name, "string");
	}

	public static String getString(Context context, String name) {
		return context.getResources().getString(getStringId(context, name));
	}

	public static int getStyleId(Context context, String name) {
		return getIdentifier(context, name, "style");
	}

	public static int getAnimId(Context context, String name) {
		return getIdentifier(context, name, "anim");
	}

	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
