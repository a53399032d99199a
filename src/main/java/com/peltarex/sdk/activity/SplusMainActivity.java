/*
 * Hosts each SDK screen inside one activity and chooses the fragment from a type string in the
 * intent's "key_bundle" extra. With no bundle the type stays "login". On the login path, if an
 * account is saved and the auto-login setting is "1", the first saved account logs in straight
 * away and no fragment is shown at first. A successful login stores the account, raises the SDK
 * login callback and closes the activity. Recharge needs a nested parameter bundle and picks
 * between the pay and recharge fragments by its "inType". Every fragment goes through the shared
 * SplusFragmentManager that the base activity creates.
 */
package com.peltarex.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.peltarex.sdk.api.LoginApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.RegisterBean;
import com.peltarex.sdk.fragment.ActiveFragment;
import com.peltarex.sdk.fragment.LoginFragment;
import com.peltarex.sdk.fragment.PayGameFragment;
import com.peltarex.sdk.fragment.RechargeFragment;
import com.peltarex.sdk.fragment.SplusEnterGameFragement;
import com.peltarex.sdk.fragment.SplusExitGameFragment;
import com.peltarex.sdk.fragment.UserCenterFragment;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.AutoLoginSet;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;

import java.util.List;

public class SplusMainActivity extends BaseActivity {

	/**
	 * The key of the type string inside the TYPE_KEY_BUNDLE extra. Its value is matched against
	 * the TYPE_ constants below.
	 */
	public final static String TYPE_KEY = "fragment_key";
	public final static String TYPE_LOGIN = "login";
	public final static String TYPE_LOGIN_WECHAT ="login_wechat";
	public final static String TYPE_USERCENTER = "usercenter";
	public final static String TYPE_RECHARGE = "recharge";
	public final static String TYPE_ACTIVE = "active";

	public final static String TYPE_EXITGAME = "exitgame";

	public final static String TYPE_ENTERGAME = "entergame";

	public final static String TYPE_KEY_BUNDLE = "key_bundle";

	public static final String TYPE_WX_OPENID_KEY ="wx_openid_key";

	/**
	 * The key of a bundle nested inside the TYPE_KEY_BUNDLE extra that carries the recharge
	 * parameters.
	 */
	public final static String TYPE_KEY_BUNDLE_RECHARGE = "key_bundle_recharge";

	private LoginFragment mLoginFragment = null;


	String typeFragment = TYPE_LOGIN;

	private Handler mHandler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An empty layout is enough as content because the fragment manager supplies the visible
		// screen.
		LinearLayout linearLayout = new LinearLayout(this);
		setContentView(linearLayout);



