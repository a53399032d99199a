/*
 * Drives the account login screen. loadData finds the views, wires their listeners, fills the
 * fields from the first locally stored account and hides any third-party login icon that the init
 * config switches off. Login, visitor registration and platform binding each send one request
 * through SplusHttpClient. On success each builds an AccountMode, makes it the current account in
 * SplusSdkParams, and hands off to verifyActive or to another fragment. The static isAutoLogin
 * flag is set from the arguments and reset on destroy; it decides whether the close icon shuts the
 * whole login UI or calls back(). The stored-account list is shared between the prefill step and
 * the drop-down popup.
 */
package com.peltarex.sdk.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltarex.sdk.api.LoginApi;
import com.peltarex.sdk.api.PlatformApi;
import com.peltarex.sdk.api.RegisterApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.bean.PhoneBean;
import com.peltarex.sdk.bean.PlatformBean;
import com.peltarex.sdk.bean.RegisterBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.AccountListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.AutoLoginSet;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.md5.MD5Util;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.PopupWindView;
import com.peltarex.sdk.view.SplusEditTextView;

import java.util.List;

public class LoginFragment extends BaseFragment {
    /**
     * Static, so every instance shares it. It stays true unless the arguments set it to false, and
     * onDestroy sets it back to true.
     */
    static boolean isAutoLogin=true;
	TextView loginRegisterBut,loginVivistorBut,loginBackpwd;
	Button loginLoginBut;
	CheckBox loginCheckBox;
	SplusEditTextView loginEditTextUserName,loginEditTextUserPwd;
	ImageView closeed;
	List<AccountMode> listAccountMode;
	PopupWindView popupWindView=null;
	ImageView qqImage;
	ImageView wxImage;
	ImageView sinaImage;
	private String Wechat_OpenId;
	@Override
	protected String getViewId() {
		return "splus_layout_login_fragment3";
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// Without arguments the flag keeps its current value. A bundle that lacks the key sets it
		// back to true.
		if(args!=null){
		    isAutoLogin=args.getBoolean("isAutoLogin", true);
			System.out.println("Wechat_OpenId = "+Wechat_OpenId);
			SplusLogUtil.d(null, "isAutoLogin="+isAutoLogin+" args="+args.toString());
		}
	}
	
    
	@Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the default, so a later instance opened without arguments does not inherit a
        // false value.
        isAutoLogin=true;
    }


    @Override
	protected TitleBean getTitleBean() {
		
		return null;
	}

	@Override
	protected void loadData(View view) {
		loginEditTextUserName=splusfindViewById(view, SplusEditTextView.class, "splus_id_login_username");
		loginEditTextUserName.setMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, "", "", 6, 15, false);
		loginCheckBox=splusfindViewById(view, CheckBox.class, "splus_id_login_aotulogin");
		// Writes the choice straight to the shared AutoLoginSet store as "1" or "0".
		// setLoginEditeData reads these same values back when it sets the box.
		loginCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					AutoLoginSet.getInstance(getActivity()).setingAutoLogin("1");
				}else{
					AutoLoginSet.getInstance(getActivity()).setingAutoLogin("0");
				}
			}
		});
		closeed=splusfindViewById(view, ImageView.class, "splus_id_login_closed");
		closeed.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SplusLogUtil.d(null, "isAutoLogin="+isAutoLogin);
				// When the flag is true, the close icon runs the CLOSE_UI_LOGIN_CALNE action of
				// SplusOnClickListener. When the arguments set it to false, back() is called
				// instead.
				if(isAutoLogin){
					SplusLogUtil.d(null, "isAutoLogin="+"");
				new SplusOnClickListener(getActivity(), SplusOnClickListener.CLOSE_UI_LOGIN_CALNE).onClick(null);
				}else{
					SplusLogUtil.d(null, "isAutoLogin="+"sssss");
					back();
				}
			}
		});
		loginEditTextUserPwd=splusfindViewById(view, SplusEditTextView.class, "splus_id_login_pwd");
		loginEditTextUserPwd.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, "", null, 6, 15, false);
		// The field starts masked; the icon handler below switches between this input type and the
		// visible-password type.
		loginEditTextUserPwd.getmCenterEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		loginEditTextUserPwd.getmRightImageView().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The current input type is the toggle state. If it is visible, it switches to
				// masked and shows the eyed icon; any other type switches to visible and shows the
				// eye icon.
				if(loginEditTextUserPwd.getmCenterEditText().getInputType()==(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
					loginEditTextUserPwd.getmRightImageView().setImageResource(ResourceUtil.getDrawableId(getActivity(), "splus_drawable_right_login_eyed"));
					loginEditTextUserPwd.getmCenterEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}else{
					loginEditTextUserPwd.getmRightImageView().setImageResource(ResourceUtil.getDrawableId(getActivity(), "splus_drawable_right_login_eye"));
					loginEditTextUserPwd.getmCenterEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				}
			}
		});
		loginLoginBut=splusfindViewById(view, Button.class, "splus_id_login_login");
		loginLoginBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				login();
			}
		});
		loginRegisterBut=splusfindViewById(view, TextView.class, "splus_id_login_register");
		loginRegisterBut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		loginRegisterBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SplusFragmentManager.fragmentManager.addFragment(new RegisterFragment(), true);
			}
		});
		loginVivistorBut=splusfindViewById(view, TextView.class, "splus_id_login_visitors");
		loginVivistorBut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		loginVivistorBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				visitorLogin();
			}
		});
		loginBackpwd=splusfindViewById(view, TextView.class, "splus_id_login_backpwd");
		loginBackpwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		loginBackpwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SplusFragmentManager.fragmentManager.addFragment(new BackPassWordFragment(), true);
			}
		});
		// The arrow rebuilds the popup first, so the showing check and the icon swap act on the
		// new instance. The pull-up icon is shown while the list is open.
		loginEditTextUserName.getmRightImageView().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initPopupWindView();
				if(popupWindView!=null){
					if(popupWindView.isShowingNow()){
						popupWindView.hidePupopWindow();
						loginEditTextUserName.getmRightImageView().setImageResource(ResourceUtil.getDrawableId(getActivity(), "splus_drawable_login_pull_down"));
					}else{
						loginEditTextUserName.getmRightImageView().setImageResource(ResourceUtil.getDrawableId(getActivity(), "splus_drawable_login_pull_up"));
						popupWindView.showPupopWindow();
					}
				}
				
			}
		});
		
		// Prefill must run after the fields above are found, because setLoginEditeData writes into
		// them.
		setLoginData();
		initOtherLogin(view);
	}
    
	/**
	 * Each icon stays as the layout defines it unless the init config's openid block gives its
	 * flag a value other than 1. With no InitBean, or no openid block, nothing is hidden.
	 */
	private void initOtherLogin(View view){
		qqImage=splusfindViewById(view, ImageView.class, "splus_id_login_qq");
        wxImage=splusfindViewById(view, ImageView.class, "splus_id_login_weixin");
        sinaImage=splusfindViewById(view, ImageView.class, "splus_id_login_xinlang");
		InitBean initBean=InitBean.getInstance();
        if(initBean!=null){
        	InitBean.openid othrtLogin=initBean.getOpenid();
            if(othrtLogin!=null){
            	if(othrtLogin.getQq_icon()!=1){
            		qqImage.setVisibility(View.GONE);
            	}
            	if(othrtLogin.getWeibo_icon()!=1){
            		sinaImage.setVisibility(View.GONE);
            	}
            	if(othrtLogin.getWei_icon()!=1){
            		wxImage.setVisibility(View.GONE);
            	}
            }
        }
	}
	
	/**
	 * Checks the username and then the password through SplusEditViewMatches, and stops at the
	 * first failure. It then sends the typed credentials with service id "1" and the SDK partner.
	 */
	private void login(){
		if(!SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, getActivity(), loginEditTextUserName, 6, false,"", "")){
			return;
		}
		if(!SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(), loginEditTextUserPwd, 6, false,"","")){
			return;
		}
		LoginApi loginApi=new LoginApi();
		loginApi.setUsername(loginEditTextUserName.getmCenterEditText().getText().toString());
		loginApi.setServiceid("1");
		loginApi.setPartner(SplusSdkParams.getPartner());
		loginApi.setPassword(loginEditTextUserPwd.getmCenterEditText().getText().toString());
		JsonHttpListener<RegisterBean> jsonHttpListener=new JsonHttpListener<RegisterBean>(getActivity()){
			@Override
			public void onRequestSuccess(RegisterBean api) {
				super.onRequestSuccess(api);
				SplusLogUtil.d(null, "autologin="+loginCheckBox.isChecked()+"username="+api.getUsername()+" uid="+api.getUid());
				// The password to store is read from the field again when the response arrives.
				// The auto-login flag comes from the checkbox state at that same moment.
				AccountMode accountMode=new AccountMode();
				accountMode.setUserName(api.getUsername());
				accountMode.setUserPwd(loginEditTextUserPwd.getmCenterEditText().getText().toString());
				accountMode.setUserUid(api.getUid());
				accountMode.setAutologin(loginCheckBox.isChecked()?"1":"0");
				accountMode.setTimestamp(api.getTimestamp());
				accountMode.setSign(api.getSign());
				accountMode.setActive(api.getActive());
				accountMode.setBbs_token(api.getBbs_token());
				// Saves the account locally before making it current, so setLoginData and the
				// popup can list it next time.
				new AccountUtil(LoginFragment.this.getActivity()).insertAccount(accountMode);
				SplusSdkParams.setAccountMode(accountMode);
				SplusAccount splusAccount=new SplusAccount();
				splusAccount.setUserName(api.getUsername());
				splusAccount.setUserUid(api.getUid());
				splusAccount.setTimestamp(api.getTimestamp());
				splusAccount.setSign(api.getSign());
				int active=api.getActive();//1是需要激活，其他是不需要
				// Either pushes the activation screen, or reports login success and closes this
				// fragment.
				verifyActive(active);
			}
			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
				SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
			}
		};
		SplusHttpClient.request(loginApi, jsonHttpListener);
	}
	
	/**
	 * Sends an open id to the platform endpoint with type "3" and the given mode, signed with the
	 * game key. The username and password are sent as empty strings.
	 */
	private void bindPlatform(String openId,int mode){
		PlatformApi api = new PlatformApi();
		api.setGameid(SplusSdkParams.gameId);
		api.setUsername("");
		api.setPassword("");
		api.setOpenid(openId);
		api.setType("3");
		api.setMode(String.valueOf(mode));
		long time = DateUtil.getCurrentTimestamp();
		// The sign is the MD5 of gameId, time and gameKey joined as text. For example, gameId 7
		// and time 100 hash "7100" followed by the key, and the same time value is sent alongside
		// it.
		String sign = MD5Util.getMd5(String.valueOf(SplusSdkParams.gameId)+time+SplusSdkParams.gameKey);
		api.setSign(sign);
		api.setTime(time+"");
		JsonHttpListener<PlatformBean> jsonHttpListener = new JsonHttpListener<PlatformBean>(getActivity()){
			@Override
			public void onRequestSuccess(PlatformBean api) {
				super.onRequestSuccess(api);
				String binding = api.getBinding();
				System.out.println("binding = "+binding);
				// The account built here has no password. It is made current without being saved
				// to the local account table.
				AccountMode accountMode=new AccountMode();
				accountMode.setUserName(api.getUsername());
				accountMode.setUserUid(api.getUid());
				accountMode.setTimestamp(api.getTimestamp());
				accountMode.setSign(api.getSign());
				accountMode.setActive(api.getActive());
				accountMode.setBbs_token(api.getBbs_token());
				SplusSdkParams.setAccountMode(accountMode);
	            SplusAccount splusAccount=new SplusAccount();
				splusAccount.setUserName(api.getUsername());
				splusAccount.setUserUid(api.getUid());
				splusAccount.setTimestamp(api.getTimestamp());
				splusAccount.setSign(api.getSign());
				// A binding value of "1" opens BindingFragment with the open id and mode. Any
				// other value goes on to the activation check, like a normal login.
				if(binding.equals("1")){
					BindingFragment bindingFragment = new BindingFragment();
					Bundle bundle = new Bundle();
					bundle.putString(BindingFragment.OPENID, openId);
					bundle.putString(BindingFragment.MODE, String.valueOf(mode));
					bindingFragment.setArguments(bundle);
					SplusFragmentManager.getSplusFragmentManager().addFragment(bindingFragment, true);
				}else{
					int active=api.getActive();//1是需要激活，其他是不需要
					verifyActive(active);
				}
			}
			@Override
			public void onResultFail(ErrorBean errorBean){
				super.onResultFail(errorBean);
			}
		};
		SplusHttpClient.request(api, jsonHttpListener);
	}
	
	/**
	 * Called after a password login and after an unbound platform response. A value of 1 pushes
	 * SplusActiveFragment; anything else reports success through SplusSdkParams and then closes
	 * this fragment.
	 */
	private void verifyActive(int active){
		if(active==1){//1是需要激活，其他是不需要
			SplusFragmentManager.getSplusFragmentManager().addFragment(new SplusActiveFragment(), true);
		}else{
			SplusSdkParams.onLoginSuccess();
			finish();
		}
	}
	
	/**
	 * Only the first stored account (index 0) fills the fields; the others are only logged. A null
	 * or empty list leaves the fields untouched.
	 */
	private void setLoginData(){
		listAccountMode=new AccountUtil(getActivity()).query();
		if(listAccountMode!=null){
			for (int i = 0; i < listAccountMode.size(); i++) {
				if(i==0){
					setLoginEditeData(listAccountMode.get(i));
				}
				SplusLogUtil.d(null, "username="+listAccountMode.get(i).getUserName()+"uid="+listAccountMode.get(i).getUserUid() + "aouto="+listAccountMode.get(i).getAutologin());
			}
		}
	}
	
	/**
	 * Queries the stored accounts again on each call and assigns the result to listAccountMode
	 * inside the constructor call. This way delDataList removes entries from the same list object
	 * that was handed to the popup.
	 */
	private void initPopupWindView(){
		
		popupWindView=new PopupWindView(getActivity(), loginEditTextUserName.getmCenterEditText(), new AccountListener() {
			@Override
			public void onClickList(AccountMode accountMode) {
				setLoginEditeData(accountMode);
			}
			@Override
			public void delDataList(AccountMode accountMode) {
				// After a delete, the first remaining account refills the fields. When none are
				// left, both fields are cleared and the popup is dismissed.
				if(accountMode!=null){
					if(listAccountMode!=null){
						listAccountMode.remove(accountMode);
					}
					if(listAccountMode!=null){
						if(listAccountMode.size()>0){
							setLoginEditeData(listAccountMode.get(0));
						}else{
							loginEditTextUserName.getmCenterEditText().setText("");
							loginEditTextUserPwd.getmCenterEditText().setText("");
							popupWindView.dismiss();
						}
					}
				}
			}
		},listAccountMode=new AccountUtil(getActivity()).query());
		// Resets the arrow to pull-down whenever the popup invokes this listener.
		popupWindView.setSplusOnClickListener(new SplusOnClickListener(){
			@Override
			public void onClick(View view) {
				super.onClick(view);
				SplusLogUtil.d(null, "popupWindView dississ");
				loginEditTextUserName.getmRightImageView().setImageResource(ResourceUtil.getDrawableId(LoginFragment.this.getActivity(), "splus_drawable_login_pull_down"));
			}});
	}
	
	private void setLoginEditeData(AccountMode accountMode){
		loginEditTextUserName.getmCenterEditText().setText(accountMode.getUserName());
		loginEditTextUserPwd.getmCenterEditText().setText(accountMode.getUserPwd());
		// The checkbox follows the global AutoLoginSet value, not the account's own autologin
		// field. If this changes the box's state, the checkbox listener writes the same value
		// back.
		String isAuton=AutoLoginSet.getInstance(getActivity()).getingAutoLogin();
		if("1".equals(isAuton)){
			loginCheckBox.setChecked(true);
		}else{
			loginCheckBox.setChecked(false);
		}
	}
	
	/**
	 * Registers a visitor account from the device's IMEI and MAC with type "2". The user enters no
	 * username or password.
	 */
	private void visitorLogin(){
		RegisterApi registerApi=new RegisterApi();
		PhoneBean phoneBean=SplusSdkParams.getPhoneBean(getActivity());
		registerApi.setImei(phoneBean.getImei());
		registerApi.setMac(phoneBean.getMac());
		registerApi.setServiceid("1");
		registerApi.setType("2");//2是游客注册
		JsonHttpListener<RegisterBean> jsonHttpListener= new JsonHttpListener<RegisterBean>(getActivity()){
		@Override
		public void onRequestSuccess(RegisterBean api) {
			super.onRequestSuccess(api);
			SplusLogUtil.d(null, "username="+api.getUsername()+" uid="+api.getUid());
			// Visitor accounts always turn the global auto-login setting on, whatever the checkbox
			// shows.
			AutoLoginSet.getInstance(LoginFragment.this.getActivity()).setingAutoLogin("1");

            AccountMode accountMode=new AccountMode();
			accountMode.setUserName(api.getUsername());
			// The password here comes from the server response rather than from a field. It is
			// also passed on to VivitorsLoginFragment.
			accountMode.setUserPwd(api.getPassword());
			accountMode.setUserUid(api.getUid());
			accountMode.setTimestamp(api.getTimestamp());
			accountMode.setSign(api.getSign());
			accountMode.setActive(api.getActive());
			accountMode.setBbs_token(api.getBbs_token());
			SplusSdkParams.setAccountMode(accountMode);
			new AccountUtil(LoginFragment.this.getActivity()).insertAccount(accountMode);
			VivitorsLoginFragment vivitorsLoginFragment=new VivitorsLoginFragment();
			Bundle bundle=new Bundle();
			// VivitorsLoginFragment receives KEY_IN_TYPE "1" together with the issued name and
			// password. This path does not call verifyActive.
			bundle.putString(VivitorsLoginFragment.KEY_IN_TYPE, "1");
			bundle.putString(VivitorsLoginFragment.KEY_USERNAME, api.getUsername());
			bundle.putString(VivitorsLoginFragment.KEY_USERPWD, api.getPassword());
			vivitorsLoginFragment.setArguments(bundle);
			System.out.println("游客登录"+"---antologin:"+accountMode.getAutologin());
		  	SplusFragmentManager.fragmentManager.addFragment(vivitorsLoginFragment,true,false);
		}
		@Override
		public void onResultFail(ErrorBean errorBean) {
			super.onResultFail(errorBean);
			SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
		}
	};
	SplusHttpClient.request(registerApi, jsonHttpListener);
	}
	

	@Override  
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {

	}
    
}
