/*
 * Binds a phone number to the current account. The phone field's right-hand area holds a
 * SendphoneView of type "2". The OK button validates the phone and then the SMS code, and sends a
 * BingdingPoneApi request with the username from SplusSdkParams. On success it opens
 * SecurityBingdingedFragment, passing the phone under KEY_PHONE. It also passes an IN_KEY value
 * that is "paySuccess" if this screen was entered with it, otherwise inUserCenterType.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peltarex.sdk.api.BingdingPoneApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SendphoneView;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

public class SecurityFragment extends BaseFragment {
	
	SplusEditTextView securityPhone;
	SplusEditTextView securityCode;
	Button securityOk;
	/**
	 * Set from IN_KEY in setArguments and left empty when that key is absent; the success callback
	 * compares it with "paySuccess".
	 */
	private String entryType = "";
	/**
	 * args must not be null, since containsKey is called on it directly. IN_KEY is read before the
	 * Bundle is handed to the superclass.
	 */
	@Override
	public void setArguments(Bundle args) {
		if(args.containsKey(IN_KEY)){
			entryType = args.getString(IN_KEY);
		}
		super.setArguments(args);
	}

	@Override
	protected String getViewId() {
		return "splus_layout_security_fragment";
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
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
		initViewBingdingNo(view);
	}
	
	private void initViewBingdingNo(View view) {
		securityPhone = splusfindViewById(view, SplusEditTextView.class,
				"splus_id_security_phone");
		// The phone and code fields get their own matcher types but share the same pattern and the
		// numeric arguments 0 and 15. They differ only in the last flag.
		securityPhone.setMatcherEdit(SplusEditViewMatches.MATCHER_PHONE_TYPE, "", "^[a-zA-Z_][a-zA-Z0-9_]*$", 0, 15, false);
		securityCode = splusfindViewById(view, SplusEditTextView.class,
				"splus_id_security_code");
		securityCode.setMatcherEdit(SplusEditViewMatches.MATCHER_CODE_TYPE, "", "^[a-zA-Z_][a-zA-Z0-9_]*$", 0, 15, true);	
		securityOk = splusfindViewById( view,
				Button.class, "splus_id_security_ok");
		SendphoneView sendphoneView = new SendphoneView(getActivity(),"splus_drawable_line_gray");
		sendphoneView.setSplusEditTextView(securityPhone);
		// 绑定手机类型固定为2
		sendphoneView.setType("2");
		securityPhone.getSplus_id_edittext_rightLinear().removeAllViews();
		securityPhone.getSplus_id_edittext_rightLinear().addView(sendphoneView);
		securityOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bingPhone();
			}

			
		});
	}
	
	/**
	 * This is a field rather than a local because the success callback reads it after bingPhone
	 * returns. It holds the number typed at the most recent tap.
	 */
	String phone ="";
	private void bingPhone(){
		 phone = securityPhone.getmCenterEditText().getText()
				.toString();
		String code = securityCode.getmCenterEditText().getText().toString();
		// 检验手机
		boolean phoneOk = SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PHONE_TYPE, getActivity(),
				securityPhone, 6, false, "", "");
		// 检验短信验证码
		boolean codeOk = phoneOk && SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_CODE_TYPE, getActivity(),
				securityCode, 4, true, "", "");
		
		// Reaching here needs both checks to pass, with length argument 6 for the phone and 4 for
		// the code. The code check runs only if the phone passed, because the && short-circuits.
		if(phoneOk&&codeOk){
			BingdingPoneApi bingdingPoneApi = new BingdingPoneApi();
			String userName = "";
			// The username stays empty when SplusSdkParams holds no account.
			if(null != SplusSdkParams.getAccountMode()){
				userName = SplusSdkParams.getAccountMode().getUserName();
			}
			bingdingPoneApi.setUsername(userName);
			bingdingPoneApi.setCode(code);
			bingdingPoneApi.setPhone(phone);
			JsonHttpListener<ErrorBean> jsonHttpListener = new JsonHttpListener<ErrorBean>(getActivity()) {
				@Override
				public void onRequestSuccess(ErrorBean api) {
					super.onRequestSuccess(api);
					ToastView toastView = new ToastView(getActivity());
					toastView.setShowText(getString("splus_string_bd_success"));
					
					SecurityBingdingedFragment securityFragment = new SecurityBingdingedFragment();
					Bundle args = new Bundle();
					args.putString(SecurityBingdingedFragment.KEY_PHONE, phone);
					// A "paySuccess" entry is carried forward. Any other entry, including the
					// empty default, forwards inUserCenterType instead.
					if(entryType.equals("paySuccess")){
						args.putString(IN_KEY, "paySuccess");
					}else{
						args.putString(IN_KEY, inUserCenterType);
					}
					// Calling setArguments before the screen is added stores the phone in
					// SecurityBingdingedFragment's static field, which its loadData then displays.
					securityFragment.setArguments(args);
					SplusFragmentManager.fragmentManager.addFragment(securityFragment, false);
				}
				@Override
				public void onResultFail(ErrorBean errorBean) {
					super.onResultFail(errorBean);
					SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
					ToastView toastView = new ToastView(getActivity());
					toastView.setShowText(getString("splus_string_bd_failr"));
				}
			};
			SplusHttpClient.request(bingdingPoneApi, jsonHttpListener);
		}
		
	}


}
