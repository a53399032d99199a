/*
 * Checks automatic login as the game starts it through SplusApiManager.login. With a saved account
 * whose password the server accepts and auto-login set to "1", the game gets the account, no
 * LoginFragment is added and the screen finishes. With a saved password the server does not know,
 * exactly one login screen appears and the callback is not called again. Each test starts the game
 * and the local SplusServer first and stops the server afterwards.
 */
package com.peltarex.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.peltarex.sdk.Screens;
import com.peltarex.sdk.fragment.LoginFragment;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.AutoLoginSet;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.server.SplusServer;

@RunWith(RobolectricTestRunner.class)
public class SplusMainActivityTest {

	private Activity game;
	private final List<SplusAccount> logins = new ArrayList<SplusAccount>();

	@Before
	public void startGame() {
		game = Screens.startGame();
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	@Test
	public void autoLoginNeedsNoScreenAndFallsBackToOneLoginScreen() throws Exception {
		// Registers the account on the server so the saved row below holds credentials the server
		// accepts.
		Screens.get("/user/register?type=1&username=player_one&password=secret1");
		AccountMode saved = new AccountMode();
		saved.setUserName("player_one");
		saved.setUserPwd("secret1");
		saved.setUserUid("10001");
		new AccountUtil(game).insertAccount(saved);
		// The saved row and the auto-login flag set to "1" are the only setup this part of the
		// test needs before opening login.
		AutoLoginSet.getInstance(game).setingAutoLogin("1");
		SplusMainActivity screen = login();
		Screens.until(() -> !logins.isEmpty());
		assertEquals("player_one", logins.get(0).getUserName());
		assertTrue(screen.isFinishing());
		// Counts LoginFragment instances, so 0 means the login finished without any form being
		// shown.
		assertEquals(0, loginScreens(screen));

		saved.setUserPwd("stale_pwd"); // the password was changed elsewhere
		// Saves the same account again with a password the server never registered, so the next
		// automatic attempt is refused.
		new AccountUtil(game).insertAccount(saved);
		SplusMainActivity again = login();
		Screens.until(() -> loginScreens(again) > 0);
		// Runs the looper a while longer, so any answer still on its way gets to add a second
		// login screen before the count is checked.
		Screens.settle();
		assertEquals(1, loginScreens(again));
		// Still only the first login: the refused attempt must not reach the callback.
		assertEquals(1, logins.size());
	}

	private SplusMainActivity login() {
		return Screens.openLogin(game, logins);
	}

	/**
	 * getFragments can return null here, and the loop then treats it as an empty list, which gives
	 * 0.
	 */
	private static int loginScreens(SplusMainActivity screen) {
		int n = 0;
		List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
		for (Fragment f : fragments == null ? new ArrayList<Fragment>() : fragments) {
			n += f instanceof LoginFragment ? 1 : 0;
		}
		return n;
	}
}
