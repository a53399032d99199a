/*
 * Stand-in for ThinkAndroid's com.ta.util.download.DownloadManager: downloads each url on its own
 * thread into the folder "download" on external storage (the url's last path segment is the file
 * name), can pause, continue (from the bytes already there) and delete, and reports to its
 * DownLoadCallback on the main looper.
 */
package com.ta.util.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {

	private static DownloadManager manager;
	private final Map<String, Task> tasks = new HashMap<String, Task>();
	private volatile DownLoadCallback callback;

	public static synchronized DownloadManager getDownloadManager() {
		if (manager == null) {
			manager = new DownloadManager();
		}
		return manager;
	}

	public void setDownLoadCallback(DownLoadCallback callback) {
		this.callback = callback;
	}

	/** Starts the url afresh, unless it is already downloading. */
	public synchronized void addHandler(String url) {
		start(url, false);
	}

	public synchronized void pauseHandler(String url) {
		Task task = tasks.remove(url);
		if (task != null) {
			task.stopped = true;
		}
	}

	/** Goes on from the bytes already downloaded. */
	public synchronized void continueHandler(String url) {
		start(url, true);
	}

	/** Stops the url and removes its file. */
	public synchronized void deleteHandler(String url) {
		pauseHandler(url);
		fileFor(url).delete();
	}

	private void start(final String url, final boolean resume) {
		if (tasks.containsKey(url)) {
			return;
		}
		Task task = new Task(url, resume);
		tasks.put(url, task);
		post(new Runnable() {
			public void run() {
				DownLoadCallback cb = callback;
				if (cb != null) {
					cb.onAdd(url, resume);
				}
			}
		});
		task.start();
	}

	private static File fileFor(String url) {
		String name = url.replaceFirst("[?#].*$", "");
		name = name.substring(name.lastIndexOf('/') + 1);
		return new File(new File(Environment.getExternalStorageDirectory(), "download"), name.length() == 0 ? "download" : name);
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	private class Task extends Thread {

		final String url;
		final boolean resume;
		volatile boolean stopped;

		Task(String url, boolean resume) {
			this.url = url;
			this.resume = resume;
		}

		@Override
		public void run() {
			final File file = fileFor(url);
			String failure = null;
			try {
				file.getParentFile().mkdirs();
				long done = resume && file.exists() ? file.length() : 0;
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				c.setConnectTimeout(15000);
				c.setReadTimeout(30000);
				if (done > 0) {
					c.setRequestProperty("Range", "bytes=" + done + "-");
				}
				int status = c.getResponseCode();
				if (status >= 300) {
					throw new IOException("HTTP " + status);
				}
				if (status != HttpURLConnection.HTTP_PARTIAL) {
					done = 0;
				}
				int length = c.getContentLength();
				long total = length < 0 ? -1 : done + length;
				long start = System.currentTimeMillis(), startDone = done, reported = 0;
				InputStream in = c.getInputStream();
				OutputStream out = new FileOutputStream(file, done > 0);
				byte[] buf = new byte[8192];
				try {
					for (int n; !stopped && (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
						done += n;
						long now = System.currentTimeMillis();
						if (now - reported >= 200) {
							reported = now;
							loading(total, done, (done - startDone) * 1000 / Math.max(1, now - start));
						}
					}
				} finally {
					out.close();
					in.close();
					c.disconnect();
				}
				if (stopped) {
					return;
				}
				loading(total, done, (done - startDone) * 1000 / Math.max(1, System.currentTimeMillis() - start));
			} catch (IOException e) {
				failure = e.toString();
			}
			synchronized (DownloadManager.this) {
				if (stopped) {
					return;
				}
				tasks.remove(url);
			}
			final String msg = failure;
			post(new Runnable() {
				public void run() {
					DownLoadCallback cb = callback;
					if (cb == null) {
						return;
					}
					if (msg == null) {
						cb.onSuccess(url, file);
					} else {
						cb.onFailure(url, msg);
					}
				}
			});
		}

		private void loading(final long total, final long done, final long speed) {
			post(new Runnable() {
				public void run() {
					DownLoadCallback cb = callback;
					if (cb != null && !stopped) {
						cb.onLoading(url, total, done, speed);
					}
				}
			});
		}
	}
}
