/*
 * Checks back navigation in SplusFragmentManager under Robolectric. The manager is built from the
 * activity and then read back through the static getter, so construction must come first. With two
 * fragments added, the first backEndFragment call pops the top one and returns false, and the next
 * call, with one screen left, returns true.
 */
package com.peltarex.sdk.manager;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.peltarex.sdk.Screens;

@RunWith(RobolectricTestRunner.class)
public class SplusFragmentManagerTest {

	@Test
	public void backGoesToTheFirstScreenThenAnswersTrue() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		new SplusFragmentManager(activity);
		SplusFragmentManager manager = SplusFragmentManager.getSplusFragmentManager();
		Fragment first = new Fragment(), second = new Fragment();
		manager.addFragment(first, true);
		manager.addFragment(second, true);
		// Fragment transactions run on the main looper, so it is idled before Screens.top can see
		// the added or popped fragment.
		ShadowLooper.idleMainLooper();
		assertSame(second, Screens.top(activity));
		assertFalse(manager.backEndFragment());
		ShadowLooper.idleMainLooper();
		assertSame(first, Screens.top(activity));
		assertFalse(second.isAdded());
		assertTrue(manager.backEndFragment());
	}
}
