/*
 * Forwards download events from the library's DownloadManager to a shared set of listeners through
 * one lazily created instance. getInstance registers a listener. addHandler makes this object the
 * manager's callback and then queues a URL. Each callback then passes its arguments, unchanged, to
 * every registered listener. pause, continueDown and deleteDown act on the manager's handler for a
 * URL without touching the listeners.
 */
package com.peltarex.sdk.util.down;

import com.ta.util.download.DownLoadCallback;
import com.ta.util.download.DownloadManager;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 
 * 文件下载工具类
 */
public class DownLoadUtil extends DownLoadCallback {

	private static DownLoadUtil instance;
	/**
	 * Static and shared by all callers. Each listener receives events for every URL, so it must
	 * filter on urlString itself. Adding the same listener twice keeps a single entry. A listener
	 * may register or unregister from inside a callback.
	 */
	private static Set<IDownLoadListener> listenerSet = new CopyOnWriteArraySet<IDownLoadListener>();

	private DownLoadUtil() {
	};

	/**
	 * The instance is built on the first call. The listener is added on every call and stays in
	 * the set until it is passed to unregist.
	 */
	public static DownLoadUtil getInstance(IDownLoadListener listener) {
		if (instance == null) {
			instance = new DownLoadUtil();
		}
		listenerSet.add(listener);
		return instance;
	}

	public void addHandler(String url) {
		DownloadManager dm = DownloadManager.getDownloadManager();
		// The manager's callback is set again on each call, before the URL is queued, so events
		// for this URL reach this object.
		dm.setDownLoadCallback(this);
		dm.addHandler(url);
	}

	@Override
	public void onLoading(String urlString, long countLength,
			long downloadedLength, long speed) {
		// Each callback first runs the superclass handling, then notifies listeners in the set's
		// insertion order.
		super.onLoading(urlString, countLength, downloadedLength, speed);
		for (IDownLoadListener listener : listenerSet) {
			listener.onLoading(urlString, countLength, downloadedLength, speed);
		}
	}

	@Override
	public void onSuccess(String urlString, File downloadedFile) {
		super.onSuccess(urlString, downloadedFile);
		for (IDownLoadListener listener : listenerSet) {
			listener.onSuccess(urlString, downloadedFile);
		}
	}

	@Override
	public void onFailure(String urlString, String strMsg) {
		super.onFailure(urlString, strMsg);
		for (IDownLoadListener listener : listenerSet) {
			listener.onFailure(urlString, strMsg);
		}
	}

	@Override
	public void onAdd(String urlString, Boolean isInterrupt) {
		// Unlike the other three callbacks, onAdd does not call the superclass method before
		// forwarding.
		for (IDownLoadListener listener : listenerSet) {
			listener.onAdd(urlString, isInterrupt);
		}
	}

	public void unregist(IDownLoadListener listener) {
		listenerSet.remove(listener);
	}
	
	/**暂停　**/
	public void pause(String urlString){
		// Acts only on the manager's handler for this URL; the listeners hear of it only through
		// the callbacks the manager then makes.
		DownloadManager.getDownloadManager().pauseHandler(urlString);
	}
	
	/**继续**/
	public void continueDown(String urlString){
		DownloadManager.getDownloadManager().continueHandler(urlString);
	}
	
	/**删除**/
	public void deleteDown(String urlString){
		DownloadManager.getDownloadManager().deleteHandler(urlString);
	}

	public interface IDownLoadListener {
		public void onLoading(String urlString, long countLength,
				long downloadedLength, long speed);

		public void onSuccess(String urlString, File downloadedFile);

		public void onFailure(String urlString, String strMsg);
		
		public void onAdd(String urlString, Boolean isInterrupt);
	}
}
