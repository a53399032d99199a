/*
 * Runs a top-up screen. setArguments copies bundle strings into an OriderInfo, loadData fills the
 * views from it, and the button checks the amount and posts an order request. A successful order
 * reply sends the OriderBean through handler, whose dispatchMessage passes it with payType to
 * CallPaymentManager, and the result comes back through mPayListener. The shared fields
 * oriderInfo, payType and isPlay link these steps, so setArguments must receive a bundle before
 * getTitleBean or loadData reads oriderInfo. A separate user-info request fills in the name,
 * avatar and balance.
 */
package com.peltarex.sdk.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.peltarex.sdk.api.SplusOriderApi;
import com.peltarex.sdk.api.UserInfoApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.OriderBean;
import com.peltarex.sdk.bean.PhoneBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.bean.UserInfoBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.RechargeListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.pay.CallPaymentManager;
import com.peltarex.sdk.pay.OriderInfo;
import com.peltarex.sdk.pay.PayListener;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.RechargeMoneySelectView;
import com.peltarex.sdk.view.RechargePayTypeSelectView;
import com.peltarex.sdk.view.SplusDialog;
import com.peltarex.sdk.view.ToastView;

import java.util.List;

public class RechargeFragment extends BaseFragment {
	
	/**
	 * Values compared with oriderInfo's inType; "5" and "2" make a successful payment notify the
	 * refresh listener and go back, while "3" gets its own title flags.
	 */
	public static final String PAY_TO_RECHARGE="5";
	public static final String RECHAGE_UI="2";
	public static final String RECHAGE_UI_FLOAT="3";
	public static final String PAY_UI="1";
	
	private ImageView imagePhoto;
	EditText rechargeInputmoney;
	LinearLayout rechargeSelectMoneyLinear;
	LinearLayout rechargeSelectPayTypeLinear;
	TextView splus_id_usercenter_username;
	TextView splus_id_usercenter_money;
	Button rechargeBut;
	/**
	 * Amount parsed from the game's money argument; it stays 0 when none was given, which makes
	 * loadData show "0".
	 */
	float gameMoney=0;
	/**
	 * Pay channel code set by RechargePayTypeSelectView's callback; it is sent as paytype, passed
	 * to CallPaymentManager, and "3" needs the package check before an order is made.
	 */
	String payType="0";
	/**
	 * Sent as payway in the order request; nothing in this class changes it from "1".
	 */
	private String type="1";
	
	private ImageView zfbImage,yhkImage,wyImage,ybImage,ucImage;

	OriderInfo oriderInfo=null;
	/**
	 * payCode and payMsg are cleared at the start of each order request and read when the user
	 * cancels after a failed request; this class only ever sets payCode to 0, so the cancel path
	 * reports 8002.
	 */
	private int payCode=0;
	private String payMsg="";
	/**
	 * Gate for the recharge button; it starts true, and loadData clears it only when the game sent
	 * no amount.
	 */
	boolean isPlay=true;

//***********************************获取布局*****************************
	@Override
	protected String getViewId() {
		return "splus_layout_recharge_fragment";
	}
//*****************************定义标题栏*****************************
	@Override
	protected TitleBean getTitleBean() {
		// Reads oriderInfo, so setArguments must have received a bundle first. The floating entry
		// "3" gets its own flags, and every other inType, including empty or unknown ones, gets
		// the same flags.
		TitleBean mTitleBean=null;
		//3 为悬浮框支付
		if(RECHAGE_UI_FLOAT.equals(oriderInfo.getInType())){
			mTitleBean = new TitleBean(false, true, true, getActivity(), "splus_fragment_recharge");
		}else if(PAY_TO_RECHARGE.equals(oriderInfo.getInType())){ 
			mTitleBean = new TitleBean(true, true, false, getActivity(), "splus_fragment_recharge");
		}else if(RECHAGE_UI.equals(oriderInfo.getInType())){	
			mTitleBean = new TitleBean(true, true, false, getActivity(), "splus_fragment_recharge");
		}else{
			mTitleBean = new TitleBean(true, true, false, getActivity(), "splus_fragment_recharge");
		}
			
		//设置标题栏中的图标
		mTitleBean.setCenterTitleDrabale(ResourceUtil.getDrawableId(getActivity(), "splus_drawable_title_icon_logo"));
		mTitleBean.setTitleBackColor("#32425c");//设置标题栏背景颜色
		// Both title buttons open the give-up confirmation instead of closing at once.
		mTitleBean.setFragementLeftOnClickListener(new SplusOnClickListener(getActivity(), SplusOnClickListener.CLOSE_UI_RECHARGE_FAIL) {
			@Override
			public void onClick(View v) {
				canleRechageView(v);
			}
		});
		mTitleBean.setFragementRightOnClickListener(new SplusOnClickListener(getActivity(), SplusOnClickListener.CLOSE_UI_RECHARGE_FAIL) {
			@Override
			public void onClick(View v) {
				canleRechageView(v);
			}
		});
		return mTitleBean ;
	}