		// If the bundle is present but has no TYPE_KEY, typeFragment becomes null, no branch below
		// matches, and no fragment is added.
		if (getIntent().getBundleExtra(TYPE_KEY_BUNDLE) != null)
			typeFragment = getIntent().getBundleExtra(TYPE_KEY_BUNDLE).getString(TYPE_KEY);
		if (TYPE_LOGIN.equals(typeFragment)) {
			//进入登陆界面判断是否是自动登陆
			List<AccountMode> listAccountMode = new AccountUtil(this).query();
			if(listAccountMode != null &&listAccountMode.size() > 0){
				// Only the first row returned by the query is used for auto-login.
				AccountMode accountMode = listAccountMode.get(0);
				String isAuto = AutoLoginSet.getInstance(this).getingAutoLogin();
				System.out.println("Autologin11111111111111111:"+isAuto);
				if("1".equals(isAuto)){
					login(accountMode);
					return;
				}
			}
			// This is reached when no account is saved or auto-login is not "1".
			mLoginFragment = new LoginFragment();
			mLoginFragment.setArguments(null);
			SplusFragmentManager.getSplusFragmentManager().addFragment(mLoginFragment, true);
		} else {

			if (TYPE_USERCENTER.equals(typeFragment)) {
				SplusFragmentManager.getSplusFragmentManager()
						.addFragment(new UserCenterFragment(), true);
			} else if (TYPE_RECHARGE.equals(typeFragment)) {
				// This assumes the outer bundle is present, which the type check above already
				// guarantees for "recharge".
				Bundle bundle = getIntent().getBundleExtra(TYPE_KEY_BUNDLE)
						.getBundle(TYPE_KEY_BUNDLE_RECHARGE);
				if (bundle == null) {
					SplusLogUtil.d(null, "没有充值参数!!!");
					finish();
					return;
				}
				String inType = bundle.getString("inType");
				// Any inType other than PayGameFragment.PAY_UI, including a missing one, opens
				// RechargeFragment.
				if (PayGameFragment.PAY_UI.equals(inType)) {
					PayGameFragment fragment = new PayGameFragment();
					fragment.setArguments(bundle);
					SplusFragmentManager.getSplusFragmentManager().addFragment(
							fragment, true);
				} else {
					RechargeFragment fragment = new RechargeFragment();
					fragment.setArguments(bundle);
					SplusFragmentManager.getSplusFragmentManager().addFragment(
							fragment, true);
				}

			} else if (TYPE_EXITGAME.equals(typeFragment)) {

				SplusExitGameFragment splusExitGameFragment = new SplusExitGameFragment();
				SplusFragmentManager.getSplusFragmentManager().addFragment(splusExitGameFragment, true);
			} else if (TYPE_ENTERGAME.equals(typeFragment)) {
				SplusFragmentManager.getSplusFragmentManager().addFragment(new SplusEnterGameFragement(), true);
			}else if(TYPE_LOGIN_WECHAT.equals(typeFragment)){
				System.out.println("微信登陆");
				// Unlike the plain login path, the login fragment here receives the whole outer
				// bundle as its arguments.
				Bundle bundle = getIntent().getBundleExtra(TYPE_KEY_BUNDLE);
				mLoginFragment = new LoginFragment();
				mLoginFragment.setArguments(bundle);
				SplusFragmentManager.getSplusFragmentManager().addFragment(mLoginFragment, true);
			}else if(TYPE_ACTIVE.equals(typeFragment)){
				SplusFragmentManager.getSplusFragmentManager().addFragment(new ActiveFragment(), true);
			}

		}
	}

	/**
	 * Sends a login request with the saved user name and password, service id "1" and the SDK's
	 * partner value. The result arrives in the listener below.
	 */
	private void login(AccountMode accountMode){
		LoginApi loginApi = new LoginApi();
		loginApi.setUsername(accountMode.getUserName());
		loginApi.setServiceid("1");
		loginApi.setPartner(SplusSdkParams.getPartner());
		loginApi.setPassword(accountMode.getUserPwd());

		// 已保存的账号，登录成功后沿用其密码和自动登录设置
		final AccountMode savedAccountMode = accountMode;

		JsonHttpListener<RegisterBean> jsonHttpListener = new JsonHttpListener<RegisterBean>(this){
			@Override
			public void onRequestSuccess(RegisterBean api) {
				super.onRequestSuccess(api);
				// A new AccountMode is built from the server reply, so the uid, timestamp, token
				// and sign come from the response rather than from the saved row.
				AccountMode accountMode = new AccountMode();
				accountMode.setUserName(api.getUsername());
				accountMode.setUserPwd(savedAccountMode.getUserPwd());
				accountMode.setUserUid(api.getUid());
				accountMode.setAutologin(savedAccountMode.getAutologin());
				accountMode.setTimestamp(api.getTimestamp());
				accountMode.setBbs_token(api.getBbs_token());
				accountMode.setSign(api.getSign());

				//保存账号
				SplusSdkParams.setAccountMode(accountMode);

				SplusAccount splusAccount = new SplusAccount();
				splusAccount.setUserName(api.getUsername());
				splusAccount.setUserUid(api.getUid());
				splusAccount.setTimestamp(api.getTimestamp());
				splusAccount.setSign(api.getSign());

				//登录成功回调
				SplusSdkParams.onLoginSuccess();
				// The activity closes only on success, because the fail and ok overrides leave it
				// open.
				SplusMainActivity.this.finish();

			}

			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
				SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+ errorBean.getCode());
			}

			@Override
			public void onRequestOk() {
				super.onRequestOk();
				// This override adds a fresh LoginFragment so that the user has a login screen to
				// work with.
				SplusFragmentManager.getSplusFragmentManager().addFragment(new LoginFragment(), true);
			}
		};
		
		SplusHttpClient.request(loginApi, jsonHttpListener);

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

}
