/*
 * Checks how SupportUtils.init reports to its InitCallBack when the loopback server at
 * SplusServer.PORT does not answer properly. The test class is the callback and records success or
 * failure in heard. One case holds the port with a raw socket that drops every connection and
 * expects the network-error toast with no callback. The other serves an empty 200 response and
 * expects exactly one failure.
 */
package com.peltarex.sdk.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.peltarex.sdk.Screens;
import com.peltarex.sdk.listener.backed.InitCallBack;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.server.SplusServer;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilsTest implements InitCallBack {

	private final List<String> heard = new ArrayList<String>();
	/**
	 * Built anew for each test, since JUnit creates a fresh instance per test method.
	 */
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	public void initSuccess() {
		heard.add("success");
	}

	public void initFailer() {
		heard.add("failure");
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	@Test
	public void noServerNoSuccess() throws Exception {
		// no stand-in answers at its address, not even another run's: connections are dropped
		ServerSocket hold = new ServerSocket();
		// bind throws while the port is taken, so until keeps retrying it until it succeeds.
		Screens.until(() -> {
			try {
				hold.bind(new InetSocketAddress("127.0.0.1", SplusServer.PORT));
				return true;
			} catch (IOException e) {
				return false;
			}
		});
		// Accepting on its own thread keeps the test thread free. Closing hold makes accept throw,
		// which ends the loop.
		new Thread(() -> {
			try {
				while (true) {
					hold.accept().close();
				}
			} catch (IOException e) {
				// closed
			}
		}).start();
		SupportUtils.init(game, this);
		String error = ResourceUtil.getString(game, "splus_strings_network_error");
		Screens.until(() -> error.equals(ShadowToast.getTextOfLatestToast()));
		hold.close();
		// Only the toast appears, and neither callback method is called.
		assertTrue(heard.isEmpty());
	}

	@Test
	public void emptyAnswerIsAFailure() throws Exception {
		HttpServer empty = HttpServer.create();
		Screens.until(() -> {
			try {
				empty.bind(new InetSocketAddress("127.0.0.1", SplusServer.PORT), 0);
				return true;
			} catch (IOException e) {
				return false;
			}
		});
		empty.createContext("/", exchange -> {
			// A length of -1 sends the headers with no body, so init gets an empty answer.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		empty.start();
		try {
			SupportUtils.init(game, this);
			Screens.until(() -> !heard.isEmpty());
			assertEquals(Arrays.asList("failure"), heard);
		} finally {
			empty.stop(0);
		}
	}
}