	/**
	 * Asks the user to confirm giving up; only the right button goes back, and any other choice
	 * leaves the screen open.
	 */
	private void canleRechageView(View v) {
		//弹出dialog
		SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_isgiveup_recharge"), getString("splus_string_recharge_canle"),
				getString("splus_string_recharge_ok"), new DialogButLister() {
					
					@Override
					public void butCallBack(int but_status) {
						if(SplusDialog.rightClick == but_status){
							back();
						}
					}
				});
	}

	/**
	 * Builds a new OriderInfo from the bundle on each call; missing keys become empty strings, and
	 * pext and productName are fixed labels, not bundle values. A null bundle leaves oriderInfo as
	 * it was.
	 */
	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
		if(bundle!=null){
			SplusLogUtil.e(null, "setArguments()");
			oriderInfo=new OriderInfo();
			oriderInfo.setGameOrderid(renturnOriderInfo(bundle, "gameOrderid"));
			oriderInfo.setInType(renturnOriderInfo(bundle, "inType"));
			oriderInfo.setGamever(renturnOriderInfo(bundle, "gamever"));
			oriderInfo.setMoney(renturnOriderInfo(bundle, "money"));
			oriderInfo.setPext("云币充值");
			oriderInfo.setProductId(renturnOriderInfo(bundle, "productId"));
			oriderInfo.setProductName("云币充值");
			oriderInfo.setRoleId(renturnOriderInfo(bundle, "roleId"));
			oriderInfo.setRoleName(renturnOriderInfo(bundle, "roleName"));
			oriderInfo.setServerId(renturnOriderInfo(bundle, "serverId"));
			oriderInfo.setServerName(renturnOriderInfo(bundle, "serverName"));
			oriderInfo.setSplusPayType(renturnOriderInfo(bundle, "splusPayType"));
			oriderInfo.setSdkType(renturnOriderInfo(bundle, "sdkType"));
			SplusLogUtil.d(null, oriderInfo.toString());
		}
	}
	
	
	/**
	 * Returns "" for an absent key; a key that is present but holds null or a non-String value
	 * yields getString's null.
	 */
	public String  renturnOriderInfo(Bundle bundle,String key) {
		String value="";
		if(bundle.containsKey(key)){
			value=bundle.getString(key);
		}
		return value;
	}
	
	
