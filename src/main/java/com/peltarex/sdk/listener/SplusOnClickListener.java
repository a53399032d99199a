/*
 * On click, this handler may finish an activity and then reports a login outcome. Success goes to
 * SplusSdkParams; cancel and fail go to SplusApiManager's static login callback, but only when
 * that callback is set.
 */
package com.peltarex.sdk.listener;

import android.app.Activity;
import android.view.View;

import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusSdkParams;

/**
 * Status 4 reaches default, so no callback is made; isFinish can keep the activity open.
 */
public class SplusOnClickListener implements View.OnClickListener {

	public static final int CLOSE_UI_LOGIN_SUCCESS = 1;
	public static final int CLOSE_UI_LOGIN_CALNE = 2;
	public static final int CLOSE_UI_LOGIN_FAIL = 3;
	public static final int CLOSE_UI_RECHARGE_FAIL = 4;

	/**
	 * Cancel is the default status. The no-argument constructor leaves mActivity null, so its
	 * clicks do nothing.
	 */
	int status = CLOSE_UI_LOGIN_CALNE;
	Activity mActivity = null;
	/**
	 * The two-argument constructor keeps this true, so that form always finishes the activity.
	 */
	boolean isFinish = true;

	public SplusOnClickListener() {
	}

	public SplusOnClickListener(Activity mActivity, int status) {
		this.status = status;
		this.mActivity = mActivity;
	}

	public SplusOnClickListener(Activity mActivity, int status, boolean isFinsh) {
		this.status = status;
		this.mActivity = mActivity;
		this.isFinish = isFinsh;
	}

	@Override
	public void onClick(View v) {
		// Without an activity no callback fires either, not even for success.
		if (mActivity != null) {
			if (isFinish)
				mActivity.finish();
			switch (status) {
			case CLOSE_UI_LOGIN_SUCCESS:
				SplusSdkParams.onLoginSuccess();

				break;
			case CLOSE_UI_LOGIN_CALNE:
				if (SplusApiManager.mLoginCallBack != null)
					SplusApiManager.mLoginCallBack.onLginCanle();
				break;
			case CLOSE_UI_LOGIN_FAIL:
				if (SplusApiManager.mLoginCallBack != null)
					SplusApiManager.mLoginCallBack.onLoginFail();
				break;
			default:
				break;
			}
		}

	}

}
