/*
 * Checks that the Robolectric application is a YDMergeApp and that its startup stores the
 * application and its base context in YDMergeSDK's static fields. It also checks that startup logs
 * a debug line under tag YDMergeSDK naming the class.
 */
package com.pelrovia.supersdk.api;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YDMergeAppTest {

	@Test
	public void applicationReachesTheAggregator() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof YDMergeApp);
		assertSame(app, YDMergeSDK.application);
		assertSame(app.getBaseContext(), YDMergeSDK.baseContext);
		assertTrue(ShadowLog.getLogsForTag("YDMergeSDK").stream()
				.anyMatch(l -> l.type == Log.DEBUG && l.msg.equals("appOnCreate " + YDMergeApp.class.getName())));
	}
}