//***********************************加载数据等操作*************************
	@Override
	protected void loadData(View view) {
		// Binds the views, then sets whether the amount is editable from splusPayType: "1" locks
		// it to the game's amount, and any other value unlocks it and forces isPlay true. Example:
		// money "6" with "1" shows "6.0", locked; money "" with "1" shows "0", locked, with isPlay
		// false.
		imagePhoto=splusfindViewById(view, ImageView.class, "splus_id_usercenter_image");
		rechargeSelectMoneyLinear = splusfindViewById(view, LinearLayout.class, "splus_id_recharge_select_money");
		rechargeSelectPayTypeLinear =splusfindViewById(view, LinearLayout.class, "splus_id_recharge_select_paytype1");
		rechargeInputmoney = splusfindViewById(view, EditText.class, "splus_id_recharge_inputmoney");
		splus_id_usercenter_username= splusfindViewById(view, TextView.class, "splus_id_usercenter_username");

		splus_id_usercenter_money= splusfindViewById(view, TextView.class, "splus_id_usercenter_money");
		//判断是否可编辑  
		String sMoney=oriderInfo.getMoney();
		// With no amount from the game, isPlay stays false unless the field below is editable; a
		// locked field then only shows an error. Text that is not a number makes parseFloat throw
		// NumberFormatException.
		if(sMoney==null||"".equals(sMoney)){
			isPlay=false;
		}else{
			gameMoney=Float.parseFloat(sMoney);
		}
		if(gameMoney==0){
			rechargeInputmoney.setText(String.valueOf(0));
		}else{
			rechargeInputmoney.setText(String.valueOf(gameMoney));
		}
		String splusPaytype = oriderInfo.getSplusPayType();
		if("1".equals(splusPaytype)){
			
			rechargeInputmoney.setEnabled(false);
		}else{
			
			// Editable mode shows the raw money string, not the parsed float, so "6" stays "6".
			rechargeInputmoney.setEnabled(true);
			isPlay=true;
			rechargeInputmoney.setText(String.valueOf(sMoney));
		}

		rechargeBut = splusfindViewById(view, Button.class, "splus_id_recharge_but");

		// Preset amount picks overwrite the input field; the pay-type view reports channel changes
		// through callPayType instead.
		new RechargeMoneySelectView(this, view, new RechargeListener() {

			@Override
			public void callBack(int money) {
				rechargeInputmoney.setText(String.valueOf(money));
			}

			@Override
			public void callPayType(int type) {
				
				
			}
		});
		
		new RechargePayTypeSelectView(this, view, new RechargeListener() {

			@Override
			public void callBack(int money) {
				
			}

			@Override
			public void callPayType(int type) {
				payType=String.valueOf(type);
				
			}
		});

		rechargeBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isPlay is false only when the game sent no amount and locked the field, so no
				// order is created then.
				if (isPlay==false) {
					
					new ToastView(getActivity()).setShowText(getString("splus_string_recharge_money_error"));
				} else  {
					
			    // Channel "3" proceeds only if the package check finds the app; any other channel
			    // goes straight to recharge.
			    if(payType.equals("3"))
			    {
			    boolean isWeixin = isWeixinAvilible(getActivity());
			    if(isWeixin)
			    {
			    	recharge();
			    }else
			    {
			    	ToastView.makeText(getActivity(), "您未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
			    }
			    }else{
			    recharge();
			    }
			    	
				
				}
				
			}
		});
		// 获取用户信息
		getUserInfo();
	}
	//判断手机中是否安装微信
	public static  boolean isWeixinAvilible(Context context) {
		// Scans the installed packages for one exact name and returns on the first match; a null
		// list or no match gives false.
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
//*****************************加载数据等____方法*******************************
	
	/**
	 * 1、对输入金额校验
	 * 2、调用充值渠道
	 */
	private void recharge(){
		// Checks in order: empty text, then isNumber, then a minimum of 1, showing a toast and
		// stopping at the first failure. Example: "0" fails the minimum; "12" is stored in
		// oriderInfo as "12.0" before the order is made.
		String money=rechargeInputmoney.getText().toString();
		if(money==null||"".equals(money)){
			new ToastView(getActivity()).setShowText(getString("splus_strings_recharge_money_null"));
		}else if(!SplusEditViewMatches.isNumber(money)){
			new ToastView(getActivity()).setShowText(getString("splus_strings_recharge_money_isInt"));
		}else{
			float mMoney=Float.parseFloat(money);
			if(mMoney<1){
				new ToastView(getActivity()).setShowText(getString("splus_strings_recharge_money_1"));
			}else{
				SplusLogUtil.d(null, "meney="+mMoney+"  payType="+payType);
				// The float string replaces the game's amount, so a retried order sends the edited
				// value.
				oriderInfo.setMoney(String.valueOf(mMoney));
				if (null != oriderInfo) {
					getSplusOrider();
				}
			}
		}
	}
	/**
	 * 回调支付
	 */
	private void backGame() {
		//关闭fragment
		finish();
		//事件回调
		if(SplusApiManager.mSpluaPayListener!=null){
			// Closes the screen first, then reports failure with the stored payCode and payMsg to
			// the global pay listener if one is set.
			SplusApiManager.mSpluaPayListener.payFail(payCode, payMsg);
		}
	}

	/**
	 * 获取订单Oriderid
	 */
	public void getSplusOrider() {
		// Reset before each attempt, so a cancel after this request reports 8002 unless the code
		// changes meanwhile.
		payCode=0;
		payMsg="";
		String gameOrderid = oriderInfo.getGameOrderid();
		String money =String.valueOf( oriderInfo.getMoney());
		String pext = oriderInfo.getPext();
		String productId = oriderInfo.getProductId();
		String roleId = oriderInfo.getRoleId();
		String roleName = oriderInfo.getRoleName();
		String serverId = oriderInfo.getServerId();
		String serverName = oriderInfo.getServerName();
		SplusOriderApi splusOriderApi=new SplusOriderApi();
		// Device fields come from PhoneBean; referer "1" and splusPayType "2" are fixed here,
		// whatever splusPayType the bundle carried.
		PhoneBean phoneBean = SplusSdkParams.getPhoneBean(getActivity());
		AccountMode accountMode = SplusSdkParams.getAccountMode();
		// Without a logged-in account, only a toast is shown and no order is requested.
		if(accountMode==null){
			new ToastView(getActivity()).setShowText(getString("splus_string_recharge_no_login"));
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
		splusOriderApi.setPaytype(payType);
		splusOriderApi.setPayway(type);
		splusOriderApi.setPext(pext);
		splusOriderApi.setProductId(productId);
		splusOriderApi.setProductName(oriderInfo.getProductName());
		splusOriderApi.setReferer("1");
		splusOriderApi.setRoleId(roleId);
		splusOriderApi.setRoleName(roleName);
		splusOriderApi.setSdkver(SplusSdkParams.SDK_VERSION);
		splusOriderApi.setServerId(serverId);
		splusOriderApi.setServerName(serverName);
		splusOriderApi.setSplusPayType("2");
		splusOriderApi.setSdkType(oriderInfo.getSdkType());
		// Success hands the OriderBean to handler as what=1, so payment starts from its
		// dispatchMessage on the handler's thread.
		JsonHttpListener<OriderBean> jsonHttpListener = new JsonHttpListener<OriderBean>(getActivity()) {
			
			@Override
			public void onRequestSuccess(OriderBean api) {
				super.onRequestSuccess(api);
				SplusLogUtil.d(null, "orider="+api.getOrderid());
				Message message = new Message();
				message.obj=api;
				message.what=1;
				handler.sendMessage(message);
			
			}
			
			// Only logs; the retry dialog is shown from onRequestOk.
			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
				SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
			}
			
			// Offers a retry (the left button runs getSplusOrider again) or a cancel, which closes
			// and reports payFail with payCode and payMsg when payCode is non-zero, or 8002 with a
			// cancel message otherwise.
			@Override
			public void onRequestOk() {
				super.onRequestOk();
				//弹出dialog
				SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_createorider_failr"), getString("splus_string_recharge_re_createorider"),
						getString("splus_string_recharge_canle"), new DialogButLister() {
							
							@Override
							public void butCallBack(int but_status) {
								if(but_status == SplusDialog.leftClick){
									getSplusOrider();
								}else{	
									finish();
									SplusLogUtil.d(null, "payCode="+payCode+",payMsg="+payMsg);
									if (payCode != 0) { 
										if (SplusApiManager.mSpluaPayListener != null) {
											SplusApiManager.mSpluaPayListener.payFail(payCode,
													payMsg);
										}
									} else {
										if (SplusApiManager.mSpluaPayListener != null) {
											SplusApiManager.mSpluaPayListener.payFail(8002,
													"支付取消");
										}
									}
								}
							}
						});
			}
		};
		// The callbacks above drive everything that follows this request.
		SplusHttpClient.request(splusOriderApi, jsonHttpListener);
	}

