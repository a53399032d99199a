/*
 * Checks that AccountUtil keeps one row per user name. A second insert for player_one replaces its
 * password instead of adding a row, and autologin reads "0" when it was never set.
 * SplusApiManager.getInstance is called with the activity before AccountUtil is built.
 */
package com.peltarex.sdk.util.db;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.util.db.mode.AccountMode;

@RunWith(RobolectricTestRunner.class)
public class AccountUtilTest {

	/**
	 * Every account gets uid 7, so the two rows left after three inserts are told apart by user
	 * name, not uid.
	 */
	private static AccountMode account(String name, String pwd) {
		AccountMode mode = new AccountMode();
		mode.setUserUid("7");
		mode.setUserName(name);
		mode.setUserPwd(pwd);
		return mode;
	}

	@Test
	public void oneRowPerUserNameWithTheNewerPassword() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		SplusApiManager.getInstance(game);
		AccountUtil accounts = new AccountUtil(game);
		// autologin never set
		accounts.insertAccount(account("player_one", "secret1"));
		accounts.insertAccount(account("player_two", "secret2"));
		accounts.insertAccount(account("player_one", "secret3"));
		List<AccountMode> rows = accounts.query();
		assertEquals(2, rows.size());
		// player_one must still be the first row after its password was replaced.
		assertEquals("player_one", rows.get(0).getUserName());
		assertEquals("secret3", rows.get(0).getUserPwd());
		assertEquals("0", rows.get(0).getAutologin());
	}
}
