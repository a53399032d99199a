/*
 * Starts a WeChat payment in onCreate and reports its outcome when the user returns to this
 * activity. The isTopay flag skips the onResume that follows the launch straight away. The next
 * onResume reads the shared CallPaymentManager.payStatus and tells CallPaymentManager.payListener
 * about success, cancellation or failure, then finishes.
 */
package com.peltarex.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.peltarex.sdk.pay.CallPaymentManager;
import com.peltarex.sdk.pay.wx.WeChatPay;
import com.peltarex.sdk.util.log.SplusLogUtil;

public class SplusPayActivity extends Activity {

	// 刚发起支付时为true，首次onResume不处理支付结果
	boolean isTopay = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 重建（如旋转屏幕）时支付已经发起，不再重复发起，回到前台时读取结果
		if (savedInstanceState != null) {
			return;
		}
		// The intent must carry a "bundle" extra holding "prepayid".
		String prepayid = (String) getIntent().getBundleExtra("bundle").get("prepayid");
		WeChatPay weChatPay = new WeChatPay(this);
		weChatPay.toPay(prepayid);
		isTopay = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (!isTopay) {
			SplusLogUtil.d(null,"onResume()onResume()onResume()onResume()onResume()"+CallPaymentManager.payStatus);
			// Status 0 means success and -2 means cancel with code 8002. Any other value counts as
			// failure with code 8001.
			if (CallPaymentManager.payStatus == 0) {
				if (CallPaymentManager.payListener !=null) {
					CallPaymentManager.payListener.paySuccese();
				}
			}else if (CallPaymentManager.payStatus == -2) {
				if (CallPaymentManager.payListener !=null) {
					CallPaymentManager.payListener.payFail(8002, "支付取消");
				}
			}else {
				if (CallPaymentManager.payListener !=null) {
					CallPaymentManager.payListener.payFail(8001, "支付失败");
				}
			}
			finish();
		}
		SplusLogUtil.d(null,"isTopay = "+isTopay);
		// Resetting here is why only the first onResume after launching is skipped. After a
		// rebuild the flag stays false, so the next onResume reports at once.
		isTopay = false;
	}
}
