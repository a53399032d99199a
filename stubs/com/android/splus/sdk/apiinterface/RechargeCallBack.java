/*
 * Stand-in for the aggregator host's RechargeCallBack: the game's payment callback.
 */
package com.android.splus.sdk.apiinterface;

public interface RechargeCallBack {

    void rechargeSuccess(UserModel userModel);

    void rechargeFaile(int code, String msg);
}
