/*
 * A payment screen for one in-game purchase. setArguments must run first: it copies the order
 * fields from a Bundle into oriderInfo, which loadData reads at once to fill the labels and wire
 * the buttons. When the user pays, recharge picks one of two paths. Payment type "0" spends the
 * account's coin balance through SplusPayCoinsApi. Any other type asks the server for an order
 * through SplusOriderApi, and a Handler passes that order to CallPaymentManager. Results reach the
 * static SplusApiManager.mSpluaPayListener, and the shared fields payCode and payMsg decide which
 * failure is reported when the user gives up.
 */
package com.peltarex.sdk.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltarex.sdk.api.SplusOriderApi;
import com.peltarex.sdk.api.SplusPayCoinsApi;
import com.peltarex.sdk.api.UserInfoApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.IsBindPhoneModel;
import com.peltarex.sdk.bean.OriderBean;
import com.peltarex.sdk.bean.PhoneBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.bean.UserInfoBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.RechargeListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.listener.impl.NotifyUiRefshListener;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.pay.CallPaymentManager;
import com.peltarex.sdk.pay.OriderInfo;
import com.peltarex.sdk.pay.PayListener;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.RechargePayTypeSelectView;
import com.peltarex.sdk.view.SplusDialog;
import com.peltarex.sdk.view.ToastView;

import java.util.List;

public class PayGameFragment extends BaseFragment {

	/**
	 * 游戏充值视图
	 */
	public final static String PAY_UI = "1";

	/**
	 * 渠道充值
	 */
	public final static String RECHAGE_UI = "2";

	/**
	 * 悬浮球充值
	 */
	public final static String RECHAGE_UI_FLOAT = "3";

	/**
	 * 易宝key
	 */
	public final static String YeePay_Key_ProductName = "productName";
	/**
	 * Bundle keys read by setArguments. The order id is read as a string and the amount with
	 * getInt, so a caller must store the amount as an int or it reads as 0.
	 */
	public final static String YeePay_Key_OriderId = "oriderid";
	public final static String YeePay_Key_Amount = "amount";
	public final static String User_Name = "username";
	private TextView productName, orderNum, productPrice;
	float gameMoney = 0f;
	/**
	 * The selected payment type as a string. "0" means paying with the coin balance, "3" requires
	 * the package check in the pay button, and other values come from RechargePayTypeSelectView.
	 * loadData sets it to "3" as the starting choice.
	 */
	String payType = "0";
	/**
	 * Never changed in the shown code, so it stays PAY_UI. It is sent as the referer on both
	 * server requests and as the payway on order creation.
	 */
	private String type = PAY_UI;
	/**
	 * Built in setArguments and cleared in onDestroy. loadData, recharge and both request builders
	 * read it without a null check, except the order branch of recharge.
	 */
	OriderInfo oriderInfo = null;

	/**
	 * The last failure code passed to mPayListener.payFail. A value of 0 means no failure is
	 * stored, and each new coin or order request resets it to 0. On cancel, a non-zero code is
	 * reported with payMsg; otherwise the code 8002 is reported with the cancel message.
	 */
	private int payCode = 0;

	private String payMsg = "";

	private String name = null;

	private String oriderId = null;

	private int amount = 0;

	private String username = null;

	private ImageView imagePhoto;

	private RelativeLayout mRelativeLayout;

	private TextView userNameText;

	RechargePayTypeSelectView payTypeSelectView = null;
	Button payIdPayBut,rechargeBut;
	ImageView payIdPayButselect,payIdPayCoinsBut;
	TextView splus_id_usercenter_username, payIdMoney, payIdCoinsShow,payIdRechargeBut,splus_id_usercenter_money;
	ImageView splus_id_pay_coins_payBut;
	/**
	 * The coin balance as text, taken from the user-info reply. It starts at "0", so until that
	 * reply arrives any positive price counts as more than the balance in recharge.
	 */
	private String splusCoin = "0";
	/**
	 * "1" (the value of PAY_UI) when the account has a safety mobile, otherwise empty. getUserInfo
	 * copies it into the IsBindPhoneModel singleton.
	 */
	private String isBindPhoneString = "";
	EditText rechargeInputmoney;

	boolean isPlay = true;
	boolean isCanle = false;

