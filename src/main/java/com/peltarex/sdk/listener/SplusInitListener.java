package com.peltarex.sdk.listener;

import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.InitBean;

/**
 * 
 * @Description: SDK初始化监听接口
 */

public interface SplusInitListener {
	/**
	 * 初始化成功
	 */
	void onSuccess(InitBean init);
	
	/**
	 * 初始化失败 
	 * @param errorBean
	 */
	void onFailer(ErrorBean errorBean);
}
