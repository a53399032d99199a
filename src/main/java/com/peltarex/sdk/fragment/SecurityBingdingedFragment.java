/*
 * Shows the phone number already bound to the account and lets the user verify a code for it.
 * setArguments stores the number from KEY_PHONE in a static field. loadData shows it in a
 * read-only field whose right-hand area holds a SendphoneView of type "2". Tapping that view
 * reveals the hidden code row, and the OK button checks the code. It then sends a VerifyApi
 * request with the code, the phone and the current account's username, and on success opens
 * SecurityFragment.
 */
package com.peltarex.sdk.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.peltarex.sdk.api.VerifyApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SendphoneView;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

public class SecurityBingdingedFragment extends BaseFragment {

	LinearLayout securityRebingdingCheckLinear;
	SplusEditTextView securityRebingdingCode;
	SplusEditTextView securityRebingdingPhoneShow;
	Button securityRebingdingOk;
	/**
	 * Bundle key for the bound phone number; SecurityFragment puts the number under this key
	 * before adding this screen.
	 */
	public final static String KEY_PHONE = "key_phone";
	/**
	 * Static, so it is shared across instances. setArguments sets it and onDestroy resets it to
	 * empty.
	 */
	static String phone = "";
	@Override
	protected String getViewId() {
		return "splus_layout_security_bingdined_fragment";
	}
	
	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// A null Bundle keeps the current value. A Bundle without KEY_PHONE sets phone to null,
		// which getString returns for an absent key.
		if(null != args){
			phone = args.getString(KEY_PHONE);
		}
	}
	
	/**
	 * Clearing the static number means a later instance created without arguments shows an empty
	 * field rather than the previous number.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		phone = "";
	}

	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(true, true, false,getActivity(),
				"splus_fragment_security"); 
		mTitleBean.setTitleBackColor("#32425c");
		return mTitleBean;
	}

	@Override
	protected void loadData(View view) {
		SplusLogUtil.d(null, "loadData phone = "+phone );
		initViewBingdingEd(view);
	}
	
	private void initViewBingdingEd(View view) {
		securityRebingdingCode = splusfindViewById(view, SplusEditTextView.class,
				"splus_id_security_rebingding_code");
		securityRebingdingPhoneShow = splusfindViewById(view, SplusEditTextView.class,
				"splus_id_security_rebingding_phone_show");
		securityRebingdingCheckLinear = splusfindViewById(view, LinearLayout.class,
				"splus_id_security_rebingding_checkLinear");
		// The code entry row starts hidden and becomes visible only when the SendphoneView is
		// tapped.
		securityRebingdingCheckLinear.setVisibility(View.GONE);
		securityRebingdingOk = splusfindViewById( view,
				Button.class, "splus_id_security_rebingding_ok");
		securityRebingdingPhoneShow.getmCenterEditText().setText(phone);
		// The number is shown but disabled for editing. This same field is handed to the
		// SendphoneView below, with no username field.
		securityRebingdingPhoneShow.getmCenterEditText().setEnabled(false);
		SendphoneView sendphoneView = new SendphoneView(getActivity());
		sendphoneView.getSendPhoneText().getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
        sendphoneView.getSendPhoneText().setTextSize(18);
		sendphoneView.setText(getString("splus_string_bd_resset"));
		sendphoneView.setSplusEditTextView(securityRebingdingPhoneShow);
		sendphoneView.setSplusUserNameEdit(null);
		sendphoneView.setType("2");
		sendphoneView.setOnclickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				securityRebingdingCheckLinear.setVisibility(View.VISIBLE);
			}
		});
		// Emptying the right-hand area first leaves the SendphoneView as its only child.
		securityRebingdingPhoneShow.getSplus_id_edittext_rightLinear().removeAllViews();
		securityRebingdingPhoneShow.getSplus_id_edittext_rightLinear().addView(sendphoneView);
		securityRebingdingOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bingPhone();
			}

			
		});
	}
	
	private void bingPhone(){
		String code = securityRebingdingCode.getmCenterEditText().getText().toString();
		// An invalid code only shows a toast; no request is sent.
		if(!SplusEditViewMatches.isCodeOk(code)){
			ToastView toastView = new ToastView(getActivity());
			toastView.setShowText(getString("splus_string_input_phone_error"));
		}else{
			VerifyApi verifyApi = new VerifyApi();
			verifyApi.setType("2");
			verifyApi.setCode(code);
			verifyApi.setPhone(phone);
			AccountMode accountMode = SplusSdkParams.getAccountMode();
			// The username stays empty when SplusSdkParams holds no account, and the request is
			// still sent.
			String username = "";
			if(null != accountMode){
				username = accountMode.getUserName();
			}
			verifyApi.setUsername(username);
			JsonHttpListener<ErrorBean> jsonHttpListener = new JsonHttpListener<ErrorBean>(getActivity()) {
				@Override
				public void onRequestSuccess(ErrorBean api) {
					super.onRequestSuccess(api);
					ToastView toastView = new ToastView(getActivity());
					toastView.setShowText(getString("splus_string_check_success"));
					SecurityFragment securityFragment = new SecurityFragment();
					SplusFragmentManager manager = SplusFragmentManager.getSplusFragmentManager();
					manager.addFragment(securityFragment, true);
				}
				@Override
				public void onResultFail(ErrorBean errorBean) {
					super.onResultFail(errorBean);
					SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
					ToastView toastView = new ToastView(getActivity());
					toastView.setShowText(getString("splus_string_check_failr"));
				}
			};
			SplusHttpClient.request(verifyApi, jsonHttpListener);
		}
	}
}
