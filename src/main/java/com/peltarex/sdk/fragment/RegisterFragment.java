/*
 * Registers a new account. The button's click handler checks the username field and then the
 * password field. Only when both pass does it send a register request carrying the device IMEI and
 * MAC. On success the returned account becomes an AccountMode, is stored in SplusSdkParams and the
 * local account store, and auto-login is switched on. A dialog then offers either the login
 * security screen or returning to the game as logged in.
 */
package com.peltarex.sdk.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.peltarex.sdk.api.RegisterApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.PhoneBean;
import com.peltarex.sdk.bean.RegisterBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.EditeDoneLisenter;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.AutoLoginSet;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SplusDialog;
import com.peltarex.sdk.view.SplusEditTextView;

/**
 * 注册授权
 */
public class RegisterFragment extends BaseFragment {

	SplusEditTextView userNameSplusEdit;
	SplusEditTextView pwdSplusEdit;
	Button registerBut;
	SplusEditTextView pwd2SplusEdit;// 二次输入密码

	/**
	 * Reset to false by initBool at the start of init, so each newly built view starts with both
	 * flags cleared.
	 */
	private boolean isUserName = false;
	private boolean isPwd1 = false;

	@Override
	protected String getViewId() {
		return "splus_layout_register_fragment";
	}

