/*
 * Stand-in for the aggregator host's AbstractIPayManager, the base of a channel plug-in such as
 * _SplusSdk. It keeps what it is given and hands results on to the game: the game's LoginCallBack
 * gets the user loginSuccessSplus builds, getSplusRecharge makes an order id and calls back with
 * it. The lifecycle and entry hooks do nothing here.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractIPayManager {

    private static int orderCount;

    /** The user of the last login, given to RechargeCallBack.rechargeSuccess. */
    protected UserModel mUserModel;

    private LoginCallBack loginCallBack;
    private Map<String, String> loginParams = new HashMap<String, String>();
    private String orderId;

    public void onCreate(Activity act) {
    }

    public void setInitBean(InitBean initBean) {
    }

    public void init(Activity act, Integer gameid, String appkey, InitCallBack initCallBack, boolean useUpdate, Integer orientation) {
    }

    public void login(Activity act, LoginCallBack loginCallBack) {
    }

    public abstract void recharge(Activity act, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack);

    public void rechargeByQuota(Activity act, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {
    }

    public void exitSDK() {
    }

    public void logout(Activity act, LogoutCallBack logoutCallBack) {
    }

    public void myCardRecharge(Activity act, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {
    }

    public void setDBUG(boolean is) {
    }

    public void enterUserCenter(Activity act, LogoutCallBack logoutCallBack) {
    }

    public void enterBBS(Activity act) {
    }

    public void sendGameStatics(Activity act, String serverId, String serverName, String roleId, String roleName, String level, String stats, String extend1, String extend2) {
    }

    public void switchAccount(Activity act, LoginCallBack loginCallBack) {
    }

    public void creatFloatButton(Activity act, boolean showlasttime, int align, float position) {
    }

    public void dissmissFloatButton(Activity act) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onResume(Activity act) {
    }

    public void onPause(Activity act) {
    }

    public void onStop(Activity act) {
    }

    public void onRestart(Activity act) {
    }

    public void onStart(Activity act) {
    }

    public void onDestroy(Activity act) {
    }

    protected void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    /** Extra login parameters the plug-in sends with the host's login check. */
    protected void loginSetParams(Map<String, String> params) {
        loginParams = params;
    }

    public Map<String, String> getLoginParams() {
        return loginParams;
    }

    protected void loginSuccessSplus(Activity act, InitBean initBean, String gameid, String uid, String token, String sessionid, String userName, String ext) {
        mUserModel = new UserModel(gameid, uid, userName);
        SDKLog.d("AbstractIPayManager", "loginSuccessSplus " + mUserModel + " " + loginParams);
        loginCallBack.loginSuccess(mUserModel);
    }

    protected void getSplusRecharge(Activity act, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack, RechargeOriderCallBack oriderCallBack) {
        orderId = "H" + System.currentTimeMillis() + (++orderCount);
        SDKLog.d("AbstractIPayManager", "getSplusRecharge " + orderId);
        oriderCallBack.callBack(orderId);
    }

    /** The order id getSplusRecharge made last. */
    public String getOrderId() {
        return orderId;
    }
}
