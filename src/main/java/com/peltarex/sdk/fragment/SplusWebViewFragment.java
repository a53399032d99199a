/*
 * Shows one web page inside the SDK screen. setArguments copies the title and URL out of the
 * bundle into fields. getTitleBean builds the title bar from that title, and loadData loads that
 * URL into the layout's WebView.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peltarex.sdk.bean.TitleBean;

/**
 * 网页：论坛、礼包
 */
public class SplusWebViewFragment extends BaseFragment {

	public static final String key_title = "key_title";
	public static final String key_url = "key_url";

	private String title = "";
	private String url = "";

	@Override
	protected String getViewId() {
		return "splus_layout_webview";
	}

	@Override
	protected TitleBean getTitleBean() {
		// Reads the title field when called, so it shows what setArguments stored before that
		// point.
		TitleBean mTitleBean = new TitleBean(true, true, false, getActivity(), null, title);
		mTitleBean.setTitleBackColor("#32425c");
		return mTitleBean;
	}

	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
		// A bundle missing a key gives null from getString, which replaces the empty default.
		if (bundle != null) {
			title = bundle.getString(key_title);
			url = bundle.getString(key_url);
		}
	}

	@Override
	protected void loadData(View view) {
		WebView webView = splusfindViewById(view, WebView.class, "splus_id_webview");
		// 在本页面内打开链接
		webView.setWebViewClient(new WebViewClient());
		// Loads whatever setArguments stored; if setArguments was never called, this is the empty
		// string.
		webView.loadUrl(url);
	}
}
