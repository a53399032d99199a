package com.peltarex.sdk.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.peltarex.sdk.Screens;
import com.peltarex.sdk.fragment.LoginFragment;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.view.SplusEditTextView;

@RunWith(RobolectricTestRunner.class)
public class SplusMainActivityTest {

	@Test
	public void loginScreenWithNoSavedAccount() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		SplusApiManager.getInstance(game).login(null);
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		assertTrue(Screens.top(screen) instanceof LoginFragment);
		SplusEditTextView name = Screens.view(screen, "splus_id_login_username");
		assertEquals("", name.getmCenterEditText().getText().toString());
		for (String id : "pwd aotulogin login register visitors backpwd".split(" ")) {
			Screens.view(screen, "splus_id_login_" + id);
		}
	}
}
