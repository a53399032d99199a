package com.peltarex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.android.splus.sdk._splussdk._SplusSdk;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.UserModel;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.server.SplusServer;

/**
 * The start: Robolectric is the Android host, SplusServer the backend. A plain game activity reaches the
 * SDK through _SplusSdk as an aggregator does and prints what it hears. Not a test: it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	/** The game: onCreate, setInitBean, init, and login once init answers. */
	public static class GameActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			final _SplusSdk sdk = _SplusSdk.getInstance();
			sdk.onCreate(this);
			sdk.setInitBean(new InitBean(this));
			sdk.init(this, 1001, "", new InitCallBack() {
				public void initSuccess(int code, String msg) {
					System.out.println("GAME: init " + code);
					sdk.login(GameActivity.this, new LoginCallBack() {
						public void loginSuccess(UserModel user) {
							System.out.println("GAME: login " + user.getUserName());
						}

						public void loginFaile(int code, String msg) {
							System.out.println("GAME: login failed " + code);
						}
					});
				}

				public void initFaile(int code, String msg) {
					System.out.println("GAME: init failed " + code);
				}
			}, false, 0);
		}
	}

	@Test
	public void start() throws Exception {
		SplusServer.start();
		System.out.println("GAME: backend stand-in at " + SplusServer.BASE);
		Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		Intent next = null;
		for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(game).getNextStartedActivity();
		}
		// the host starts the activity the SDK asked for
		SplusMainActivity screen = next == null ? null : Robolectric.buildActivity(SplusMainActivity.class, next).setup().get();
		for (Fragment f : screen == null ? new ArrayList<Fragment>() : screen.getSupportFragmentManager().getFragments()) {
			System.out.println("GAME: SDK screen: " + f.getClass().getSimpleName());
		}
		SplusServer.stop();
	}
}
