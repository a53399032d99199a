/*
 * Receives the WeChat payment result. onCreate passes the launching intent to a WeChat API object
 * built with the configured app id, which calls back onResp on this activity. The response code is
 * then stored in CallPaymentManager.payStatus and the activity closes.
 */
package com.dratevio.common.bxwz.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.peltarex.sdk.pay.CallPaymentManager;
import com.peltarex.sdk.pay.SplusConstansPayConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：errCode 0 成功，-2 取消，其他失败，写入 CallPaymentManager.payStatus
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handleIntent parses the intent and calls this activity's onReq or onResp.
		WXAPIFactory.createWXAPI(this, SplusConstansPayConfig.WX_APP_ID).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		CallPaymentManager.payStatus = resp.errCode;
		// Closes right after the code is stored; the activity never sets a layout of its own.
		finish();
	}
}
