/*
 * Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils, as far as ActiveFragment uses it:
 * download(...) fetches a url into a file on a pool thread, with progress and result on the main
 * looper. Nothing is cached, so the cache settings have nothing to change.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

	private static int poolSize = 3;
	private static ExecutorService pool = Executors.newFixedThreadPool(poolSize);

	public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
		return this;
	}

	public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
		return this;
	}

	public HttpUtils configRequestThreadPoolSize(int size) {
		synchronized (HttpUtils.class) {
			if (size > 0 && size != poolSize) {
				poolSize = size;
				pool = Executors.newFixedThreadPool(size);
			}
		}
		return this;
	}

	/** Downloads send no text back: the charset has nothing to decode. */
	public HttpUtils configResponseTextCharset(String charset) {
		return this;
	}

	/** Writes url to target, going on from target's bytes when autoResume and the server allows; autoRename is not supported (the target name is kept). */
	public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callback) {
		if (target.startsWith("/sdcard/")) {
			// on a device /sdcard is the link to external storage: resolve it there
			target = new File(android.os.Environment.getExternalStorageDirectory(), target.substring(8)).getPath();
		}
		HttpHandler<File> handler = new HttpHandler<File>(url, new File(target), autoResume, callback);
		synchronized (HttpUtils.class) {
			pool.execute(handler);
		}
		return handler;
	}
}
