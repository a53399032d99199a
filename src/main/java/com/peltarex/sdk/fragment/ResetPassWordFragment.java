/*
 * Sets a new password after phone verification. setArguments copies phone, code and username from
 * the incoming Bundle into static fields. The OK button validates both new-password fields, checks
 * that they are equal, and sends a ModityPwdApi request of type "3" with the stored values. On
 * success a toast appears and back() is called twice; on failure the error is logged and a failure
 * toast is shown.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peltarex.sdk.api.ModityPwdApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.SmsCodeBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

public class ResetPassWordFragment extends BaseFragment {
	
	SplusEditTextView resetpassword1;//新密码
	SplusEditTextView resetpassword2;//确认密码
	Button resetpasswordOk;
	/**
	 * These are static, so they are shared by every instance and keep the last values given until
	 * setArguments replaces them.
	 */
	static String phone = "";
	static String code= "";
	static String username = "";
	@Override
	protected String getViewId() {
		return "splus_layout_resetpassword_fragment";
	}

	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(true, true, false,getActivity(),
				"splus_fragment_resetpwd");
		mTitleBean.setTitleBackColor("#e0000000");
		return mTitleBean;
	}

	@Override
	protected void loadData(View view) {
		resetpassword1 = splusfindViewById(view, SplusEditTextView.class, "splus_id_resetpassword1");
        resetpassword1.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, "", "", 6, 15,true);
        resetpassword2 = splusfindViewById(view, SplusEditTextView.class, "splus_id_resetpassword2");
        resetpassword2.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, "", "", 6, 15,true);
        
        resetpasswordOk = splusfindViewById(view, Button.class, "splus_id_resetpassword_ok");
        resetpasswordOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetPwd();
			}
		});
	}
	
	/**
	 * A null Bundle leaves the previous static values in place. A Bundle without one of the keys
	 * sets that field to null, since Bundle.getString returns null for an absent key.
	 */
	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		if(null != args){
			phone = args.getString("phone");
			code = args.getString("code");
			username = args.getString("username");
			SplusLogUtil.d(null, "phone ="+phone+" username="+username);
		}
	}
	

	private void resetPwd() {
		String pwd1 = resetpassword1.getmCenterEditText().getText().toString();
		String pwd2 = resetpassword2.getmCenterEditText().getText().toString();
	       // The confirm field is checked only when the new password passes, because the &&
	       // short-circuits. Both calls pass the same length argument 6 and the same literal text
	       // argument.
	       boolean newPwdOk = SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(),resetpassword1, 6, true, "旧密码", "");
	       boolean confirmPwdOk= newPwdOk && SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(),resetpassword2, 6, true, "旧密码", "");
	       if(newPwdOk && confirmPwdOk){//如果2次输入密码看，那么开始提交服务器，进行密码重置
	    	  // When both fields are valid but differ, for example "abc123" and "abc124", only a
	    	  // toast is shown and no request is sent.
	    	  if(!pwd1.equals(pwd2)){
	    		  ToastView toastView = new  ToastView(getActivity());
					toastView.setShowText(getString("splus_string_check_two_pwd_no"));
	    	  }else{
	    		  ModityPwdApi modityPwdApi = new ModityPwdApi();
	    		  SplusLogUtil.d(null, phone+"000000 username =  "+ username);
	    			modityPwdApi.setPhone(phone);
	    			modityPwdApi.setUsername(username);
	    			modityPwdApi.setCode(code);
	    			modityPwdApi.setPassword(pwd1);
	    			modityPwdApi.setType("3");
	    			JsonHttpListener<SmsCodeBean> jsonHttpListener = new JsonHttpListener<SmsCodeBean>(
	    					getActivity()) {
	    				@Override
	    				public void onRequestSuccess(SmsCodeBean api) {
	    					super.onRequestSuccess(api);
	    					ToastView toastView = new  ToastView(getActivity());
							toastView.setShowText(getString("splus_string_modify_success"));
	    					back();
	    					back();
	    				}

	    				@Override
	    				public void onResultFail(ErrorBean errorBean) {
	    					super.onResultFail(errorBean);
	    					SplusLogUtil.d(TAG, errorBean.getMsg() + " code = "
	    							+ errorBean.getCode());
	    					ToastView toastView = new  ToastView(getActivity());
	    					toastView.setShowText(getString("splus_string_check_failr"));
	    				}

	    			};
	    			SplusHttpClient.request(modityPwdApi, jsonHttpListener);
	    	
	    	  }
	       }
	}
	
}
