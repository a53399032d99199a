/*
 * Shows a brief overlay with the current account's user name, or a fixed name when no account is
 * set. It closes itself about one second after its data loads.
 */
package com.peltarex.sdk.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.r.ResourceUtil;

/**
 * 启动遮罩界面
 *
 */
public class SplusEnterGameFragement extends BaseFragment {
	/**
	 * dispatchMessage is overridden, so every message closes the fragment, whatever its what
	 * value.
	 */
	Handler handler= new Handler(){
		@Override
		public void dispatchMessage(Message msg) {
			finish();
		}
	};

	@Override
	protected String getViewId() {
		backColor="#00000000";
		return "splus_layout_toast_game";
	}

	@Override
	protected TitleBean getTitleBean() {
		return null;
	}

	@Override
	protected void loadData(View view) {
		LinearLayout splus_id_toast_game_linear=(LinearLayout) view.findViewById(ResourceUtil.getId(getActivity(),"splus_id_toast_game_linear"));
		// Alpha 235 out of 255 keeps the box mostly opaque. The layout's background must be
		// non-null here.
		splus_id_toast_game_linear.getBackground().setAlpha(235);
		TextView usernameText = (TextView) view.findViewById(ResourceUtil.getId(getActivity(),"splus_id_toast_game_text"));
		AccountMode accountMode = SplusSdkParams.getAccountMode();
		if (accountMode != null) {
			usernameText.setText(accountMode.getUserName());
		} else {
			usernameText.setText("examplegame");
		}

		// The delayed message is what ends the overlay, after 1000 ms.
		handler.sendEmptyMessageDelayed(1, 1000);
	}

}
