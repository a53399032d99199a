/*
 * Sends a WeChat pay request for a prepay id that was created elsewhere. The constructor registers
 * the app id from SplusConstansPayConfig, so that id must be set before construction. toPay fills
 * a PayReq, signs it with MD5 over the fields in key order plus wxAppKey, and only logs whether
 * the request was handed to WeChat.
 */
package com.peltarex.sdk.pay.wx;

import android.app.Activity;

import com.peltarex.sdk.manager.SplusConstansConfig;
import com.peltarex.sdk.pay.SplusConstansPayConfig;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.md5.MD5Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 微信支付：把预支付单号交给微信。微信的结果由 wxapi.WXPayEntryActivity 写入 CallPaymentManager.payStatus
 */
public class WeChatPay {

	private IWXAPI api;

	public WeChatPay(Activity activity) {
		// WX_APP_ID is read at construction; changing it afterwards does not affect this instance.
		api = WXAPIFactory.createWXAPI(activity, SplusConstansPayConfig.WX_APP_ID);
		api.registerApp(SplusConstansPayConfig.WX_APP_ID);
	}

	public void toPay(String prepayid) {
		PayReq req = new PayReq();
		req.appId = SplusConstansPayConfig.WX_APP_ID;
		req.partnerId = SplusConstansPayConfig.WX_PARTNER_ID;
		req.prepayId = prepayid;
		req.packageValue = "Sign=WXPay";
		// A random UUID without its hyphens gives a 32-character hex nonce for each request.
		req.nonceStr = UUID.randomUUID().toString().replace("-", "");
		// Seconds since the epoch, as text.
		req.timeStamp = String.valueOf(DateUtil.getUnixTime());
		// 签名：参数名按 ASCII 排序，末尾加商户密钥，MD5 大写
		req.sign = MD5Util.getMd5("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=" + SplusConstansConfig.wxAppKey);
		// false only means the request could not be sent; it says nothing about payment success.
		boolean isSend = api.sendReq(req);
		SplusLogUtil.d(null, "WeChatPay prepayid=" + prepayid + " sendReq=" + isSend);
	}
}
