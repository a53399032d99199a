/*
 * Stand-in for xUtils 2's com.lidroid.xutils.http.HttpHandler: one download to a file, run by
 * HttpUtils on a worker thread, reporting to its RequestCallBack on the main looper; cancel()
 * stops it and silences it.
 */
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHandler<T> implements Runnable {

	private final Handler main = new Handler(Looper.getMainLooper());
	private final String url;
	private final File target;
	private final boolean autoResume;
	private final RequestCallBack<T> callBack;
	private volatile boolean cancelled;

	/** T is File: the result is the target file. */
	public HttpHandler(String url, File target, boolean autoResume, RequestCallBack<T> callBack) {
		this.url = url;
		this.target = target;
		this.autoResume = autoResume;
		this.callBack = callBack;
		post(new Runnable() {
			public void run() {
				callBack.onStart();
			}
		});
	}

	public void cancel() {
		cancelled = true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		try {
			File dir = target.getAbsoluteFile().getParentFile();
			if (dir != null) {
				dir.mkdirs();
			}
			long done = autoResume && target.exists() ? target.length() : 0;
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(15000);
			c.setReadTimeout(30000);
			if (done > 0) {
				c.setRequestProperty("Range", "bytes=" + done + "-");
			}
			int status = c.getResponseCode();
			if (status >= 300) {
				throw new HttpException("HTTP " + status, null);
			}
			if (status != HttpURLConnection.HTTP_PARTIAL) {
				done = 0;
			}
			int length = c.getContentLength();
			final long total = length < 0 ? -1 : done + length;
			InputStream in = c.getInputStream();
			OutputStream out = new FileOutputStream(target, done > 0);
			byte[] buf = new byte[8192];
			long reported = 0;
			try {
				for (int n; !cancelled && (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
					done += n;
					if (System.currentTimeMillis() - reported >= 200 || done == total) {
						reported = System.currentTimeMillis();
						final long current = done;
						post(new Runnable() {
							public void run() {
								callBack.onLoading(total, current, false);
							}
						});
					}
				}
			} finally {
				out.close();
				in.close();
				c.disconnect();
			}
			final ResponseInfo<T> info = new ResponseInfo<T>((T) target);
			post(new Runnable() {
				public void run() {
					callBack.onSuccess(info);
				}
			});
		} catch (IOException e) {
			fail(new HttpException(e.toString(), e));
		} catch (HttpException e) {
			fail(e);
		}
	}

	private void fail(final HttpException e) {
		post(new Runnable() {
			public void run() {
				callBack.onFailure(e, e.getMessage());
			}
		});
	}

	/** Nothing reaches the callback once cancelled. */
	private void post(final Runnable r) {
		main.post(new Runnable() {
			public void run() {
				if (!cancelled) {
					r.run();
				}
			}
		});
	}
}
