/*
 * Shows the guest account that was created and lets the player enter the game. setArguments copies
 * the username and password from the bundle, and loadData puts them into two text views. Tapping
 * the enter button checks the account mode's active flag: if it is 1, the activation screen is
 * pushed; otherwise login success is reported and this screen closes.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;

/**
 * 游客登录：显示生成的账号和密码，进入游戏
 */
public class VivitorsLoginFragment extends BaseFragment {

	/**
	 * This key is not read in this class.
	 */
	public static final String KEY_IN_TYPE = "key_in_type";
	public static final String KEY_USERNAME = "key_username";
	public static final String KEY_USERPWD = "key_userpwd";

	private String userName = "";
	private String userPwd = "";

	@Override
	protected String getViewId() {
		return "splus_layout_logining_fragment";
	}

	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(false, true, false, getActivity(), "splus_fragment_login");
		mTitleBean.setTitleBackColor("#32425c");
		return mTitleBean;
	}

	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
		if (bundle != null) {
			// Missing keys give null from getString, which replaces the empty default.
			userName = bundle.getString(KEY_USERNAME);
			userPwd = bundle.getString(KEY_USERPWD);
		}
	}

	@Override
	protected void loadData(View view) {
		// The text views show the values stored by setArguments, so the arguments must be set
		// before loadData runs.
		splusfindViewById(view, TextView.class, "splus_id_sdk_selected_username").setText(userName);
		splusfindViewById(view, TextView.class, "splus_id_sdk_selected_userpwd").setText(userPwd);
		splusfindViewById(view, View.class, "splus_id_sdk_selected_ingame").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 1是需要激活，其他是不需要
				if (SplusSdkParams.getAccountMode().getActive() == 1) {
					// Activation is added as a new fragment, so login success is not reported on
					// this path.
					SplusFragmentManager.getSplusFragmentManager().addFragment(new SplusActiveFragment(), true);
				} else {
					// Login success is reported before finish, so the callback runs while this
					// screen is still active.
					SplusSdkParams.onLoginSuccess();
					finish();
				}
			}
		});
	}
}
