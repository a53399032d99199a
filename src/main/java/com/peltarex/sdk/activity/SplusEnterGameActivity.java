/*
 * Shows a brief welcome banner over the game with the stored account's user name, or a fixed
 * fallback name, and closes itself after three seconds. It reuses the base activity's full-screen
 * window and schedules its own dismissal through a Handler.
 */
package com.peltarex.sdk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.r.ResourceUtil;

public class SplusEnterGameActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getLayoutId(this, "splus_layout_toast_game"));
		LinearLayout linearLayout = (LinearLayout) findViewById(ResourceUtil.getId(this, "splus_id_toast_game_linear"));
		// Alpha runs from 0 to 255, so 235 leaves the background slightly see-through.
		linearLayout.getBackground().setAlpha(235);
		TextView textView = (TextView) findViewById(ResourceUtil.getId(this, "splus_id_toast_game_text"));

		// The account is null until a login has stored one, which is why a fixed label is used
		// instead.
		AccountMode accountMode = SplusSdkParams.getAccountMode();

		if(accountMode != null){
			textView.setText(accountMode.getUserName());
		}else{
			textView.setText("splusgame");
		}

		// 3秒后关闭提示
		handler.sendEmptyMessageDelayed(1, 3000);
	}

	/**
	 * dispatchMessage is overridden for all messages, so any message, not only the delayed what =
	 * 1, finishes the activity.
	 */
	Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			finish();
		}
		
	};
}
