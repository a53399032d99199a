/*
 * Collects username, phone and verification code for password recovery, checks all three, then
 * asks the server to verify them. A SendphoneView placed in the phone field lets the user request
 * the code, using the same type "3" that VerifyApi sends. On a successful check the three values
 * are passed in a Bundle to a new ResetPassWordFragment, which is pushed through
 * SplusFragmentManager; on failure a toast is shown and the server message is logged.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peltarex.sdk.api.VerifyApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SendphoneView;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

public class BackPassWordFragment extends BaseFragment {

	SplusEditTextView backpasswordUsername ;
	SplusEditTextView backpasswordPhone ;
	SplusEditTextView backpasswordCode ;
	
	Button backpasswordOk;

	@Override
	protected String getViewId() {
		return "splus_layout_backpassword_fragment";
	}

	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(true, true, false,
				getActivity(), "splus_fragment_backpassword");
		mTitleBean.setTitleBackColor("#00000000");
		return mTitleBean;
	}

	@Override
	protected void loadData(View view) {
		// Username and phone views must both be found before the SendphoneView is wired to them
		// below.
		backpasswordPhone = splusfindViewById(view,
				SplusEditTextView.class, "splus_id_backpassword_phone");
		backpasswordUsername = splusfindViewById(view,
				SplusEditTextView.class, "splus_id_backpassword_username");
		backpasswordUsername.setMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE,"",null,6,15,true);
		backpasswordPhone.setMatcherEdit(SplusEditViewMatches.MATCHER_PHONE_TYPE,"",null,0,15,false);
		
		backpasswordCode = splusfindViewById(view,
				SplusEditTextView.class, "splus_id_backpassword_code");
		backpasswordCode.setMatcherEdit(SplusEditViewMatches.MATCHER_CODE_TYPE,"",null,0,15,true);
		
		
		backpasswordOk = splusfindViewById(view,
				Button.class, "splus_id_backpassword_ok");
		
		SendphoneView sendphoneView  = new SendphoneView(getActivity());
		sendphoneView.setSplusEditTextView(backpasswordPhone);
		sendphoneView.setSplusUserNameEdit(backpasswordUsername);
		// Same type value as verifyApi.setType("3"), so the code sent and the code checked belong
		// to one flow.
		sendphoneView.setType("3");
		// Clears whatever the phone field shows on its right before inserting the send-code view.
		backpasswordPhone.getSplus_id_edittext_rightLinear().removeAllViews();
		backpasswordPhone.getSplus_id_edittext_rightLinear().addView(sendphoneView);
		
		backpasswordOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				backPwd();
			}
		});
		
	}
	/**
	 * Kept as fields because the success callback reads them when the response arrives; a second
	 * tap before then replaces the values handed to the next screen.
	 */
	String username;
	String phone;
	String code;
	private void backPwd(){
		username = backpasswordUsername.getmCenterEditText().getText().toString();
		phone = backpasswordPhone.getmCenterEditText().getText().toString();
		code = backpasswordCode.getmCenterEditText().getText().toString();
		
		
		// Checked with short-circuit &&, so the first failing field stops the chain and no request
		// is sent.
		if(SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, getActivity(), backpasswordUsername, 6, true,"","") && 
		   SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PHONE_TYPE, getActivity(), backpasswordPhone, 6, false,"","") && 
		   SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_CODE_TYPE, getActivity(), backpasswordCode, 4, true,"","")){
			VerifyApi verifyApi = new VerifyApi();
			verifyApi.setType("3");
			verifyApi.setCode(code);
			verifyApi.setPhone(phone);
			verifyApi.setUsername(username);
			//调用api
			
			JsonHttpListener<ErrorBean> jsonHttpListener  = new JsonHttpListener<ErrorBean>(getActivity()){
				@Override
				public void onRequestSuccess(ErrorBean api) {
					super.onRequestSuccess(api);
					new ToastView(getActivity()).setShowText(getString("splus_string_check_success"));
					Bundle bundle = new Bundle();
					bundle.putString("phone", phone);
					bundle.putString("code", code);
					bundle.putString("username", username);
					
					// Bundle keys phone, code and username are what the reset screen receives as
					// its arguments.
					ResetPassWordFragment resetPassWordFragment = new ResetPassWordFragment();
					resetPassWordFragment.setArguments(bundle);
					SplusFragmentManager.fragmentManager.addFragment(resetPassWordFragment, true);
				}
				
				@Override
				public void onResultFail(ErrorBean errorBean) {
					super.onResultFail(errorBean);
					// Logs the server message and code; the user only sees the generic
					// check-failed string.
					SplusLogUtil.d(TAG,errorBean.getMsg() + " code = " + errorBean.getCode());
					new ToastView(getActivity()).setShowText(getString("splus_string_check_failr"));
				}
			
			};
			SplusHttpClient.request(verifyApi, jsonHttpListener);
		}
		
	}
}
