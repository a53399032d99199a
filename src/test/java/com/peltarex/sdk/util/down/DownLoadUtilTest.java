/*
 * Downloads 300000 random bytes from a local JDK HttpServer through DownLoadUtil, checks the
 * listener events and the saved file, then requests a path the server has no context for and
 * expects failure. The test class is the listener: events append to heard and onSuccess keeps the
 * file the test waits for. onFailure unregisters its listener, yet a second listener registered
 * before the failing request must also hear the failure.
 */
package com.peltarex.sdk.util.down;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.peltarex.sdk.Screens;

@RunWith(RobolectricTestRunner.class)
public class DownLoadUtilTest implements DownLoadUtil.IDownLoadListener {

	private final byte[] served = new byte[300000];
	private final List<String> heard = new ArrayList<String>();
	private File file;

	@Test
	public void downloadsTheServedFileAndFailsOnAMissingOne() throws Exception {
		// A fixed seed gives the same content on every run.
		new java.util.Random(7).nextBytes(served);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/game.apk", exchange -> {
			exchange.sendResponseHeaders(200, served.length);
			exchange.getResponseBody().write(served);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
		DownLoadUtil util = DownLoadUtil.getInstance(this);
		util.addHandler(base + "game.apk");
		Screens.until(() -> file != null);
		assertEquals("add", heard.get(0));
		// The last progress report before success must count every byte.
		assertEquals("loading " + served.length, heard.get(heard.size() - 2));
		assertEquals("success", heard.get(heard.size() - 1));
		// The saved file must match the served bytes exactly.
		assertArrayEquals(served, Files.readAllBytes(file.toPath()));
		// listeners that unregister on their answer: each one still hears it
		DownLoadUtilTest other = new DownLoadUtilTest();
		DownLoadUtil.getInstance(other);
		// No context matches missing.apk, so the JDK server answers 404.
		util.addHandler(base + "missing.apk");
		Screens.until(() -> heard.contains("failure") && other.heard.contains("failure"));
		server.stop(0);
	}

	public void onAdd(String url, Boolean isInterrupt) {
		heard.add("add");
	}

	public void onLoading(String url, long total, long done, long speed) {
		// Every progress report must carry the full length as its total.
		assertEquals(served.length, total);
		heard.add("loading " + done);
	}

	public void onSuccess(String url, File downloaded) {
		heard.add("success");
		file = downloaded;
	}

	public void onFailure(String url, String msg) {
		heard.add("failure");
		// Unregisters while the failure is being reported, which the second listener's wait above
		// checks does not stop the others from being told.
		DownLoadUtil.getInstance(this).unregist(this);
	}
}
