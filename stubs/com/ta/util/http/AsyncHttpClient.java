/*
 * Stand-in for ThinkAndroid's com.ta.util.http.AsyncHttpClient: HTTP over HttpURLConnection on a
 * worker thread (GET with the params as query, POST as a form, or multipart when a file was put);
 * the handler hears of it on the main looper.
 */
package com.ta.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AsyncHttpClient {

	private static final ExecutorService POOL = Executors.newCachedThreadPool();
	private final List<Future<?>> requests = new ArrayList<Future<?>>();

	public void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		String query = params == null ? "" : params.toString();
		send(query.length() == 0 ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + query, null, handler);
	}

	public void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		send(url, params == null ? new RequestParams() : params, handler);
	}

	/** Cancels every request of this client that has not finished; a cancelled request calls back no more. The context is not needed. */
	public synchronized void cancelRequests(Context context, boolean mayInterruptIfRunning) {
		// In loopj's AsyncHttpClient, on which ThinkAndroid's is based, only requests sent with
		// the given context are cancelled, so requests from the context-free get and post would
		// not be; this stub cancels all of them.
		for (Future<?> f : requests) {
			f.cancel(mayInterruptIfRunning);
		}
		requests.clear();
	}

	private synchronized void send(final String url, final RequestParams form, final AsyncHttpResponseHandler handler) {
		final Handler main = new Handler(Looper.getMainLooper());
		final Future<?>[] self = new Future<?>[1];
		main.post(new Runnable() {
			public void run() {
				handler.onStart();
			}
		});
		self[0] = POOL.submit(new Runnable() {
			public void run() {
				int status = 0;
				String body = null;
				Throwable error = null;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setConnectTimeout(15000);
					c.setReadTimeout(30000);
					if (form != null) {
						write(c, form);
					}
					status = c.getResponseCode();
					InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[8192];
					for (int n; in != null && (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
					body = out.toString("UTF-8");
					c.disconnect();
					if (status >= 300) {
						error = new IOException("HTTP " + status + " " + url);
					}
				} catch (Throwable e) {
					error = e;
				}
				final String content = body;
				final Throwable failure = error;
				main.post(new Runnable() {
					public void run() {
						synchronized (AsyncHttpClient.this) {
							if (self[0].isCancelled()) {
								return;
							}
							requests.remove(self[0]);
						}
						if (failure == null) {
							handler.onSuccess(content);
						} else {
							handler.onFailure(failure);
						}
						handler.onFinish();
					}
				});
			}
		});
		requests.add(self[0]);
	}

	private static void write(HttpURLConnection c, RequestParams form) throws IOException {
		c.setDoOutput(true);
		if (form.fileParams.isEmpty()) {
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = c.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			return;
		}
		String boundary = "----TaBoundary" + System.nanoTime();
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		OutputStream out = c.getOutputStream();
		for (Map.Entry<String, String> e : form.urlParams.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
					+ e.getValue() + "\r\n").getBytes("UTF-8"));
		}
		byte[] buf = new byte[8192];
		for (Map.Entry<String, java.io.File> e : form.fileParams.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
					+ e.getValue().getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			InputStream in = new FileInputStream(e.getValue());
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		out.close();
	}
}
