/*
 * Downloads a package file to external storage with xUtils HttpUtils and then opens the platform
 * package installer on the result. Both buttons route through donwload, which shares one
 * isDownloading flag and one handler: a call while idle starts a download, and a call while busy
 * cancels the running one. Progress callbacks store a Bean per target path in map and refresh the
 * adapter, which finds each row's Bean through the paths collected in mList. onDestroy cancels any
 * live request so a destroyed view receives no callbacks.
 */
package com.peltarex.sdk.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.peltarex.sdk.bean.Bean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.view.ToastView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ActiveFragment extends BaseFragment {

	public static final String URL = "http://gdown.baidu.com/data/wisegame/60288c8f92238775/FruitNinja_1809.apk";
	public static final String URL1 = "http://gdown.baidu.com/data/wisegame/60288c8f92238775/FruitNinja_1809.apk";
	/**
	 * Set true when a download starts and back to false on failure, success or cancel; donwload
	 * reads it to choose between starting and cancelling.
	 */
	private boolean isDownloading = false;

	private Button tvActive;// 活动任务
	private ListView lv;

	/**
	 * Latest progress per target path, keyed by the same path string that donwload appends to
	 * mList.
	 */
	HashMap<String, Bean> map = new HashMap<String, Bean>();
	String url = "";
	Button tvActiveAgain;
	myAdapter adapter = new myAdapter();
	Button activeActiveBut;

	@Override
	protected String getViewId() {
		return "splus_layout_active_fragment";
	}

	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(false, true, true, getActivity(),
				"splus_fragment_active");
		mTitleBean.setTitleBackColor("#32425c");
		return mTitleBean;
	}

	@Override
	protected void loadData(View view) {
		// Created here, before any click can reach donwload, because donwload appends to it.
		mList = new ArrayList<String>();
		tvActive = splusfindViewById(view, Button.class, "tvActive");
		tvActiveAgain = splusfindViewById(view, Button.class, "tvActiveAgain");
		tvActive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ToastView.makeText(getActivity(), "进入下载", Toast.LENGTH_SHORT).show();
				url = "http://files.example/app.apk";
				donwload(URL, "/sdcard/1.apk");
			}
		});

		tvActiveAgain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shares the flag with tvActive, so a tap while a download runs cancels that
				// download instead of starting a second one.
				donwload(URL, "/sdcard/2.apk");
			}
		});

	}

	/** 文件保存目录 */
	String target = "/sdcard/";
	ViewHolder viewHolder;
	ArrayList<String> mList;

	class myAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return map == null ? 0 : map.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			viewHolder = null;
			if (convertView == null) {
				int itemLayoutId = 0;
				convertView = View.inflate(getActivity(),
						itemLayoutId, null);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Row count comes from map, but each row is found through mList.get(position), so rows
			// follow the order in which paths were appended.
			if (map != null && map.size() > 0) {
				viewHolder.tv.setText(map.get(mList.get(position)).getCurrent()
						+ "");
			}
			return convertView;
		}

	}

	protected void donwload(String downloadUrl, String fileName) {
		File targetFile = new File(fileName);
		// Removes an earlier copy at the same path before a new request is issued.
		if (targetFile.exists()) {
			targetFile.delete();
		}

		// Appended on every call, including calls that only cancel, so repeated taps add the same
		// path again.
		mList.add(fileName);
		HttpUtils http = new HttpUtils();
		// 设置当前是否使用缓存
		http.configCurrentHttpCacheExpiry(0);
		// 设置默认缓存时间
		http.configDefaultHttpCacheExpiry(0);
		http.configRequestThreadPoolSize(10);
		http.configResponseTextCharset("utf-8");
		// Idle means start a new request; busy falls through to the cancel branch below.
		if (!isDownloading) {
			isDownloading = true;

			handler = http.download(downloadUrl, fileName, true, false,
					new RequestCallBack<File>() {

						@Override
						public void onFailure(HttpException error, String msg) {
							isDownloading = false;
							tvActive.setText("下载");
							ToastView.makeText(getActivity(), msg,
									Toast.LENGTH_SHORT).show();

						}

						@Override
						public void onStart() {
							tvActive.setText("下载");
						}

						@Override
						public void onSuccess(ResponseInfo<File> responseInfo) {
							isDownloading = false;
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.addCategory(Intent.CATEGORY_DEFAULT);
							intent.setDataAndType(
									Uri.fromFile(responseInfo.result),
									"application/vnd.android.package-archive");
							startActivity(intent);
						}

						@Override
						public void onLoading(long total, long current,
								boolean isUploading) {

							// Called on each progress report; the put replaces the earlier reading
							// for this path, e.g. current 512 of total 2048 overwrites the
							// previous 256 of 2048.
							tvActive.setText("暂停");
							Bean bean = new Bean();
							bean.setCurrent(current);
							bean.setTotal(total);
							bean.setUrl(fileName);
							map.put(fileName, bean);
							adapter.notifyDataSetChanged();

						}

					});
		} else {
			// Cancel branch: the button shows "继续" and the next call starts a fresh request.
			tvActive.setText("继续");
			handler.cancel();
			isDownloading = false;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 离开界面时停止下载，已销毁的界面不再收到回调
		if (handler != null) {
			handler.cancel();
		}
	}

	public class ViewHolder {

		public View rootView;
		public TextView tv;

		public ViewHolder(View rootView) {
			this.rootView = rootView;
		}

	}

	/**
	 * Holds only the most recent request, so cancel here and in onDestroy reaches that one alone.
	 */
	private HttpHandler<File> handler;

}
