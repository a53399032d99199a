package com.peltarex.sdk.pay;

import com.peltarex.sdk.listener.SpluaPayListener;

/**
 * 支付渠道的结果回调
 */
public interface PayListener extends SpluaPayListener {

}
