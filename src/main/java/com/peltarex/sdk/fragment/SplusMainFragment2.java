/*
 * Page with one button that sends a TestApi request named "sdsd". The listener reads the response
 * from its "weatherinfo" data key and shows the returned city in a log line and a toast. The page
 * has no title bar.
 */
package com.peltarex.sdk.fragment;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.peltarex.sdk.api.TestApi;
import com.peltarex.sdk.bean.TestBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.ToastView;

/**
 * 首页fragment
 */
public class SplusMainFragment2 extends BaseFragment {

	@Override
	protected String getViewId() {
		return "splus_layout_mainfragement2";
	}

	@Override
	protected TitleBean getTitleBean() {
		return null;
	}

	@Override
	protected void loadData(View view) {
		Button button = (Button) view.findViewById(ResourceUtil.getId(
				getActivity(), "splus_id_but2"));
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TestApi api = new TestApi();
				api.setName("sdsd");
				// The listener is bound to the host activity at click time and handles only
				// success; failures fall through to the base JsonHttpListener.
				JsonHttpListener<TestBean> jsonHttpListener = new JsonHttpListener<TestBean>(
						SplusMainFragment2.this.getActivity()) {
					@Override
					public void onRequestSuccess(TestBean api) {
						super.onRequestSuccess(api);
						SplusLogUtil.d(TAG, api.getCity());
						new ToastView(SplusMainFragment2.this.getActivity()).setShowText("city="
								+ api.getCity());
					}
				};
				// The data key is set before the request is sent, so it is already in place when
				// the response is handled.
				jsonHttpListener.setDataKey("weatherinfo");
				SplusHttpClient.request(api, jsonHttpListener);
			}
		});

	}

}