/**
 * 获取用户信息接口
 */
private void getUserInfo(){
	
	// Fetches the account's profile to fill the name, avatar and balance; without a login it only
	// shows a toast.
	UserInfoApi userInfoApi=new UserInfoApi();
	AccountMode accountMode = SplusSdkParams.getAccountMode();
	if(accountMode==null){
		new ToastView(getActivity()).setShowText(getString("splus_string_recharge_no_login"));
	}else{
		userInfoApi.setUsername(accountMode.getUserName());
		userInfoApi.setUid(accountMode.getUserUid());
		JsonHttpListener<UserInfoBean> jsonHttpListener = new JsonHttpListener<UserInfoBean>(getActivity()) {
			
			@Override
			public void onRequestSuccess(final UserInfoBean api) {
				super.onRequestSuccess(api);
				// Nothing to update once the screen is destroyed (the fragment is detached).
				if(getActivity()==null){
					return;
				}
				// runOnUiThread posts the view changes to the main thread, where Android requires
				// them.
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if(api!=null){
							splus_id_usercenter_username.setText(api.getUsername());
							ImageLoader.getInstance().displayImage(api.getImage(), imagePhoto);
							String balanceLabel=getString("splus_string_recharge_meoney_show");
							String unit=getString("splus_strings_recharge_yuan");
							StringBuffer buffer = new StringBuffer();
							// Builds two colored spans, the label and then the amount plus unit;
							// Html.fromHtml applies the colors.
							buffer.append("<font size = \"18\" color=\"#a2a2a2\">").append(balanceLabel).append("</font>");
						    buffer.append("<font size = \"18\" color=\"#e03d54\">").append(api.getMoney()).append(unit).append("</font>");
							splus_id_usercenter_money.setText(Html.fromHtml(buffer.toString()));
						}
					}
				});
				
			}
			
			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
				SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
				new ToastView(getActivity()).setShowText(getString("splus_string_recharge_getinfo_failr"));
			}
			
			@Override
			public void onRequestOk() {
				super.onRequestOk();
				// A request-level failure offers a retry through the left button, and goes back
				// otherwise.
				SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_getinfo_failr"), getString("splus_string_recharge_getinfo_re_get"),
						getString("splus_string_recharge_canle"), new DialogButLister() {
							
							@Override
							public void butCallBack(int but_status) {
								if(but_status == SplusDialog.leftClick){
									getUserInfo();
								}else{	
									back();
								}
							}
						});
			}
		};
		SplusHttpClient.request(userInfoApi, jsonHttpListener);
			}

}

