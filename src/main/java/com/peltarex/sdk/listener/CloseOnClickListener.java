/*
 * On click, closes the given activity and then reports the login result chosen at construction.
 * Success goes to SplusSdkParams; cancel and fail go to SplusApiManager's static login callback
 * when it is set.
 */
package com.peltarex.sdk.listener;

import android.app.Activity;
import android.view.View;

import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusSdkParams;

public class CloseOnClickListener implements android.view.View.OnClickListener{

	public static final int CLOSE_UI_LOGIN_SUCCESS = 1;
	public static final int CLOSE_UI_LOGIN_CALNE = 2;
	public static final int CLOSE_UI_LOGIN_FAIL = 3;	

	/**
	 * Cancel is the default, but the no-argument constructor also leaves mActivity null, so
	 * onClick then does nothing.
	 */
	int status = CLOSE_UI_LOGIN_CALNE;
	Activity mActivity = null;
	
	public CloseOnClickListener(){}
	public CloseOnClickListener(Activity mActivity,int status){
		this.status = status;
		this.mActivity = mActivity;
	}

	@Override
	public void onClick(View v) {
		if(mActivity!=null){
			// The activity is finished before the callback runs, whatever the status.
			mActivity.finish();
			switch (status) {
			case CLOSE_UI_LOGIN_SUCCESS:
				SplusSdkParams.onLoginSuccess();
				break;
			case CLOSE_UI_LOGIN_CALNE:
				if(SplusApiManager.mLoginCallBack!=null)
					SplusApiManager.mLoginCallBack.onLginCanle();
				break;
			case CLOSE_UI_LOGIN_FAIL:
				if(SplusApiManager.mLoginCallBack!=null)
					SplusApiManager.mLoginCallBack.onLoginFail();
				break;
	
			default:
				break;
			}
		}
		
	}

}
