/*
 * Checks that GetRequest.toRequestHttpString fetches a URL and returns the body with its line
 * breaks removed. It runs against a JDK HttpServer on a free loopback port.
 */
package com.peltarex.sdk.http;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class GetRequestTest {

	@Test
	public void aBodyOfSeveralLinesComesBackJoined() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through getAddress when
		// the URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/lines", exchange -> {
			// Mixing \n and \r\n makes the expected result show that both kinds of separator are
			// dropped.
			byte[] body = "first\nsecond\r\nthird".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lines";
			assertEquals("firstsecondthird", new GetRequest().toRequestHttpString(url));
		} finally {
			// stop(0) closes at once without waiting for exchanges, and running it in finally
			// frees the port even when the assertion fails.
			server.stop(0);
		}
	}
}