//*****************************支付模块*******************************************
	

	
		PayListener mPayListener = new PayListener() {
			
			// Gets the result from CallPaymentManager. After success, the left button shows a
			// toast and then either notifies the refresh listener and goes back for inTypes "5"
			// and "2", or finishes for others; the right button keeps the screen for another
			// top-up.
			@Override
			public void paySuccese() {
				SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_success"), getString("splus_string_recharge_backgame"),
						getString("splus_string_recharge_contime_recharge"), new DialogButLister() {
							
							@Override
							public void butCallBack(int but_status) {
								
								if(SplusDialog.leftClick == but_status){
									new ToastView(getActivity()).setShowText(getString("splus_string_recharge_success"));
									//如果充值成功后，需要回退到前一个界面，更新金额
									if(PAY_TO_RECHARGE.equals(oriderInfo.getInType())||RECHAGE_UI.equals(oriderInfo.getInType())){
										if(SplusSdkParams.notifyUiRefshListener!=null){
											SplusSdkParams.notifyUiRefshListener.notifyCallBack();
										}
										back();										
									}else{
										finish();
									}
								}
							}
						});
			}
			
			@Override
			public void payFail(int code, String msg) {
				// After failure only the left button closes; the other button keeps the screen for
				// another try.
				SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_falir"), getString("splus_string_recharge_backgame"),
						getString("splus_string_recharge_ret_recharge"), new DialogButLister() {
							
							@Override
							public void butCallBack(int but_status) {
								if(SplusDialog.leftClick == but_status){
									new ToastView(getActivity()).setShowText(getString("splus_string_recharge_falir"));
									finish();
								}
							}
						});
			}
		};
//*****************************支付模块*******************************************
	//跳转到支付页面
	private Handler handler = new Handler(){

		// Any message, whatever its what, starts a payment with msg.obj cast to OriderBean and the
		// current payType; the no-argument Handler binds to the looper of the thread that builds
		// this fragment.
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			CallPaymentManager callPaymentManager=new CallPaymentManager();
			callPaymentManager.pay(getActivity(), payType, (OriderBean) msg.obj, oriderInfo, mPayListener);
		}

	};
	
	/*
	 * fragment生命周期方法
	 */
	@Override
	public void onResume() {
		super.onResume();
		SplusLogUtil.e(null, "onResume()");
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
		// Clears the order and the global refresh listener when the screen is destroyed.
		oriderInfo=null;
		SplusSdkParams.notifyUiRefshListener=null;
	}

}
