package com.peltarex.sdk.pay.wx;

import android.app.Activity;

import com.peltarex.sdk.pay.SplusConstansPayConfig;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把预支付单号交给微信。微信的结果由 wxapi.WXPayEntryActivity 写入 CallPaymentManager.payStatus
 */
public class WeChatPay {

	private IWXAPI api;

	public WeChatPay(Activity activity) {
		api = WXAPIFactory.createWXAPI(activity, SplusConstansPayConfig.WX_APP_ID);
		api.registerApp(SplusConstansPayConfig.WX_APP_ID);
	}

	public void toPay(String prepayid) {
		PayReq req = new PayReq();
		req.appId = SplusConstansPayConfig.WX_APP_ID;
		req.prepayId = prepayid;
		boolean isSend = api.sendReq(req);
		SplusLogUtil.d(null, "WeChatPay prepayid=" + prepayid + " sendReq=" + isSend);
	}
}
