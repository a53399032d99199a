/*
 * Exit dialog with four actions: close the dialog, open the gift page, open the forum page, or
 * quit the game. The gift and forum actions need a logged-in account. They pass a title and a URL
 * to a new SplusWebViewFragment that is pushed through the shared fragment manager. Quitting ends
 * the host activity and then the whole process.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.view.ToastView;

/**
 * 退出游戏界面
 */
public class SplusExitGameFragment extends BaseFragment {
	private ImageView closeBtn;
	private LinearLayout libaoBtn;
	private LinearLayout forumBtn;
	private LinearLayout outBtn;
	@Override
	protected String getViewId() {
		// The layout name lookup also assigns backColor as a side effect each time the base class
		// calls it.
		backColor = "#00000000";
		return "splus_layout_exit_game";
	}

	@Override
	protected TitleBean getTitleBean() {
		return null;
	}
	@Override
	protected void loadData(View view) {
		closeBtn = splusfindViewById(view, ImageView.class,"splus_exit_game_close_btn");
		libaoBtn = splusfindViewById(view, LinearLayout.class,"splus_exit_game_libao");
		forumBtn = splusfindViewById(view, LinearLayout.class,"splus_exit_game_forum");
		outBtn = splusfindViewById(view, LinearLayout.class,"splus_exit_game_out");

		closeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		libaoBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a logged-in account only a toast is shown and no page opens. The forum
				// button follows the same rule.
				if(SplusSdkParams.getAccountMode()==null){
					new ToastView(getActivity()).setShowText("您还没有登录示例账号!");
				}else{
					Bundle args = new Bundle();
					args.putString(SplusWebViewFragment.key_title,"礼包");
					// The query is appended with "?", so the base URL must not already carry one.
					// For example, base .../gift with uid 42 and token t gives
					// .../gift?uid=42&bbs_token=t.
					args.putString(SplusWebViewFragment.key_url,InitBean.getInstance().getGift_url()+"?uid="+SplusSdkParams.getAccountMode().getUserUid()+"&bbs_token="+SplusSdkParams.getAccountMode().getBbs_token());
					SplusWebViewFragment webViewFragment = new SplusWebViewFragment();
					webViewFragment.setArguments(args);
					SplusFragmentManager.fragmentManager.addFragment(webViewFragment, false);
				}
			}
		});

		forumBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(SplusSdkParams.getAccountMode()==null){
					new ToastView(getActivity()).setShowText("您还没有登录示例账号!");
				}else{
					Bundle args = new Bundle();
					args.putString(SplusWebViewFragment.key_title,"论坛");
					args.putString(SplusWebViewFragment.key_url,InitBean.getInstance().getBbs_url()+"?uid="+SplusSdkParams.getAccountMode().getUserUid()+"&bbs_token="+SplusSdkParams.getAccountMode().getBbs_token());
					SplusWebViewFragment webViewFragment = new SplusWebViewFragment();
					webViewFragment.setArguments(args);
					SplusFragmentManager.fragmentManager.addFragment(webViewFragment, false);
				}
			}
		});


		outBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The recorded host activity is finished first when present, then the process
				// kills itself. System.exit runs only if the kill has not already ended the
				// process.
				if (SplusApiManager.mActivity != null) {
					SplusApiManager.mActivity.finish();
				}
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		});
	}
}
