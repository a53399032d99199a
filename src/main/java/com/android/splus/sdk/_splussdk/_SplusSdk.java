/*
 * Connects the game-facing IPayManager calls to a backing login and payment SDK reached through
 * SplusApiManager, using one shared instance. onCreate decides which account features
 * FuctionManager exposes. setInitBean must run before init, because init, login and recharge all
 * read mInitBean. init runs the base InitBean setup, then the backing SDK init, and reports the
 * result through the stored InitCallBack. Login hands the backing account's uid, name, timestamp
 * and sign to the base class. Recharge gets an order id from the base class, then sends order and
 * role details in a Bundle to the backing payment call, while lifecycle calls are mostly passed on
 * to the base class.
 */
package com.android.splus.sdk._splussdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.splus.sdk.apiinterface.AbstractIPayManager;
import com.android.splus.sdk.apiinterface.AppSdkInfoUtil;
import com.android.splus.sdk.apiinterface.FuctionManager;
import com.android.splus.sdk.apiinterface.IPayManager;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.LogoutCallBack;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.RechargeOriderCallBack;
import com.android.splus.sdk.apiinterface.SDKLog;
import com.peltarex.sdk.fragment.PayGameFragment;
import com.peltarex.sdk.listener.SpluaPayListener;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.SplusApiManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class _SplusSdk extends AbstractIPayManager implements IPayManager {

    private static final String TAG = "_Test";
    /**
     * Shared instance created lazily by getInstance; the constructor is private, so this is the
     * only way to obtain one.
     */
    private static _SplusSdk _msplus;
    /**
     * activity is set only in onCreate and is used for exitSDK and for login success in login().
     * mActivity is updated by login, onResume and onPause, and is the activity the backing SDK
     * login and lifecycle calls use.
     */
    private Activity activity, mActivity;
    private InitBean mInitBean;
    private Properties mProperties;
    private LoginCallBack mLoginCallBack;
    private InitCallBack mInitCallBack;


    private String mAppId;
    private String mAppkey;
    /**
     * Set only in onCreate when the game server address matches a test marker; recharge reads it
     * to pick the sdkType value.
     */
    private boolean isSplusTest = false;
    private boolean isSdkInited = false;


    SharedPreferences shareLoginSharedPreferences;
    RechargeBean mRechargeBean = null;

    private _SplusSdk() {
    }

    /**
     * Checks for null once without the lock and again inside it, so concurrent first calls still
     * create a single instance.
     */
    public static _SplusSdk getInstance() {

        if (_msplus == null) {
            synchronized (_SplusSdk.class) {
                if (_msplus == null) {
                    _msplus = new _SplusSdk();
                }
            }
        }
        return _msplus;
    }

    @Override
    public void onCreate(Activity act) {
        super.onCreate(act);

        SDKLog.d(TAG, "onCreate  new----");

        this.activity = act;

        // When no properties are returned, the else branch applies the production feature
        // settings.
        Properties properties = AppSdkInfoUtil.getSplusSdkWebsite(act);
        if (properties != null) {
            String splusGameServer = properties.getProperty("splusGameServer");
            // Test mode is chosen when the splusGameServer property contains either of the two
            // markers; any other address takes the production settings.
            if (splusGameServer.contains("203.0.113.10") || splusGameServer.contains("apitest")) {
                isSplusTest = true;
                FuctionManager.getFuctionManager().setSwitchAccount(true);//是否显示切换账号按钮
                FuctionManager.getFuctionManager().setEnterUserCenter(true);//是否显示个人中心
                FuctionManager.getFuctionManager().setLogout(true);//是否显示退出登录按钮
                FuctionManager.getFuctionManager().setEnterBBS(false);//是否显示论坛
            } else {
                FuctionManager.getFuctionManager().setSwitchAccount(false);
                FuctionManager.getFuctionManager().setEnterUserCenter(false);
                FuctionManager.getFuctionManager().setLogout(true);
                FuctionManager.getFuctionManager().setEnterBBS(false);
            }

        }else{
            FuctionManager.getFuctionManager().setSwitchAccount(false);//是否显示切换账号按钮
            FuctionManager.getFuctionManager().setEnterUserCenter(false);//是否显示个人中心
            FuctionManager.getFuctionManager().setLogout(true);//是否显示退出登录按钮
            FuctionManager.getFuctionManager().setEnterBBS(false);//是否显示论坛
        }

        // Whatever branch ran above, these two calls leave switch account and user center turned
        // on. Logout stays on and BBS stays off, because every branch sets them the same way.
        FuctionManager.getFuctionManager().setSwitchAccount(true);//是否显示切换账号按钮
        FuctionManager.getFuctionManager().setEnterUserCenter(true);//是否显示个人中心
    }


    @Override
    public void setInitBean(InitBean initBean) {
        super.setInitBean(initBean);
        this.mInitBean = initBean;
        mProperties = mInitBean.getProperties();
    }

    @Override
    public void init(final Activity act, Integer gameid, String appkey, final InitCallBack initCallBack, boolean useUpdate, Integer orientation) {
        SDKLog.d(TAG, "init");
        super.init(act, gameid, appkey, initCallBack, useUpdate, orientation);
        mInitCallBack = initCallBack;

        // Initialisation has two stages: the backing SDK init runs only if the base initSplus
        // reports success. A failure at either stage reports 6002 with an empty message.
        mInitBean.initSplus(act, initCallBack, new InitBean.InitBeanSuccess() {
            @Override
            public void initBeaned(boolean issuccess) {
                if (issuccess) {
                    SplusApiManager.getInstance(act).init(new com.peltarex.sdk.listener.backed.InitCallBack() {
                        @Override
                        public void initSuccess() {
                            // isSdkInited turns true when the backing SDK finishes init. onResume
                            // and onPause forward to the backing SDK only after this, and
                            // onRestart calls login() again while it is still false and the game
                            // has asked for a login.
                            isSdkInited = true;
                            // 6001 with a null message is the only success report sent to the
                            // game.
                            mInitCallBack.initSuccess(6001, null);
                        }

                        @Override
                        public void initFailer() {
                            Log.e(TAG, "发送追踪接口");
                            mInitCallBack.initFaile(6002, "");
                        }
                    });
                } else {
                    Log.e(TAG, "发送追踪接口");
                    mInitCallBack.initFaile(6002, "");
                }
            }
        });
    }

    /**
     * Posts the toast to the UI thread, so callers on a background thread can use it.
     */
    public void ToastShow(final Activity act, final String string) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, string, Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    public void login(final Activity act, final LoginCallBack loginCallBack) {
        super.login(act, loginCallBack);
        mActivity = act;
        mLoginCallBack = loginCallBack;

        setLoginCallBack(loginCallBack);
        login();
    }

    /**
     * Requires mActivity, mLoginCallBack and mInitBean to be set, which login(Activity,
     * LoginCallBack) and setInitBean ensure.
     */
    void login() {
        SplusApiManager.getInstance(mActivity).login(new com.peltarex.sdk.listener.backed.LoginCallBack() {
            @Override
            public void onLoginSuccess(SplusAccount splusAccount) {
                Map<String, String> loginparm = new HashMap<>();
                loginparm.put("partner_time", splusAccount.getTimestamp());
                loginparm.put("partner_sign", splusAccount.getSign());
                // The timestamp and sign are passed to the base class as partner_time and
                // partner_sign before loginSuccessSplus runs. The other account fields are sent as
                // empty strings.
                loginSetParams(loginparm);
                loginSuccessSplus(activity,mInitBean, String.valueOf(mInitBean.getGameid()), splusAccount.getUserUid(), "", "", splusAccount.getUserName(), "");
            }


            @Override
            public void onLoginFail() {
                // A failed backing login reports 8002 and a cancelled one reports 8003, both with
                // empty messages.
                mLoginCallBack.loginFaile(8002, "");
            }

            @Override
            public void onLginCanle() {
                mLoginCallBack.loginFaile(8003, "");
            }
        });
    }

    /**
     * Only builds the dialog; the caller must call show() on the returned builder.
     */
    public AlertDialog.Builder showTestDialog(Activity act, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle(title);
        builder.setMessage(message);
        return builder;
    }

    @Override
    public void recharge(Activity act, final RechargeBean rechargeBean, final RechargeCallBack rechargeCallBack) {
        // Both recharge entry points take the same path.
        rechargeByQuota(act, rechargeBean, rechargeCallBack);
    }

    @Override
    public void rechargeByQuota(final Activity act, final RechargeBean rechargeBean, final RechargeCallBack rechargeCallBack) {
        super.rechargeByQuota(act, rechargeBean, rechargeCallBack);

        // A null bean returns silently after the base call, and no recharge callback fires.
        if (null == rechargeBean) {
            return;
        }
        rechargeBean.setInitBean(mInitBean);
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The base class supplies the game order id through this callback. The Bundle is
                // then built and the payment started inside another runOnUiThread post.
                getSplusRecharge(act, rechargeBean, rechargeCallBack, new RechargeOriderCallBack() {
                    @Override
                    public void callBack(final String orider) {
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("gameOrderid", orider);
                                // Numeric fields become strings, so a money value of 6.0f is sent
                                // as "6.0" and a serverId of 12 as "12".
                                bundle.putString("productId", String.valueOf(rechargeBean.getProductId()));
                                bundle.putString("productName", String.valueOf(rechargeBean.getProductName()));
                                bundle.putString("roleId", rechargeBean.getRoleId());
                                bundle.putString("roleName", rechargeBean.getRoleName());
                                bundle.putString("serverName", rechargeBean.getServerName());
                                bundle.putString("serverId", String.valueOf(rechargeBean.getServerId()));
                                // The game version sent is fixed and does not come from the bean.
                                String gameVersion = "1.0.1";
                                bundle.putString("gamever", gameVersion);
                                bundle.putString("pext", rechargeBean.getPext());
                                float money = rechargeBean.getMoney();
                                bundle.putString("money", String.valueOf(money));

                                // splusPayType is always "1"; sdkType is "2" in test mode and "1"
                                // otherwise.
                                bundle.putString("splusPayType", String.valueOf(1));//sdk渠道
                                bundle.putString("inType", PayGameFragment.PAY_UI);

                                if(isSplusTest){
                                    bundle.putString("sdkType", "2");
                                }else{
                                    bundle.putString("sdkType", "1");
                                }

                                //角色等级
                                String rolelevel = rechargeBean.getLevelRole();

                                SDKLog.d(TAG, "bundle = " + bundle.toString() + "    rolelevel---------" + rolelevel);

                                SplusApiManager.getInstance(act).recharge(bundle, new SpluaPayListener() {
                                    @Override
                                    public void paySuccese() {
                                        // Success passes the user model held by the base class,
                                        // not any data from the payment.
                                        rechargeCallBack.rechargeSuccess(mUserModel);
                                    }

                                    @Override
                                    public void payFail(int code, String error) {
                                        // 8002 means the user cancelled the payment
                                        if (8002 == code) {
                                            rechargeCallBack.rechargeFaile(1003, "");
                                        } else {
                                            // Every other failure code becomes 1002, and the
                                            // backing error text is not passed on to the game.
                                            rechargeCallBack.rechargeFaile(1002, "");
                                        }
                                    }
                                });
                            }
                        });

                    }
                });
            }
        });


    }

    @Override
    public void exitSDK() {
        super.exitSDK();
        // Finishes the activity stored by onCreate, not the one passed to later calls.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public void logout(final Activity act, final LogoutCallBack logoutCallBack) {
        SDKLog.d(TAG, "logout");
        super.logout(act, logoutCallBack);
        // Clears the autoLogin flag in the private AutoLogin preferences; commit writes
        // synchronously before the callback check. No backing SDK logout call is made here.
        shareLoginSharedPreferences = act.getSharedPreferences("AutoLogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_auto = shareLoginSharedPreferences.edit();
        editor_auto.putString("autoLogin", "0");
        editor_auto.commit();

        // The game's callback fires only when logout is enabled, and every branch of onCreate
        // enables it.
        if(FuctionManager.getFuctionManager().isLogout())
            logoutCallBack.logoutCallBack();
    }

    @Override
    public void myCardRecharge(Activity act, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {
        super.myCardRecharge(act, rechargeBean, rechargeCallBack);
    }

    @Override
    public void setDBUG(boolean is) {
        SDKLog.d(TAG, "setDBUG");
        super.setDBUG(is);
    }

    @Override
    public void enterUserCenter(final Activity act, final LogoutCallBack logoutCallBack) {
        SDKLog.d(TAG, "onDestroy");
        super.enterUserCenter(act,logoutCallBack);
        if(FuctionManager.getFuctionManager().isEnterUserCenter())
            SplusApiManager.getInstance(act).userCenter();

    }

    @Override
    public void enterBBS(final Activity act) {
        SDKLog.d(TAG, "onDestroy");
        super.enterBBS(act);
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * After the base call, the statistics are only written to the debug log.
     */
    @Override
    public void sendGameStatics(Activity act, String serverId, String serverName, String roleId, String roleName, String level, String stats, String extend1, String extend2) {
        super.sendGameStatics(act, serverId, serverName, roleId, roleName, level, stats, extend1, extend2);
        SDKLog.d(TAG, "serverId = " + serverId + "  serverName = " + serverName + "  roleId = " + roleId + "  roleName = " + roleName + "  level = " + level + "  stats = " + stats + "  extend1 = " + extend1 + "  extend2 = " + extend2);
    }

    @Override
    public void switchAccount(final Activity act, final LoginCallBack loginCallBack) {
        super.switchAccount(act, loginCallBack);

        if(FuctionManager.getFuctionManager().isSwitchAccount()){
            setLoginCallBack(loginCallBack);
        // Clears autoLogin the same way logout does before starting a fresh backing login.
        shareLoginSharedPreferences = act.getSharedPreferences("AutoLogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_auto = shareLoginSharedPreferences.edit();
        editor_auto.putString("autoLogin", "0");
        editor_auto.commit();

        // Unlike login(), this path does not update mLoginCallBack or mActivity. Results go to the
        // callback passed here, and success uses this call's activity.
        SplusApiManager.getInstance(act).login(new com.peltarex.sdk.listener.backed.LoginCallBack() {
            @Override
            public void onLoginSuccess(SplusAccount splusAccount) {
                Map<String, String> loginparm = new HashMap<>();
                loginparm.put("partner_time", splusAccount.getTimestamp());
                loginparm.put("partner_sign", splusAccount.getSign());
                loginSetParams(loginparm);
                loginSuccessSplus(act,mInitBean, String.valueOf(mInitBean.getGameid()), splusAccount.getUserUid(), "", "", splusAccount.getUserName(), "");
            }

            @Override
            public void onLoginFail() {
                loginCallBack.loginFaile(8002, "");
            }

            @Override
            public void onLginCanle() {
                loginCallBack.loginFaile(8003, "");
                SDKLog.d(TAG, "login-------------------onLginCanle");
            }
        });
        }
    }

    @Override
    public void creatFloatButton(Activity act, boolean showlasttime, int align, float position) {
        // The backing float window is shown before the base call; dissmissFloatButton hides it,
        // also before its base call.
        SplusApiManager.getInstance(act).showFloatWindow();

        SDKLog.d(TAG, "creatFloatButton");
        super.creatFloatButton(act, showlasttime, align, position);
    }

    @Override
    public void dissmissFloatButton(Activity act) {
        SDKLog.d(TAG, "dissmissFloatButton");
        SplusApiManager.getInstance(act).hideFloatWindow();
        super.dissmissFloatButton(act);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume(Activity act) {
        super.onResume(act);
        // Updating mActivity here means a later login() from onRestart uses the most recent
        // activity.
        mActivity = act;
        SDKLog.d(TAG, "onResume" + "isLogin:" + isSdkInited);
        if (isSdkInited) {
            SplusApiManager.getInstance(mActivity).onResume();
            SDKLog.d(TAG, "onResume" + "1111isLogin:" + isSdkInited);
        }
    }

    @Override
    public void onPause(Activity act) {
        super.onPause(act);
        mActivity = act;
        SDKLog.d(TAG, "onPause");
        // Before init completes, pause is passed only to the base class.
        if (isSdkInited) {
            SplusApiManager.getInstance(mActivity).onPause();
        }
    }


    @Override
    public void onStop(Activity act) {
        super.onStop(act);
        SDKLog.d(TAG, "onStop");
    }


    @Override
    public void onRestart(Activity act) {
        super.onRestart(act);

        SDKLog.d(TAG, "onRestart" + "isLogin:" + isSdkInited);
        // mLoginCallBack is non-null only after login(Activity, LoginCallBack) has run, so no
        // login starts on restart before the game asks for one.
        if(!isSdkInited && mLoginCallBack != null){
        login();
        }
    }

    @Override
    public void onStart(Activity act) {
        super.onStart(act);
        SDKLog.d(TAG, "onStart");
    }

    @Override
    public void onDestroy(Activity act) {
        SDKLog.d(TAG, "onDestroy");
        super.onDestroy(act);
    }
}
