/*
 * Stand-in for the aggregator host's RechargeOriderCallBack: receives the order id the host made
 * in AbstractIPayManager.getSplusRecharge.
 */
package com.android.splus.sdk.apiinterface;

public interface RechargeOriderCallBack {

    void callBack(String orider);
}
