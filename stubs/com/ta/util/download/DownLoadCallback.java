/*
 * Stand-in for ThinkAndroid's com.ta.util.download.DownLoadCallback: what DownloadManager
 * reports, on the main looper.
 */
package com.ta.util.download;

import java.io.File;

public class DownLoadCallback {

	/** The url was queued; isInterrupt is true when it resumes a paused download. */
	public void onAdd(String url, Boolean isInterrupt) {
	}

	/** speed in bytes per second. */
	public void onLoading(String url, long totalLength, long downloadedLength, long speed) {
	}

	public void onSuccess(String url, File file) {
	}

	public void onFailure(String url, String strMsg) {
	}
}
