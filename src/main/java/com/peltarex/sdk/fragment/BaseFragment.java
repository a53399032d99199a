/*
 * Common shell for the SDK's dialog-style fragments. onCreateView inflates a base layout with
 * title, loading text and content areas; a subclass's getTitleBean builds the title bar and its
 * getViewId names the content layout, and loadData then runs from onViewCreated on the finished
 * view. setArguments records the entry type under IN_KEY, which back() consults when leaving. The
 * class also shows or hides the loading text around network calls and offers resource lookups by
 * name through ResourceUtil.
 */
package com.peltarex.sdk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.api.AbstractApi;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.IUIWhithNetListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.TitleBarView;
import com.ta.TAActivity;
import com.ta.mvc.common.TAIResponseListener;
import com.ta.mvc.common.TARequest;
import com.ta.mvc.common.TAResponse;

public abstract class BaseFragment extends Fragment implements
		TAIResponseListener, IUIWhithNetListener {

	protected static final String TAG = "SplusSdk_fragment";
	/**
	 * 显示顶部栏
	 */
	protected TitleBarView mTitleBarView;
	/**
	 * 顶部导航布局
	 */
	protected LinearLayout mTitle;
	/**
	 * 内容加载完成前显示的 TextView
	 */
	protected TextView mLoadStart;

	protected LinearLayout mContent;
	/**
	 * 整个下来Dialog 的背景
	 */
	protected LinearLayout splus_id_base_backgroud;

	/**
	 * login 模块进入的 key
	 */
	public static final String inLoginType = "login_security";
	/**
	 * 用户中心进入的 key
	 */
	public static final String inUserCenterType = "userCenter_security";
	/**
	 * 当前Dialog 的进入类型
	 */
	protected String inFragmentType = "";
	/**
	 * Bundle key read by setArguments to fill inFragmentType and written by setArgumentsBundle.
	 */
	protected static String IN_KEY = "inFragmentKey";

	/**
	 * 模块添加的boundels 可以依次用get 方法传递
	 * 
	 * @param fragment
	 * @param type
	 */
	protected void setArgumentsBundle(BaseFragment fragment, String type) {
		Bundle bundle = new Bundle();
		bundle.putString(IN_KEY, type);
		fragment.setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Layout and view ids are resolved by name at runtime through ResourceUtil rather than
		// generated R constants.
		View view = inflater.inflate(ResourceUtil.getLayoutId(getActivity(),
				"splus_layout_base_fragment"), container, false);
		splus_id_base_backgroud = (LinearLayout) view.findViewById(ResourceUtil
				.getId(getActivity(), "splus_id_base_backgroud"));
		mTitle = (LinearLayout) view.findViewById(ResourceUtil.getId(
				getActivity(), "splus_id_base_title"));
		mLoadStart = (TextView) view.findViewById(ResourceUtil.getId(
				getActivity(), "splus_id_base_loadStart"));
		mContent = (LinearLayout) view.findViewById(ResourceUtil.getId(
				getActivity(), "splus_id_base_content"));

		setTitleView();
		// A null view id leaves the content area empty and also skips the background colour.
		if (getViewId() != null) {
			// Applied only when a subclass sets a non-empty value; Color.parseColor throws on a
			// string it cannot parse.
			if (backColor != null && !"".equals(backColor)) {
				splus_id_base_backgroud.setBackgroundColor(Color
						.parseColor(backColor));
			}
			// 添加内容布局
			View contentView = inflater.inflate(getLayoutId(getViewId()), null);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			mContent.addView(contentView, params);
		}
		return view;
	}

	protected String backColor = "";
	TitleBean titleBean = null;

	/**
	 * 设置 TitleView 信息
	 */
	public void setTitleView() {
		titleBean = getTitleBean();
		if (titleBean != null) {
			// 实例化左边的点击事件
			titleBean.setLeftOnClickListener(new SplusOnClickListener() {
				@Override
				public void onClick(View v) {
					super.onClick(v);
					if (titleBean.getFragementLeftOnClickListener() != null) {
						titleBean.getFragementLeftOnClickListener().onClick(v);
					} else {
						back();
					}
				}
			});
			// 实例右边的点击事件
			titleBean.setRightOnClickListener(new SplusOnClickListener() {
				@Override
				public void onClick(View v) {
					if (titleBean.getFragementRightOnClickListener() != null) {
						titleBean.getFragementRightOnClickListener().onClick(v);
					} else {
						super.onClick(v);
						finish();
					}
				}
			});
			mTitleBarView = new TitleBarView(getActivity(), titleBean);
			mTitle.addView(mTitleBarView);
		}
	}

	/**
	 * Adds a caller-built view to the title area in place of a TitleBean; null is ignored.
	 */
	public void setTitleView(View titleView) {
		if (titleView != null) {
			mTitle.addView(titleView);
		}
	}

	/**
	 * 调用获取当前Fragment 对应的TitleBean
	 * 
	 * @return
	 */
	protected abstract TitleBean getTitleBean();

	/**
	 * activity 初始化时调用传递activity 的xml布局名字
	 */
	protected abstract String getViewId();

	/**
	 * 获取页面需要传递的数据 如要求：
	 * 
	 * String name = getArguments().getString("name");
	 */
	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		SplusLogUtil.d(null, "super.setArguments(args);");
		// Only a bundle that carries IN_KEY changes inFragmentType; others leave it as it was.
		if (args != null) {
			if (args.containsKey(IN_KEY)) {
				inFragmentType = args.getString(IN_KEY);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Reset so back() never sees an entry type left over from an earlier use of this instance.
		inFragmentType = "";
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 拦截点击，避免穿透到下层视图
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		// Runs after onCreateView, so subclasses can look up views inside the inflated content
		// layout.
		loadData(view);
	}

	/**
	 * 对网络请求返回后的数据进行处理
	 * 
	 * @param view
	 */
	protected abstract void loadData(View view);

	// 加载进度的BaseFragment
	@Override
	public void onLoadStart() {
		// Hides the content while a request is in flight; onSuccess reverses both.
		mLoadStart.setVisibility(View.VISIBLE);
		mContent.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(String json) {
		mLoadStart.setVisibility(View.GONE);
		mContent.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure(Throwable e) {
		// Leaves the loading view shown and only changes its text, so the content stays hidden.
		mLoadStart.setText("加载失败");
	}

	/**
	 * 缓存数据
	 * 
	 * @param position
	 *            直接是一个常量
	 * @param data
	 *            需要缓存的数据
	 * @param api
	 *            当前缓存数据所属的APi
	 */
	protected void cacheJson(long position, String data, AbstractApi api) {
		// Requires the host activity to be a TAActivity, otherwise the cast below throws
		// ClassCastException; responses come back to this fragment's TAIResponseListener methods.
		TARequest request = new TARequest();
		request.setResouce(position);
		request.setData(data);
		request.setTag(api);
		// 因为需要回调父activiy的对应
		// TAIResponseListener 方法，所以需要父activity 作为参数 继承 TAActivity
		// TAActivity 中必须实现对应的方法
		((TAActivity) getActivity()).doCommand("ceshi", request, this, false,
				false);
	}

	@Override
	public void onSuccess(TAResponse reponse) {

	}

	@Override
	public void onRuning(TAResponse reponse) {

	}

	@Override
	public void onFailure(TAResponse reponse) {

	}

	@Override
	public void onFinish() {

	}

	/**
	 * 返回父Fragment
	 */
	protected void back() {
		System.out.println("Base-----------"+inFragmentType);
		// "paySuccess" finishes the activity, but the fragment stack is still popped afterwards.
		if(inFragmentType.equals("paySuccess")){
			getActivity().finish();
		}
		// Finishes the activity when backEndFragment returns true.
		if (SplusFragmentManager.getSplusFragmentManager().backEndFragment()) {
			getActivity().finish();
		}

	}

	/**
	 * 结束掉当前的显示信息,即关闭Dialog
	 */
	protected void finish() {
		getActivity().finish();
	}

	/**
	 * 获取对应krLayout 的id
	 * 
	 * @param krLayout
	 * @return
	 */
	protected int getLayoutId(String krLayout) {
		return ResourceUtil.getLayoutId(getActivity(), krLayout);
	}

	/**
	 * 获取指定字符串
	 * 
	 * @param krString
	 * @return
	 */
	protected String getString(String krString) {
		// Lookup exceptions and null results both end up as "", so callers never get null.
		String textString = "";
		try {
			textString = ResourceUtil.getString(getActivity(), krString);
		} catch (Exception e) {
		}
		if (textString == null) {
			textString = "";
		}
		return textString;
	}

	public <T extends View> T splusfindViewById(View view, Class<T> clss,
			String krId) {
		// Unchecked cast to the requested class; a mismatch surfaces as ClassCastException at the
		// caller's assignment.
		return ((T) view.findViewById(ResourceUtil.getId(getActivity(), krId)));
	}
}
