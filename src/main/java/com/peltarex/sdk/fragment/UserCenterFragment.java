/*
 * Shows a user-centre screen: it loads the logged-in account's profile from the server, then fills
 * in the name, avatar, balance and the bind state of three third-party account rows (QQ, Sina,
 * Wx). Each menu row opens another fragment through the shared SplusFragmentManager. A successful
 * profile load stores the result in userInfoBean and draws every row. It then binds a pending
 * BasePlatform.openId if there is one, and posts message 0 so that updateState attaches the row
 * click handlers. Bind and unbind requests are signed, and their success callbacks update both
 * userInfoBean and the matching row, so later clicks see the new state.
 */
package com.peltarex.sdk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.peltarex.sdk.api.PlatformApi;
import com.peltarex.sdk.api.RemoveBindApi;
import com.peltarex.sdk.api.UserInfoApi;
import com.peltarex.sdk.bean.BindRemoveBean;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.bean.PlatformBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.bean.UserInfoBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.impl.NotifyUiRefshListener;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.platform.BasePlatform;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.md5.MD5Util;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusDialog;
import com.peltarex.sdk.view.ToastView;

/**
 * Hosted through BaseFragment, which supplies the layout name from getViewId, the title from
 * getTitleBean, and calls loadData with the inflated view.
 */
public class UserCenterFragment extends BaseFragment {
	
	private ImageView imagePhoto;
	private RelativeLayout modifyPwdRelativeLayout;
	private RelativeLayout rechargeRelativeLayout;
	private RelativeLayout activeRelativeLayout;
	private RelativeLayout secutityRelativeLayout;
	private RelativeLayout recordsRelativeLayout;
	private RelativeLayout bbsRelativeLayout;

	private TextView userNameText;
	private TextView moneyText;
	private TextView changeAccountBut;
	
    /**
     * Each platform has a row container, an icon and a label; getUserInfo and the change*State
     * methods draw them in the same two styles, bound or unbound.
     */
    private LinearLayout QQLinear;
    private ImageView QQImg;
    private TextView QQTxt;
    
    private LinearLayout sinaLinear;
    private ImageView SinaImg;
    private TextView SinaTxt;
    
    private LinearLayout wxLinear;
    private ImageView WxImg;
    private TextView WxTxt;
	/**
	 * Stays null until the first successful profile response, and a null response leaves it
	 * unchanged. Bind and unbind success callbacks write their openid fields here, which the row
	 * click handlers read at click time.
	 */
	UserInfoBean userInfoBean = null;
	@Override
	protected String getViewId() {
		return "splus_layout_usercenter_fragment";
	}
	