	@Override
	protected String getViewId() {
		return "splus_layout_pay_fragment";
	}
	
	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean = new TitleBean(false, true, true, getActivity(),
				"splus_fragment_pay");
		mTitleBean.setCenterTitleDrabale(ResourceUtil.getDrawableId(
				getActivity(), "splus_drawable_title_icon_logo"));
		mTitleBean.setTitleBackColor("#32425c");
		mTitleBean.setFragementLeftOnClickListener(new SplusOnClickListener(
				getActivity(), SplusOnClickListener.CLOSE_UI_RECHARGE_FAIL) {
			@Override
			public void onClick(View view) {
				canleRechageView(view);
			}
		});
		mTitleBean.setFragementRightOnClickListener(new SplusOnClickListener(
				getActivity(), SplusOnClickListener.CLOSE_UI_RECHARGE_FAIL) {

			@Override
			public void onClick(View view) {
				canleRechageView(view);
			}
		});

		return mTitleBean;
	}

	/**
	 * Asks the user to confirm leaving. Only the right button closes the fragment and reports a
	 * failure: the stored payCode and payMsg if a payment already failed, otherwise 8002. The
	 * other button just dismisses the dialog.
	 */
	private void canleRechageView(View view) {
		SplusDialog.showDialogMessage(getActivity(), getString(
				"splus_string_recharge_isgiveup_pay"),
				getString("splus_string_recharge_canle"),
				getString("splus_string_recharge_ok"), new DialogButLister() {
					@Override
					public void butCallBack(int but_status) {
						if (SplusDialog.rightClick == but_status) {
							finish();
							if (payCode != 0) {
								if (null != SplusApiManager.mSpluaPayListener) {
									SplusApiManager.mSpluaPayListener.payFail(
											payCode, payMsg);
								}
							} else {
								if (null != SplusApiManager.mSpluaPayListener) {
									SplusApiManager.mSpluaPayListener.payFail(
											8002, "支付取消");
								}
							}
						}
					}
				});
	}

	/**
	 * Each string key is read through renturnOriderInfo, so an absent key becomes "" rather than
	 * null.
	 */
	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
		if (null != bundle) {
			SplusLogUtil.e(null, "setArguments()");
			this.name = bundle.getString(YeePay_Key_ProductName);
			this.oriderId = bundle.getString(YeePay_Key_OriderId);
			this.amount = bundle.getInt(YeePay_Key_Amount);
			oriderInfo = new OriderInfo();
			oriderInfo.setInType(renturnOriderInfo(bundle, "inType"));
			oriderInfo.setGameOrderid(renturnOriderInfo(bundle,
					"gameOrderid"));
			oriderInfo.setGamever(renturnOriderInfo(bundle, "gamever"));
			oriderInfo.setMoney(renturnOriderInfo(bundle, "money"));
			oriderInfo.setPext(renturnOriderInfo(bundle, "pext"));
			oriderInfo.setProductId(renturnOriderInfo(bundle,
					"productId"));
			oriderInfo.setProductName(renturnOriderInfo(bundle,
					"productName"));
			oriderInfo.setRoleId(renturnOriderInfo(bundle, "roleId"));
			oriderInfo
					.setRoleName(renturnOriderInfo(bundle, "roleName"));
			oriderInfo
					.setServerId(renturnOriderInfo(bundle, "serverId"));
			oriderInfo.setServerName(renturnOriderInfo(bundle,
					"serverName"));
			oriderInfo.setSplusPayType(renturnOriderInfo(bundle,
					"splusPayType"));
			oriderInfo.setSdkType(renturnOriderInfo(bundle, "sdkType"));
			SplusLogUtil.d(null, oriderInfo.toString());
			// For any splusPayType other than "1", the static game listener is cleared. Every
			// later report from this fragment is then skipped, because each call site checks for
			// null first.
			if (!PAY_UI.equals(oriderInfo.getSplusPayType())) {
				SplusApiManager.mSpluaPayListener = null;
			}
		}
	}

	/**
	 * Returns "" only when the key is absent. If the key is present with a null value, that null
	 * is returned as is.
	 */
	public String renturnOriderInfo(Bundle bundle, String key) {
		String value = "";
		if (bundle.containsKey(key)) {
			value = bundle.getString(key);
		}
		return value;
	}

	/**
	 * Finds the views and fills them from oriderInfo. It then registers the three click handlers
	 * and starts the balance request.
	 */
	@Override
	protected void loadData(View view) {
		userNameText = splusfindViewById(view, TextView.class,
				"splus_id_usercenter_username");// 用户名
		payIdPayCoinsBut = splusfindViewById(view,
				ImageView.class, "splus_id_pay_coins_payBut");// Splus币支付按钮
		payIdPayButselect = splusfindViewById(view,
				ImageView.class, "splus_id_pay_coins_payButselect");// Splus币支付选中标记
		payIdPayBut = splusfindViewById(view, Button.class,
				"splus_id_pay_but");// 支付按钮
		payIdMoney = splusfindViewById(view, TextView.class,
				"splus_id_pay_money");// 充值的钱数
		payIdCoinsShow = splusfindViewById(view, TextView.class,
				"splus_id_pay_coins_show");// 用户所有的虚拟币数
		payIdRechargeBut = splusfindViewById(view, TextView.class,
				"splus_id_pay_rechargeBut");// 充值按钮
		payIdRechargeBut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		payIdRechargeBut.setText("充值");

		// 商品名
		productName = splusfindViewById(view, TextView.class,
				"txt_yeepay_product_name");
		// 订单号
		orderNum = splusfindViewById(view, TextView.class,
				"txt_yeepay_order");
		// 充值数
		productPrice = splusfindViewById(view, TextView.class,
				"txt_yeepay_product_price");
		orderNum.setText(oriderInfo.getGameOrderid());
		productName.setText(name);
		// The price label is the raw money string plus the yuan sign, with no formatting. For
		// example, "6" shows as "6元".
		productPrice.setText(oriderInfo.getMoney() + "元");

		//充值
		payIdRechargeBut.setTextColor(Color.parseColor("#79bced"));
		payIdRechargeBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				payToRecharge();
			}
		});
		// 设置充值的钱数
		String moneyText = oriderInfo.getMoney() + "元";
		// Html.fromHtml turns the font tag into a styled span, so the amount shows in red in the
		// payment summary.
		String moneyHtml = "<font size = \"18\" color=\"#e03d54\">" + moneyText
				+ "</font>";
		payIdMoney.setText(Html.fromHtml(moneyHtml));
		// Choosing a type in the select view stores its number and hides the coin-payment mark, so
		// only one choice appears selected. The money callback is ignored here.
		payTypeSelectView = new RechargePayTypeSelectView(this, view,
				new RechargeListener() {
					
					@Override
					public void callPayType(int type) {
						payType = String.valueOf(type);
						payIdPayButselect.setVisibility(View.INVISIBLE);
						SplusLogUtil.d(null, "payType = " + payType);
					}
					
					@Override
					public void callBack(int money) { }
				});
		// Splus币支付
		payIdPayCoinsBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Choosing coins sets type "0" and tells the select view to clear its own choice,
				// mirroring the listener above.
				payType = String.valueOf(0);
				payTypeSelectView.inVivible();
				payIdPayButselect.setVisibility(View.VISIBLE);
				SplusLogUtil.d(null, "payType = " + payType);
			}
		});
		payIdPayBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Type "3" goes ahead only if isWeixinAvilible finds the package; otherwise a
				// toast asks the user to install it. Every other type calls recharge directly.
				if (payType.equals("3")) {
					boolean isWeixin = isWeixinAvilible(getActivity());
					if (isWeixin) {
						recharge();
					} else {
						ToastView.makeText(getActivity(),
								"您未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
					}
				} else {
					recharge();
				}
			}
		});
		// Set after the listeners are wired, so a freshly opened screen starts on type "3" with
		// the coin mark still in its layout state. getUserInfo then loads the name and balance.
		payType = "3";
		getUserInfo();
	}
	

	/**
	 * 判断设备是否安装微信
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWeixinAvilible(Context context) {
		// Scans every package the PackageManager reports and returns true at the first one named
		// com.tencent.mm. It returns false when the list is null or has no match.
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Opens RechargeFragment to top up the coin balance. The game fields are blank, splusPayType
	 * is "2" (RECHAGE_UI) and inType is "5". Because "2" is not PAY_UI, that fragment's
	 * setArguments clears the static game listener.
	 */
	public void payToRecharge() {
		
		Bundle bundle = new Bundle();
		bundle.putString("gameOrderid", "");
		bundle.putString("productId", "");
		bundle.putString("roleId", "");
		bundle.putString("roleName", "");
		bundle.putString("serverName", "");
		bundle.putString("serverId", "");
		bundle.putString("gamever", "");
		bundle.putString("pext", "");
		// 去掉小数部分
		String money = oriderInfo.getMoney();
		int dotIndex = money.indexOf(".");
		bundle.putString("money", dotIndex >= 0 ? money.substring(0, dotIndex) : money);
		bundle.putString("splusPayType", "2");
		bundle.putString("inType", "5");
		System.out.println("bundle111111111111111111111:"+bundle);
		RechargeFragment rechargeFragment = new RechargeFragment();
		rechargeFragment.setArguments(bundle);
		// A single static slot, so registering here replaces any earlier listener. When
		// RechargeFragment triggers it, getUserInfo runs again and the shown balance is refreshed.
		SplusSdkParams.notifyUiRefshListener = 	new NotifyUiRefshListener(){
			@Override
			public void notifyCallBack() {
				getUserInfo();
			}
		};
		SplusFragmentManager.fragmentManager.addFragment(rechargeFragment , true);
	}
	

	/**
	 * The coin path compares the balance and price as doubles. With splusCoin "20" and a price of
	 * "30", 20 < 30, so a dialog offers to top up. Its right button opens payToRecharge, and the
	 * other leaves the user free to change the type. With "30" against "30", the coin payment
	 * runs. An empty or null price returns without any message.
	 */
	private void recharge() {
		SplusLogUtil.d(null, "payType = " + payType);
		if ("0".equals(payType)) {
			String Smoney = oriderInfo.getMoney();
			if (null == Smoney || "".equals(Smoney)) {
				return;
			}
			SplusLogUtil.d(null, "gameMoney=" + Smoney + "  splusCoin="
					+ splusCoin);
			if (Double.parseDouble(splusCoin) < Double.parseDouble(Smoney)) {// Splus币余额小于所要支付的金额时
				SplusDialog.showDialogMessage(getActivity(), getString(
						"splus_string_recharge_tips_coin_to_recharge"),
						getString("splus_string_recharge_modify_paytype"),
						getString("splus_string_recharge_rechageing"),
						new DialogButLister() {
							@Override
							public void butCallBack(int but_status) {
								if (SplusDialog.rightClick == but_status) {
									payToRecharge();
								}
							}
						});
			} else {
				paySplusCoins();
			}
		} else {
			if (null != oriderInfo) {
				getSplusOrider();
			}
		}
	}

	//返回游戏
	private void backGame() {
		finish();
		if (SplusApiManager.mSpluaPayListener != null) {
			SplusApiManager.mSpluaPayListener.payFail(payCode, payMsg);
		}
	}

	/**
	 * SplusCoins支付
	 */
	public void paySplusCoins() {
		payCode = 0;
		payMsg = "";
		String gameOrderid = oriderInfo.getGameOrderid();
		String money = String.valueOf(oriderInfo.getMoney());
		String pext = oriderInfo.getPext();
		String productId = oriderInfo.getProductId();
		String roleId = oriderInfo.getRoleId();
		String roleName = oriderInfo.getRoleName();
		String serverId = oriderInfo.getServerId();
		String serverName = oriderInfo.getServerName();
		SplusPayCoinsApi splusPayCoinsApi = new SplusPayCoinsApi();
		PhoneBean phoneBean = SplusSdkParams.getPhoneBean(getActivity());
		AccountMode accountMode = SplusSdkParams.getAccountMode();
		splusPayCoinsApi.setUsername(accountMode.getUserName());
		splusPayCoinsApi.setUid(accountMode.getUserUid());
		splusPayCoinsApi.setDeviceno(phoneBean.getImei());
		splusPayCoinsApi.setGameOrderid(gameOrderid);
		splusPayCoinsApi.setGamever(oriderInfo.getGamever());
		splusPayCoinsApi.setMac(phoneBean.getMac());
		splusPayCoinsApi.setMode(phoneBean.getMode());
		splusPayCoinsApi.setMoney(oriderInfo.getMoney());
		splusPayCoinsApi.setOs(phoneBean.getOs());
		splusPayCoinsApi.setOsver(phoneBean.getOsver());
		splusPayCoinsApi.setPext(pext);
		splusPayCoinsApi.setProductId(productId);
		splusPayCoinsApi.setReferer(type);
		splusPayCoinsApi.setRoleId(roleId);
		splusPayCoinsApi.setRoleName(roleName);
		splusPayCoinsApi.setSdkver(SplusSdkParams.SDK_VERSION);
		splusPayCoinsApi.setServerId(serverId);
		splusPayCoinsApi.setServerName(serverName);
		splusPayCoinsApi.setSdkType(oriderInfo.getSdkType());
		JsonHttpListener<OriderBean> jsonHttpListener = new JsonHttpListener<OriderBean>(
				getActivity()) {
			@Override
			public void onRequestSuccess(OriderBean api) {
				super.onRequestSuccess(api);
				// On success, the left (only) button closes the screen and reports success to the
				// game listener.
				SplusDialog.showDialogMessage(getActivity(),
						getString("splus_string_recharge_pay_success"),
						getString("splus_string_recharge_ok"), null,
						new DialogButLister() {
							@Override
							public void butCallBack(int but_status) {
								if (SplusDialog.leftClick == but_status) {
									finish();
									if (null != SplusApiManager.mSpluaPayListener) {
										SplusApiManager.mSpluaPayListener
												.paySuccese();
									}
								}
							}

						});
			}

			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
				SplusLogUtil.d(TAG,
						errorBean.getMsg() + " code = " + errorBean.getCode());
			}

			@Override
			public void onRequestOk() {
				super.onRequestOk();
				// The dialog built in onRequestOk offers two choices. The left button closes the
				// screen and reports 8001 with the failure message. The other button calls
				// paySplusCoins again with the same order.
				SplusDialog.showDialogMessage(getActivity(),
						getString("splus_string_recharge_pay_falir"),
						getString("splus_string_recharge_backgame"),
						getString("splus_string_recharge_ret_pay"),
						new DialogButLister() {
							@Override
							public void butCallBack(int but_status) {
								if (but_status == SplusDialog.leftClick) {
									finish();
									SplusLogUtil.d(null, "payCode=" + payCode
											+ ",payMsg=" + payMsg);
									if (null != SplusApiManager.mSpluaPayListener) {
										SplusApiManager.mSpluaPayListener
												.payFail(8001, "支付失败");
									}
								} else {
									paySplusCoins();
								}
							}

						});
			}
		};
		SplusHttpClient.request(splusPayCoinsApi, jsonHttpListener);
	}
	/**
	 * 游戏内充值 获取订单号
	 */
	public void getSplusOrider() {
		payCode = 0;
		payMsg = "";
		String gameOrderid = oriderInfo.getGameOrderid();
		String money = String.valueOf(oriderInfo.getMoney());
		String pext = oriderInfo.getPext();
		String productId = oriderInfo.getProductId();
		String roleId = oriderInfo.getRoleId();
		String roleName = oriderInfo.getRoleName();
		String serverId = oriderInfo.getServerId();
		String serverName = oriderInfo.getServerName();
		String splusPayType = PAY_UI;
		SplusOriderApi splusOriderApi = new SplusOriderApi();
		PhoneBean phoneBean = SplusSdkParams.getPhoneBean(getActivity());
		AccountMode accountMode = SplusSdkParams.getAccountMode();
		// Without a logged-in account, only a toast is shown and no order is requested.
		if (null == accountMode) {
			new ToastView(getActivity())
					.setShowText(getString("splus_string_recharge_no_login"));
			return;
		}
		splusOriderApi.setUsername(accountMode.getUserName());
		splusOriderApi.setUid(accountMode.getUserUid());
		splusOriderApi.setDeviceno(phoneBean.getImei());
		splusOriderApi.setGameOrderid(gameOrderid);
		splusOriderApi.setGamever(oriderInfo.getGamever());
		splusOriderApi.setMac(phoneBean.getMac());
		splusOriderApi.setMode(phoneBean.getMode());
		splusOriderApi.setMoney(oriderInfo.getMoney());
		splusOriderApi.setOs(phoneBean.getOs());
		splusOriderApi.setOsver(phoneBean.getOsver());
		splusOriderApi.setPayway(type);
		splusOriderApi.setPaytype(payType);
		splusOriderApi.setPext(pext);
		splusOriderApi.setProductId(productId);
		splusOriderApi.setProductName(oriderInfo.getProductName());
		splusOriderApi.setReferer(type);
		splusOriderApi.setRoleId(roleId);
		splusOriderApi.setRoleName(roleName);
		splusOriderApi.setSdkver(SplusSdkParams.SDK_VERSION);
		splusOriderApi.setServerId(serverId);
		splusOriderApi.setServerName(serverName);
		splusOriderApi.setSplusPayType(splusPayType);
		splusOriderApi.setSdkType(oriderInfo.getSdkType());
		JsonHttpListener<OriderBean> jsonHttpListener = new JsonHttpListener<OriderBean>(
				getActivity()) {
			@Override
			public void onRequestSuccess(OriderBean api) {
				super.onRequestSuccess(api);
				SplusLogUtil.d(null, "orider=" + api.getOrderid());
				// The reply is wrapped in a Message with what = 1 and sent to handler. The payment
				// therefore starts from that Handler's looper rather than from inside this
				// callback.
				Message message = new Message();
				message.obj = api;
				message.what = 1;
				handler.sendMessage(message);

			}

			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
				SplusLogUtil.d(TAG,
						errorBean.getMsg() + " code = " + errorBean.getCode());
			}

			@Override
			public void onRequestOk() {
				super.onRequestOk();
				// The left button retries order creation. The right button closes the screen and
				// reports the stored failure, or 8002 when none is stored.
				SplusDialog.showDialogMessage(getActivity(),
						getString("splus_string_recharge_createorider_failr"),
						getString("splus_string_recharge_re_createorider"),
						getString("splus_string_recharge_canle"),
						new DialogButLister() {
							@Override
							public void butCallBack(int but_status) {
								if (but_status == SplusDialog.leftClick) {
									getSplusOrider();
								} else {
									finish();
									SplusLogUtil.d(null, "payCode=" + payCode
											+ ",payMsg=" + payMsg);
									if (payCode != 0) {
										if (null != SplusApiManager.mSpluaPayListener) {
											SplusApiManager.mSpluaPayListener
													.payFail(payCode, payMsg);
										}
									} else {
										if (null != SplusApiManager.mSpluaPayListener) {
											SplusApiManager.mSpluaPayListener
													.payFail(8002, "支付取消");
										}
									}

								}
							}

						});
			}
		};
		SplusHttpClient.request(splusOriderApi, jsonHttpListener);
	}

	/**
	 * Shows the account name and asks the server for the user's details. Without an account, it
	 * only shows the not-logged-in toast and the balance stays at its last value. It runs on first
	 * load, after a top-up, and on retry.
	 */
	private void getUserInfo() {
		UserInfoApi userInfoApi = new UserInfoApi();
		AccountMode accountMode = SplusSdkParams.getAccountMode();
		if (null == accountMode) {
			new ToastView(getActivity())
					.setShowText(getString("splus_string_recharge_no_login"));
		} else {
			userInfoApi.setUsername(accountMode.getUserName());
			userInfoApi.setUid(accountMode.getUserUid());
			userNameText.setText(accountMode.getUserName());
			JsonHttpListener<UserInfoBean> jsonHttpListener = new JsonHttpListener<UserInfoBean>(
					getActivity()) {
				@Override
				public void onRequestSuccess(final UserInfoBean api) {
					super.onRequestSuccess(api);
					// View changes and field updates are posted to the UI thread. Both splusCoin
					// and the coins label change together there, so the balance checked in
					// recharge matches the one shown.
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (null != api) {
								// Any non-empty safety mobile counts as bound and stores "1"; an
								// empty one stores "". The value goes to the shared
								// IsBindPhoneModel instance as well as this field.
								if (!api.getSafety_mobile().equals("")) {
									isBindPhoneString = PAY_UI;
								} else {
									isBindPhoneString = "";
								}
								IsBindPhoneModel.getInstance().isBinded = isBindPhoneString;
								// The balance text is the server's money string followed by the
								// coin unit from resources.
								String SplusCoins = new StringBuilder(
										api.getMoney()
												+ getString("splus_strings_recharge_coin"))
										.toString();
								splusCoin = api.getMoney();
								payIdCoinsShow.setText(SplusCoins);
							}
						}
					});
				}

				@Override
				public void onResultFail(ErrorBean errorBean) {
					super.onResultFail(errorBean);
					SplusLogUtil.d(TAG,
							errorBean.getMsg() + " code = "
									+ errorBean.getCode());
					new ToastView(getActivity())
							.setShowText(getString("splus_string_recharge_getinfo_failr"));
				}

				@Override
				public void onRequestOk() {
					super.onRequestOk();
					// The left button fetches again. The right button closes the screen and
					// reports the stored failure, or 8002, like the other cancel paths.
					SplusDialog.showDialogMessage(getActivity(),
							getString("splus_string_recharge_getinfo_failr"),
							getString("splus_string_recharge_getinfo_re_get"),
							getString("splus_string_recharge_canle"),
							new DialogButLister() {
								@Override
								public void butCallBack(int but_status) {
									if (but_status == SplusDialog.leftClick) {
										getUserInfo();
									} else {
										finish();
										if (payCode != 0) {
											if (null != SplusApiManager.mSpluaPayListener) {
												SplusApiManager.mSpluaPayListener
														.payFail(payCode,
																payMsg);
											}
										} else {
											if (null != SplusApiManager.mSpluaPayListener) {
												SplusApiManager.mSpluaPayListener
														.payFail(8002, "支付取消");
											}
										}

									}
								}

							});
				}
			};
			SplusHttpClient.request(userInfoApi, jsonHttpListener);
		}
	}

	/**
	 * Handed to CallPaymentManager for every non-coin payment. On success, the left button of the
	 * dialog closes the screen and reports success. On failure, the code and message are stored
	 * first, so any later cancel reports them. The left button then returns to the game through
	 * backGame, and the other button leaves the screen open to pay again.
	 */
	PayListener mPayListener = new PayListener() {
		@Override
		public void paySuccese() {
			// 支付成功
			SplusDialog.showDialogMessage(getActivity(),
					getString("splus_string_recharge_pay_success"),
					getString("splus_string_recharge_ok"),
					null,
					new DialogButLister() {
						@Override
						public void butCallBack(int but_status) {
							if (SplusDialog.leftClick == but_status) {
								finish();
								if (null != SplusApiManager.mSpluaPayListener) {
									SplusApiManager.mSpluaPayListener
											.paySuccese();
								}
							}
						}
					});
		}

		@Override
		public void payFail(int code, String msg) {
			payCode = code;
			payMsg = msg;
			SplusDialog.showDialogMessage(getActivity(),
					getString("splus_string_recharge_pay_falir"),
					getString("splus_string_recharge_backgame"),
					getString("splus_string_recharge_ret_pay"),
					new DialogButLister() {
						@Override
						public void butCallBack(int but_status) {
							if (but_status == SplusDialog.leftClick) {
								backGame();
							}
						}
					});
		}
	};

	/**
	 * The no-argument Handler is bound to the looper of the thread that creates the fragment.
	 * Every message it dispatches starts a payment with the OriderBean in msg.obj. payType and
	 * oriderInfo are read when the message is handled, not when the order was requested.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(android.os.Message msg) {
			super.dispatchMessage(msg);

			CallPaymentManager paymentManager = new CallPaymentManager();
			paymentManager.pay(getActivity(), payType, (OriderBean) msg.obj,
					oriderInfo, mPayListener);
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		SplusLogUtil.e(null, "onResume()===================");
	}

	@Override
	public void onPause() {
		super.onPause();
		SplusLogUtil.e(null, "onPause()");
	}

	@Override
	public void onStart() {
		super.onStart();
		SplusLogUtil.e(null, "onStart()");
	}

	@Override
	public void onStop() {
		super.onStop();
		SplusLogUtil.e(null, "onStop()");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SplusLogUtil.e(null, "onDestroy()");
		// Dropping the order here means no callback arriving after destruction can start another
		// payment from this fragment. Any path that then reads oriderInfo would throw.
		oriderInfo = null;
	}
}
