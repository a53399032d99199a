package com.peltarex.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.peltarex.sdk.util.r.ResourceUtil;

/** Test helpers: wait on the main looper, follow started activities, find views by resource name. */
public final class Screens {

	private Screens() {
	}

	/** Runs the main looper until the condition holds (worker threads post their results there). */
	public static void until(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				if (Boolean.TRUE.equals(condition.call())) {
					return;
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		fail("condition not reached in 10 s");
	}

	/** Lets requests in flight finish: runs the looper for a short while. */
	public static void settle() {
		long end = System.currentTimeMillis() + 700;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Starts, as the system would, the activity that {@code from} asked for last. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			fail("no " + type.getSimpleName() + " was started");
		}
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		return controller.setup().get();
	}

	public static <T extends View> T view(Activity activity, String idName) {
		@SuppressWarnings("unchecked")
		T view = (T) activity.findViewById(ResourceUtil.getId(activity, idName));
		if (view == null) {
			fail("no view " + idName);
		}
		return view;
	}

	public static void type(Activity activity, String idName, String text) {
		Screens.<TextView>view(activity, idName).setText(text);
	}

	public static void click(Activity activity, String idName) {
		view(activity, idName).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The fragment on top of the SDK's screen stack. */
	public static Fragment top(FragmentActivity activity) {
		Fragment top = null;
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (f != null && f.isAdded() && !f.isHidden()) {
				top = f;
			}
		}
		return top;
	}
}
