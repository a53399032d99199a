/*
 * Starts a payment through the channel chosen by payType and routes the outcome to a PayListener
 * kept in a static field. Type "3" opens SplusPayActivity with the prepay id, and "5" pushes a
 * point-card fragment onto the SplusFragmentManager singleton, which must already exist. Types "1"
 * and "2" go to ChannelBilling, whose callback maps 0 to paySuccese, -2 to payFail 8002 and any
 * other status to payFail 8001. Any other type fails at once with 8001.
 */
package com.peltarex.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltarex.billing.ChannelBilling;
import com.peltarex.sdk.activity.SplusPayActivity;
import com.peltarex.sdk.bean.OriderBean;
import com.peltarex.sdk.fragment.YeePayUnCardFragment;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.util.log.SplusLogUtil;

/**
 * 调起支付渠道：3 微信，5 点卡，1 支付宝，2 财付通
 */
public class CallPaymentManager {

	/**
	 * 当前支付的回调
	 */
	public static PayListener payListener = null;

	/**
	 * 渠道返回的支付状态：0 成功，-2 取消，其他失败
	 */
	public static int payStatus = -1;

	public void pay(Activity activity, String payType, OriderBean oriderBean,
			OriderInfo oriderInfo, PayListener listener) {
		// The callback reads this field when the result arrives, so a second pay call before then
		// redirects the first result to the newer listener.
		payListener = listener;
		// Reset so that a status from a previous payment is not read as this payment's result.
		payStatus = -1;
		SplusLogUtil.d(null, "payType=" + payType + " orderid=" + oriderBean.getOrderid());
		if ("3".equals(payType)) {
			// 微信支付，结果在 SplusPayActivity 回到前台时读取 payStatus
			Bundle bundle = new Bundle();
			bundle.putString("prepayid", oriderBean.getPrepayid());
			Intent intent = new Intent(activity, SplusPayActivity.class);
			// The prepay id travels inside a nested Bundle under the key "bundle", not as a direct
			// extra.
			intent.putExtra("bundle", bundle);
			activity.startActivity(intent);
		} else if ("5".equals(payType)) {
			// 点卡支付
			String money = oriderInfo.getMoney();
			Bundle bundle = new Bundle();
			bundle.putString(YeePayUnCardFragment.YeePay_Key_OriderId, oriderBean.getOrderid());
			bundle.putString(YeePayUnCardFragment.YeePay_Key_ProductName, oriderInfo.getProductName());
			// The product name fills both the name and the description slots.
			bundle.putString(YeePayUnCardFragment.YeePay_Key_ProductDec, oriderInfo.getProductName());
			bundle.putString(YeePayUnCardFragment.YeePay_Key_ProductType, oriderInfo.getProductId());
			// money is parsed as a float and truncated: "6.50" gives 6, and text that is not a
			// number throws NumberFormatException.
			bundle.putInt(YeePayUnCardFragment.YeePay_Key_Amount, (int) Float.parseFloat(money));
			YeePayUnCardFragment yeePayUnCardFragment = new YeePayUnCardFragment();
			yeePayUnCardFragment.setArguments(bundle);
			// addToBackStack true keeps the current screen hidden below, so going back returns to
			// it.
			SplusFragmentManager.getSplusFragmentManager().addFragment(yeePayUnCardFragment, true);
		} else if ("1".equals(payType) || "2".equals(payType)) {
			// 支付宝、财付通
			ChannelBilling.pay(activity, payType, oriderBean.getOrderid(), oriderInfo.getMoney(),
					new ChannelBilling.ResultListener() {
						@Override
						public void onResult(int status) {
							// Stored first so that other code can read the final status as well as
							// the listener.
							payStatus = status;
							if (payStatus == 0) {
								payListener.paySuccese();
							} else if (payStatus == -2) {
								payListener.payFail(8002, "支付取消");
							} else {
								payListener.payFail(8001, "支付失败");
							}
						}
					});
		} else {
			// 未选择支付方式
			payListener.payFail(8001, "支付失败");
		}
	}
}