	/**
	 * Created in initHandler, after init has already sent the profile request; it is read only
	 * inside the success callback posted with runOnUiThread.
	 */
	private Handler mHandler ;
	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean=new TitleBean(false, true, true, getActivity(), "splus_fragment_usercenter");
		mTitleBean.setTitleBackColor("#32425c");
		return mTitleBean;
	}
	@Override
	protected void loadData(View view) {
		// init must run first because it finds every view that the handler's updateState and the
		// request callbacks later write to.
		init(view);
		initHandler();
	}
	private InitBean mInitBean=null;
	/**
	 * Looks up the views and attaches a click listener to each menu row. The profile request is
	 * sent only at the end, after the views it fills are set.
	 */
	private void init(View view){
		mInitBean=InitBean.getInstance();
		imagePhoto=splusfindViewById(view, ImageView.class, "splus_id_usercenter_image");
		modifyPwdRelativeLayout=splusfindViewById(view, RelativeLayout.class, "splus_id_usercenter_pwd_relate");
		modifyPwdRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SplusFragmentManager.fragmentManager.addFragment(new ModifyPassWordFragment(), true);
			}
		});
		
		rechargeRelativeLayout=splusfindViewById(view, RelativeLayout.class, "splus_id_usercenter_recharge_relate");
		rechargeRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The recharge screen is opened with empty order, role and server fields, money
				// "0" and fixed type strings, rather than with values from a game order.
				Bundle mBundle = new Bundle();

				mBundle.putString("gameOrderid","");
				mBundle.putString("productId", "");
				mBundle.putString("roleId", "");
				mBundle.putString("roleName", "");
				mBundle.putString("serverName", "");
				mBundle.putString("serverId", "");
				mBundle.putString("gamever", "");
				mBundle.putString("pext", "");
				mBundle.putString("money", "0");
				mBundle.putString("splusPayType", "2");
				mBundle.putString("inType", "2");
				RechargeFragment rechargeFragment = new RechargeFragment();
				rechargeFragment.setArguments(mBundle);
				// SplusSdkParams.notifyUiRefshListener is a single static slot, so this replaces
				// any listener set earlier. It is set before the fragment is added so that a
				// notify from the recharge flow reloads the profile, and with it the balance.
				SplusSdkParams.notifyUiRefshListener = new NotifyUiRefshListener() {
					
					@Override
					public void notifyCallBack() {
						getUserInfo();
					}
				};
				SplusFragmentManager.fragmentManager.addFragment(rechargeFragment, true);
			}
		});
		activeRelativeLayout=splusfindViewById(view, RelativeLayout.class, "splus_id_usercenter_active_relate");
		activeRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new ToastView(getActivity()).setShowText("活动还未开发...");
				SplusFragmentManager.fragmentManager.addFragment(new ActiveFragment(), true);
			}
		});
		
		secutityRelativeLayout=splusfindViewById(view, RelativeLayout.class, "splus_id_usercenter_security_relate");
		secutityRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Clicks are ignored until a profile has loaded. A non-empty safety_mobile opens
				// the bound-phone screen with the number and inUserCenterType under IN_KEY; an
				// empty or null one opens SecurityFragment.
				if (userInfoBean!=null) {
					
					if(userInfoBean.getSafety_mobile()!=null&&!"".equals(userInfoBean.getSafety_mobile())){
						SecurityBingdingedFragment securityFragment = new SecurityBingdingedFragment();
						Bundle bundle = new Bundle();
						bundle.putString("key_phone", userInfoBean.getSafety_mobile());
						bundle.putString(IN_KEY, inUserCenterType);
						securityFragment.setArguments(bundle);
						SplusFragmentManager.fragmentManager.addFragment(securityFragment, true);
					}else{
						SplusFragmentManager.fragmentManager.addFragment(new SecurityFragment(), true);
					}
				}

			}
		});
		
		recordsRelativeLayout=splusfindViewById(view, RelativeLayout.class, "splus_id_usercenter_records_relate");
		recordsRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SplusFragmentManager.fragmentManager.addFragment(new SplusRecordFragment(), true);
			}
		});

		bbsRelativeLayout=splusfindViewById(view, RelativeLayout.class, "splus_id_usercenter_bbs_relate");
		bbsRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Bundle bundle = new Bundle();
				bundle.putString(SplusWebViewFragment.key_title, "论坛");
				// The URL is bbs_url followed by "?uid=" and "&bbs_token=" from the current
				// account. For uid 42 and token abc, it ends in "?uid=42&bbs_token=abc".
				bundle.putString(SplusWebViewFragment.key_url, InitBean.getInstance().getBbs_url()+"?uid="+SplusSdkParams.getAccountMode().getUserUid()+"&bbs_token="+SplusSdkParams.getAccountMode().getBbs_token());
				SplusWebViewFragment splusWebViewFragment=new SplusWebViewFragment();
				splusWebViewFragment.setArguments(bundle);
				SplusFragmentManager.fragmentManager.addFragment(splusWebViewFragment, true);
			}
		});

		userNameText=splusfindViewById(view, TextView.class, "splus_id_usercenter_username");
		moneyText=splusfindViewById(view, TextView.class, "splus_id_usercenter_money");
		changeAccountBut=splusfindViewById(view, TextView.class, "splus_id_usercenter_change");
		changeAccountBut.setText(getString("splus_string_swtaccount"));
		changeAccountBut.setTextColor(Color.parseColor("#79bced"));
		changeAccountBut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Bundle  mBundle=new Bundle();
				// LoginFragment receives isAutoLogin false in its arguments, and it is added on
				// top of this screen.
				mBundle.putBoolean("isAutoLogin", false);
				LoginFragment mFragment=new LoginFragment();
				mFragment.setArguments(mBundle);
				SplusFragmentManager.fragmentManager.addFragment(mFragment, true);
			}
		});
		
		QQLinear=splusfindViewById(view, LinearLayout.class, "splus_id_usercenter_qq");
		sinaLinear=splusfindViewById(view, LinearLayout.class, "splus_id_usercenter_sina");
		wxLinear=splusfindViewById(view, LinearLayout.class, "splus_id_usercenter_wx");
		
		QQImg = splusfindViewById(view, ImageView.class, "splus_id_usercenter_qq_img");
		SinaImg = splusfindViewById(view, ImageView.class, "splus_id_usercenter_sina_img");
		WxImg = splusfindViewById(view, ImageView.class, "splus_id_usercenter_wx_img");
		
		QQTxt = splusfindViewById(view, TextView.class, "splus_id_usercenter_qq_txt");
		SinaTxt = splusfindViewById(view, TextView.class, "splus_id_usercenter_sina_txt");
		WxTxt = splusfindViewById(view, TextView.class, "splus_id_usercenter_wx_txt");
		
		// Called last, so every view field used by the success callback is already assigned.
		getUserInfo();
	}
	private void initHandler(){
		// Bound to the main looper, so updateState runs on the UI thread whichever thread sends
		// message 0.
		mHandler = new Handler(Looper.getMainLooper()){

		    @Override
		    public void handleMessage(Message msg) {
		        super.handleMessage(msg);
		        // Only what == 0 is handled; any other message is ignored.
		        switch (msg.what) {
					case 0:
						updateState();
						break;

		        }
		    }
		};
	}
	/**
	 * 获取用户信息
	 */
	private void getUserInfo(){
		// With no account in SplusSdkParams it shows a not-logged-in toast and sends nothing.
		// Otherwise it sends the user name and uid, and the listener decides what is drawn.
		UserInfoApi userInfoApi=new UserInfoApi();
		AccountMode mAccountMode=SplusSdkParams.getAccountMode();
		if(mAccountMode==null){
			new ToastView(getActivity()).setShowText(getString("splus_string_recharge_no_login"));
			return;
		}
		userInfoApi.setUsername(mAccountMode.getUserName());

		userInfoApi.setUid(mAccountMode.getUserUid());
		JsonHttpListener<UserInfoBean> jsonHttpListener=new JsonHttpListener<UserInfoBean>(getActivity()) {
			@Override
			public void onRequestSuccess(final UserInfoBean api) {
				super.onRequestSuccess(api);
				// 界面已销毁（Fragment 已脱离 Activity）时不再更新
				if (getActivity() == null) {
					return;
				}
				// The callback touches views, so the work is posted to the UI thread.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A null body draws nothing, and userInfoBean keeps its previous value.
						if (api!=null) {
							userInfoBean = api;
							
							System.out.println("UserInfoBean11 = " + userInfoBean.getOpenid_qq());
			                System.out.println("UserInfoBean22 = " + userInfoBean.getOpenid_weixin());
			                System.out.println("UserInfoBean33 = " + userInfoBean.getOpenid_weibo());
							
							userNameText.setText(api.getUsername());

							ImageLoader.getInstance().displayImage(api.getImage(), imagePhoto);
							String balanceLabel=getString("splus_string_recharge_meoney_show");
							String unit=getString("splus_strings_recharge_yuan");
							
							// The balance is drawn as two Html font runs: the label in grey and
							// money plus unit in red. A money value of 12 gives label + "12" +
							// unit.
							String moneyHtml="<font size = \"18\" color=\"#a2a2a2\">"+balanceLabel+"</font>"+"<font size = \"18\" color=\"#e03d54\">"+api.getMoney()+unit+"</font>";
							
							moneyText.setText(Html.fromHtml(moneyHtml));

							
							InitBean initBean = InitBean.getInstance();
							// A row is hidden when its icon flag is anything but 1. Nothing here
							// makes a row visible again, so a row hidden once stays hidden on this
							// view.
							if (initBean != null) {
								InitBean.openid openId = initBean.getOpenid();
								if (openId != null) {
									if (openId.getQq_icon() != 1) {
										QQLinear.setVisibility(View.GONE);
									}
									if (openId.getWeibo_icon() != 1) {
										sinaLinear.setVisibility(View.GONE);
									}
									if (openId.getWei_icon() != 1) {
										wxLinear.setVisibility(View.GONE);
									}
								}
							}
							
							String qqOpenId = userInfoBean.getOpenid_qq();
					        String wxOpenId = userInfoBean.getOpenid_weixin();
					        String sinaOpenId = userInfoBean.getOpenid_weibo();
					        
					        // A null or empty openid gets the unbind icon, colour #31a3e5 and
					        // string binging05; any other value gets the bind icon, grey #a2a2a2
					        // and binging06. The change*State methods use the same two styles.
					        if (qqOpenId==null||qqOpenId.equals("")) {
								QQImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "qq_unbind"));
								QQTxt.setTextColor(Color.parseColor("#31a3e5"));
								QQTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging05"));
							} else {
								QQImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "qq_bind"));
								QQTxt.setTextColor(Color.parseColor("#a2a2a2"));
								QQTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging06"));
								
							}
					        
					        if (sinaOpenId==null||sinaOpenId.equals("")) {
								SinaImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "sina_unbind"));
								SinaTxt.setTextColor(Color.parseColor("#31a3e5"));
								SinaTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging05"));
							} else {
								SinaImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "sina_bind"));
								SinaTxt.setTextColor(Color.parseColor("#a2a2a2"));
								SinaTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging06"));
							}
					        
					        if (wxOpenId==null||wxOpenId.equals("")) {
								WxImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "wx_unbind"));
								WxTxt.setTextColor(Color.parseColor("#31a3e5"));
								WxTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging05"));
							} else {
								WxImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "wx_bind"));
								WxTxt.setTextColor(Color.parseColor("#a2a2a2"));
								WxTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging06"));
							}
					        
					      //绑定第三方（微信）
					        if(BasePlatform.openId != null && !"".equals(BasePlatform.openId)){
					        	// Mode 3 means bindPlatform's success will write openid_weixin and
					        	// redraw the Wx row.
					        	bindPlatform(BasePlatform.openId, 3);
							}
					        
					      //统一更新绑定状态
					        mHandler.sendEmptyMessage(0);
						}
					}
				});

			}

			@Override
			public void onResultFail(ErrorBean errorBean) {
				super.onResultFail(errorBean);
			}

			@Override
			public void onRequestOk() {
				super.onRequestOk();
				// Shows a retry dialog. The left button calls getUserInfo again, sending a fresh
				// request; any other result calls finish().
				SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_getinfo_failr"), getString("splus_string_recharge_getinfo_re_get")
						, getString("splus_string_recharge_canle"), new DialogButLister() {
					@Override
					public void butCallBack(int but_status) {
						if (but_status == SplusDialog.leftClick) {
							getUserInfo();
						}else {
							finish();
						}
					}
				});
			}
		};
		
		SplusHttpClient.request(userInfoApi, jsonHttpListener);
	}

	/**
	 * Each handler reads userInfoBean when clicked, not when attached, so bind and unbind updates
	 * made later are seen. An empty or null openid shows a dialog whose callback does nothing. A
	 * non-empty one asks for confirmation and passes plat 1, 2 or 3 for QQ, Sina or Wx.
	 */
	private void updateState(){
		QQLinear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				System.out.println("Openid_qq=" + userInfoBean.getOpenid_qq());
				if (userInfoBean.getOpenid_qq() == null
						|| userInfoBean.getOpenid_qq().equals("")) {
					SplusDialog.showDialogMessage(getActivity(), getString("splus_strings_binging08"),
							getString("splus_string_recharge_canle"), getString("splus_string_recharge_ok"), new DialogButLister() {
								
								@Override
								public void butCallBack(int but_status) {
									
								}
							});
				} else {
					System.out.println("unBind.....");
					showRemindDialog(userInfoBean.getOpenid_qq(), 1);
				}

			}
		});
		
		sinaLinear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (userInfoBean.getOpenid_weibo() == null
						|| userInfoBean.getOpenid_weibo().equals("")) {
					SplusDialog.showDialogMessage(getActivity(), getString("splus_strings_binging08"),
							getString("splus_string_recharge_canle"), getString("splus_string_recharge_ok"), new DialogButLister() {
								
								@Override
								public void butCallBack(int but_status) {
									
								}
							});
				} else {
					System.out.println("unBind.....");
					showRemindDialog(userInfoBean.getOpenid_weibo(), 2);
				}

			}
		});
		
		wxLinear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (userInfoBean.getOpenid_weixin() == null
						|| userInfoBean.getOpenid_weixin().equals("")) {
					SplusDialog.showDialogMessage(getActivity(), getString("splus_strings_binging08"),
							getString("splus_string_recharge_canle"), getString("splus_string_recharge_ok"), new DialogButLister() {
								
								@Override
								public void butCallBack(int but_status) {
									
								}
							});
				} else {
					showRemindDialog(userInfoBean.getOpenid_weixin(), 3);
				}

			}
		});
	}
	
	/**
	 * Only a right-button result triggers the unbind request. Nothing is shown if the fragment is
	 * no longer attached.
	 */
	private void showRemindDialog(final String openId, final int plat){
		if (getActivity()!=null) {
			SplusDialog.showDialogMessage(getActivity(), getString("splus_strings_binging07"), 
					getString("splus_string_recharge_canle"), getString("splus_string_recharge_ok"), new DialogButLister() {
				@Override
				public void butCallBack(int but_status) {
					if (but_status == SplusDialog.rightClick) {
						unBindPlatform(openId, plat);
					}
				}
			});
		}

		
	}
	
	/**
	 * Called from HTTP callbacks, so the redraw is posted to the UI thread using the same styles
	 * as the first profile draw.
	 */
	private void changeQQState(final boolean isBind){
		getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBind) {

                	System.out.println("changeQQState");

                	QQImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "qq_bind"));
                	QQTxt.setTextColor(Color.parseColor("#a2a2a2"));
                	QQTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging06"));

                } else {

                	QQImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "qq_unbind"));
                	QQTxt.setTextColor(Color.parseColor("#31a3e5"));
                	QQTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging05"));

                }

            }
        });

		
	}
	
	private void changeSinaState(final boolean isBind){
		getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBind) {

                	SinaImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "sina_bind"));
                	SinaTxt.setTextColor(Color.parseColor("#a2a2a2"));
                	SinaTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging06"));

                } else {

                	SinaImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "sina_unbind"));
                	SinaTxt.setTextColor(Color.parseColor("#31a3e5"));
                	SinaTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging05"));

                }

            }
        });

		
	}
	
	private void changeWxState(final boolean isBind){
		getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBind) {

                	WxImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "wx_bind"));
                	WxTxt.setTextColor(Color.parseColor("#a2a2a2"));
                	WxTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging06"));

                } else {

                	WxImg.setBackgroundResource(ResourceUtil.getDrawableId(getActivity(), "wx_unbind"));
                	WxTxt.setTextColor(Color.parseColor("#31a3e5"));
                	WxTxt.setText(ResourceUtil.getStringId(getActivity(), "splus_strings_binging05"));

                }
                // Runs after either Wx state, so a later profile reload will not bind the same
                // pending openid again. The QQ and Sina versions leave BasePlatform.openId as it
                // is.
                BasePlatform.openId = null;
            }
        });
	}
	
	/**
	 * The mode decides which openid field and row the success callback updates: 1 for QQ, 2 for
	 * Sina, 3 for Wx. Any other mode still sends the request but changes nothing locally.
	 */
	private void bindPlatform(final String openId, final int mode){
        PlatformApi api=new PlatformApi();
        api.setGameid(SplusSdkParams.gameId);
        api.setUsername(SplusSdkParams.accountMode.getUserName());
        api.setOpenid(openId);
        api.setType("4");
        api.setMode(mode+"");
        
        long time=DateUtil.getCurrentTimestamp();
        // The sign is the MD5 of gameId, time and gameKey joined as text; the same time value is
        // sent with it. With gameId 7 and time 1000, the hashed string is "71000" followed by
        // gameKey.
        String sign=MD5Util.getMd5(String.valueOf(SplusSdkParams.gameId)+time+SplusSdkParams.gameKey);
        api.setSign(sign);
        api.setTime(time+"");
        
        JsonHttpListener<PlatformBean> jsonHttpListener=new JsonHttpListener<PlatformBean>(getActivity()) {
            @Override
            public void onRequestSuccess(PlatformBean api) {
                super.onRequestSuccess(api);
                
                System.out.println("onRequestSuccess QQ");

                if (mode == 1) {
                	userInfoBean.setOpenid_qq(openId);

                	changeQQState(true);
                	
				}else if(mode == 2){
					userInfoBean.setOpenid_weibo(openId);
			    	
					changeSinaState(true);
				}else if(mode == 3){
					userInfoBean.setOpenid_weixin(openId);

					changeWxState(true);
				}

            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
                // Clearing the pending openid on failure keeps the next profile load from sending
                // the same bind again.
                BasePlatform.openId = null;
            }
        };
        
        SplusHttpClient.request(api,jsonHttpListener);
    }

    /**
     * Unlike bindPlatform, this also sends the uid, and it signs the request the same way. Local
     * state changes only when the response code is 1; any other code leaves userInfoBean and the
     * rows as they were.
     */
    private void unBindPlatform(final String openId, final int mode){
        RemoveBindApi api=new RemoveBindApi();
        api.setGameid(SplusSdkParams.gameId);
        api.setUsername(SplusSdkParams.accountMode.getUserName());
        api.setUid(SplusSdkParams.accountMode.getUserUid());
        api.setMode(mode+"");
        api.setOpenid(openId);
        
        long time=DateUtil.getCurrentTimestamp();
        String sign=MD5Util.getMd5(String.valueOf(SplusSdkParams.gameId)+time+SplusSdkParams.gameKey);
        api.setSign(sign);
        api.setTime(time+"");
        
        JsonHttpListener<BindRemoveBean> jsonHttpListener=new JsonHttpListener<BindRemoveBean>(getActivity()) {
            @Override
            public void onRequestSuccess(BindRemoveBean api) {
                super.onRequestSuccess(api);
                
                int code = api.getCode();
                System.out.println("apiCode = " + api.getCode());
                
                if (code == 1) {
					// 解绑成功
                	if (mode == 1) {
                		// The field takes whatever openid the response carries rather than being
                		// cleared locally. The next row click chooses between its two dialogs by
                		// that value.
                		userInfoBean.setOpenid_qq(api.getOpenid_qq());

                    	changeQQState(false);
                    	
					} else if(mode == 2){
						userInfoBean.setOpenid_weibo(api.getOpenid_weibo());
				    	
						changeSinaState(false);
					} else if(mode == 3){
						userInfoBean.setOpenid_weixin(api.getOpenid_weixin());
						
						changeWxState(false);
					}
					
				}  
                
            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
            }
        };
        
        SplusHttpClient.request(api,jsonHttpListener);
    }
	
}