	/**
	 * The title shows the logo drawable in the centre over a fully transparent background: the
	 * alpha byte in the ARGB string is 00.
	 */
	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(true, true, false,getActivity(),
				"splus_fragment_register");
		mTitleBean.setCenterTitleDrabale(ResourceUtil.getDrawableId(
				getActivity(), "splus_drawable_title_icon_logo"));
		mTitleBean.setTitleBackColor("#00000000");
		return mTitleBean;
	}

	/**
	 * init must run before editInput, because editInput configures the fields that init looks up
	 * by resource name.
	 */
	@Override
	protected void loadData(View view) {
		init(view);
		editInput();
	}

	private void initBool() {
		isUserName = false;
		isPwd1 = false;
	}

	private void init(View view) {
		initBool();
		userNameSplusEdit = splusfindViewById(view, SplusEditTextView.class,
				"splus_id_register_username");
		pwdSplusEdit = splusfindViewById(view, SplusEditTextView.class,
				"splus_id_register_pwd");
		registerBut = splusfindViewById(view, Button.class,
				"splus_id_register_register");
		// Validation stops at the first field that fails, with length argument 6 for both fields.
		// A bad username skips the password check, and either failure means no request is sent.
		registerBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, getActivity(),
						userNameSplusEdit, 6, true, "", "")) {
					isUserName = true;
				} else if (!SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE,
						getActivity(), pwdSplusEdit, 6, true, "", "")) {
					isPwd1 = true;
				} else {
					// Both checks passed, so the request is built from the typed username and
					// password. serviceid and type are fixed at "1" here.
					RegisterApi registerApi = new RegisterApi();
					PhoneBean phoneBean = SplusSdkParams
							.getPhoneBean(getActivity());
					registerApi.setImei(phoneBean.getImei());
					registerApi.setMac(phoneBean.getMac());
					registerApi.setPassword(pwdSplusEdit.getmCenterEditText()
							.getText().toString());
					registerApi.setServiceid("1");
					registerApi.setType("1");
					registerApi.setUsername(userNameSplusEdit
							.getmCenterEditText().getText().toString());
					// Each callback first runs the JsonHttpListener default before its own work,
					// so any shared handling in the base listener still happens.
					JsonHttpListener<RegisterBean> jsonHttpListener = new JsonHttpListener<RegisterBean>(
							getActivity()) {
						@Override
						public void onRequestSuccess(final RegisterBean api) {
							super.onRequestSuccess(api);
							SplusLogUtil.d(null, "username=" + api.getUsername()
									+ " uid="
									+ api.getUid());
							Activity activity = getActivity();
							AutoLoginSet autoLoginSet = AutoLoginSet
									.getInstance(activity);
							autoLoginSet.setingAutoLogin("1");// 注册成功后开启自动登录
							// 实例化账户信息
							AccountMode accountMode = new AccountMode();
							accountMode.setUserName(api.getUsername());
							accountMode.setUserPwd(api.getPassword());
							accountMode.setUserUid(api.getUid());
							accountMode.setActive(api
									.getActive());
							SplusSdkParams
									.setAccountMode(accountMode);
							accountMode.setTimestamp(api.getTimestamp());
							accountMode.setSign(api.getSign());
							accountMode.setBbs_token(api.getBbs_token());
							// Saves the new account to the local account store through
							// AccountUtil, including the password value the server returned in the
							// response.
							new AccountUtil(getActivity())
									.insertAccount(accountMode);
							// The left button opens LoginSecurityFragment with inLoginType as its
							// arguments. The right button calls finish and then
							// SplusSdkParams.onLoginSuccess. Any other status does nothing.
							SplusDialog.showDialogMessage(
									getActivity(),
									getString("splus_string_register_success"),
									getString("splus_string_recharge_security"),
									getString("splus_string_recharge_ingame"), new DialogButLister() {

										@Override
										public void butCallBack(int but_status) {
											if(SplusDialog.leftClick == but_status){
												LoginSecurityFragment securityFragment = new LoginSecurityFragment();
												setArgumentsBundle(securityFragment, inLoginType);
												SplusFragmentManager.fragmentManager
													.addFragment(securityFragment, false);
											}else if(SplusDialog.rightClick == but_status){
												SplusAccount splusAccount = new SplusAccount();
												splusAccount
														.setUserName(api
																.getUsername());
												splusAccount.setUserUid(api
														.getUid());
												splusAccount
												.setTimestamp(api.getTimestamp());
												splusAccount
												.setSign(api.getSign());
												finish();
												SplusSdkParams
														.onLoginSuccess();
											}
										}
									}, ResourceUtil.getString(getActivity(), "splus_strings_binging09"));
						}

						// Beyond the base handling, a failed registration is only logged with the
						// server message and code; the user stays on this screen.
						@Override
						public void onResultFail(ErrorBean errorBean) {
							super.onResultFail(errorBean);
							SplusLogUtil.d(TAG,
									errorBean.getMsg() + " code = "
											+ errorBean.getCode());
						}

						@Override
						public void onRequestOk() {
							super.onRequestOk();
							SplusLogUtil.d(null, "onRequestOk() ");
						}
					};
					SplusHttpClient.request(registerApi, jsonHttpListener);
				}
			}

		});
	}

	/**
	 * Both fields get a matcher of their own type with the same numeric arguments 6 and 15. Only
	 * the password field also receives a done listener.
	 */
	private void editInput() {
		userNameSplusEdit.setMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, "", "", 6, 15, true);
		pwdSplusEdit.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, "", "", 6, 15, true,
				new EditeDoneLisenter() {

					@Override
					public void doneStr() {
						String pwd = pwdSplusEdit.getmCenterEditText()
								.getText().toString();
					}
				});
	}

	public boolean checkSencondPwd() {
		boolean pwdsMatch = true;
		String pwd2 = pwd2SplusEdit.getmCenterEditText().getText().toString();
		String pwd1 = pwdSplusEdit.getmCenterEditText().getText().toString();
		if (!pwd2.equals(pwd1)) {
			pwdsMatch = false;
			setErrorDrawable(pwd2SplusEdit);
		}
		return pwdsMatch;
	}

	/**
	 * The field is compared by reference, so only the username and first password fields clear a
	 * flag. Any other field just gets the error icon in its right-hand image view.
	 */
	private void setErrorDrawable(SplusEditTextView splusEdittext) {
		if (splusEdittext == userNameSplusEdit) {
			isUserName = false;
		} else if (splusEdittext == pwdSplusEdit) {
			isPwd1 = false;
		}
		splusEdittext.getmRightImageView().setVisibility(View.VISIBLE);
		splusEdittext.getmRightImageView().setImageResource(
				ResourceUtil.getDrawableId(getActivity(),
						"splus_drawable_liogin_error"));
	}

	/**
	 * Mirrors setErrorDrawable: sets the matching flag to true and shows the success icon in the
	 * same right-hand image view.
	 */
	private void setOkDrawable(SplusEditTextView splusEdittext) {
		if (splusEdittext == userNameSplusEdit) {
			isUserName = true;
		} else if (splusEdittext == pwdSplusEdit) {
			isPwd1 = true;
		}
		splusEdittext.getmRightImageView().setVisibility(View.VISIBLE);
		splusEdittext.getmRightImageView().setImageResource(
				ResourceUtil.getDrawableId(getActivity(),
						"splus_drawable_liogin_right"));
	}

}
