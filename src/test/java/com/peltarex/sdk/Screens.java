package com.peltarex.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.listener.backed.InitCallBack;
import com.peltarex.sdk.listener.backed.LoginCallBack;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.server.SplusServer;

/** Test helpers: start the game, call the backend stand-in, wait on the main looper, follow started activities, find views by resource name. */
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

	/** A view of the fragment on top (the hidden screens below hold views of the same ids). */
	@SuppressWarnings("unchecked")
	public static <T extends View> T onTop(FragmentActivity activity, String idName) {
		View view = top(activity).getView().findViewById(ResourceUtil.getId(activity, idName));
		assertNotNull(idName, view);
		return (T) view;
	}

	/** The text of a TextView of the fragment on top. */
	public static String textOnTop(FragmentActivity activity, String idName) {
		return Screens.<TextView>onTop(activity, idName).getText().toString();
	}

	/** Types into a SplusEditTextView of the fragment on top. */
	public static void typeOnTop(FragmentActivity activity, String idName, String text) {
		Screens.<SplusEditTextView>onTop(activity, idName).getmCenterEditText().setText(text);
	}

	/** Starts the backend stand-in and a game activity, and inits the SDK through SplusApiManager. */
	public static Activity startGame() {
		SplusServer.start();
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		final boolean[] done = new boolean[1];
		SplusApiManager.getInstance(game).init(new InitCallBack() {
			public void initSuccess() {
				done[0] = true;
			}

			public void initFailer() {
			}
		});
		until(() -> done[0]);
		return game;
	}

	/** Opens the login screen as the game does (SplusApiManager.login); the accounts it logs in go to {@code logins}. */
	public static SplusMainActivity openLogin(Activity game, final List<SplusAccount> logins) {
		SplusApiManager.getInstance(game).login(new LoginCallBack() {
			public void onLoginSuccess(SplusAccount account) {
				logins.add(account);
			}

			public void onLoginFail() {
			}

			public void onLginCanle() {
			}
		});
		return follow(game, SplusMainActivity.class);
	}

	/** The body the backend stand-in answers to a GET of {@code path}. */
	public static String get(String path) throws IOException {
		try (InputStream in = new URL(SplusServer.BASE + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
			return s.useDelimiter("\\A").next();
		}
	}
}
