/*
 * Stand-in for the Alipay (pay type 1) and Tenpay (pay type 2) client SDKs, which this project
 * has no client code for. It never pays: every request is answered "not paid", on the main
 * looper, as a channel's result arrives. An order becomes paid only at the backend stand-in.
 */
package com.peltarex.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ChannelBilling {

	/** The channel's answer: not paid. */
	public static final int RESULT_UNPAID = -1;

	public interface ResultListener {
		void onResult(int status);
	}

	public static void pay(Activity activity, String payType, String orderId, String money,
			final ResultListener listener) {
		System.out.println("ChannelBilling: pay type " + payType + ", order " + orderId + ", "
				+ money + ": not paid");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(RESULT_UNPAID);
			}
		});
	}
}
