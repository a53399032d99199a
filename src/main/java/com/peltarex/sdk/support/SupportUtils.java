/*
 * Initialises the SDK. init() first loads settings from the splusdkconfig.properties asset into
 * static config fields, and only when the game id and key were found does it build an InitApi
 * request. That request carries screen size, IMEI, brand, OS version, game id, a timestamp and an
 * MD5 signature, and goes out through SplusHttpClient. A non-null InitBean response is copied
 * field by field into the InitBean singleton before initSuccess(); a null bean or a failed request
 * calls initFailer(). getSplusSdkParams has to run before the signing step, because gameId and
 * gameKey come from the values it loads.
 */
package com.peltarex.sdk.support;

import android.app.Activity;
import android.content.Context;

import com.peltarex.sdk.api.AbstractApi;
import com.peltarex.sdk.api.InitApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.backed.InitCallBack;
import com.peltarex.sdk.manager.SplusConstansConfig;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.pay.SplusConstansPayConfig;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.md5.MD5Util;
import com.peltarex.sdk.util.util.SplusPhoneuitl;

import java.io.InputStream;
import java.util.Properties;

public class SupportUtils {
	/**
	 * 初始化接口
	 */		
	public static void init (final Context context, final InitCallBack initCallBack) {		
		System.out.println("init");
		// False means the asset was missing or unreadable, or lacked splusGameId or splusGameKey;
		// no request is sent then, and initFailer() is called directly on this thread.
		boolean isSucc = getSplusSdkParams(context);
		if(!isSucc){
			initCallBack.initFailer();
		}else {
			InitApi mInitApi = new InitApi();
			mInitApi.setHpixels(SplusPhoneuitl.getHpixels(context) + "");
			mInitApi.setWpixels(SplusPhoneuitl.getWpixels(context) + "");
			//移动游戏中心ID
			mInitApi.setReferer("Splus");
			//合作方
			mInitApi.setPartnerType("2");
			//手机IMEI串号
			mInitApi.setImei(SplusPhoneuitl.getIMEI(context));
			//品牌
			mInitApi.setMode(SplusPhoneuitl.getBrand());
			//游戏id
			SplusSdkParams.gameId = SplusConstansConfig.splusGameId;
			// Copied from the loaded config so that the signature below uses the values just read
			// from the asset.
			SplusSdkParams.gameKey = SplusConstansConfig.splusGameKey;

			mInitApi.setGameid(SplusSdkParams.gameId);
			//平台
			mInitApi.setOs("android");
			//系统版本
			mInitApi.setOsver(SplusPhoneuitl.OSVER);

			long time = DateUtil.getCurrentTimestamp();
			// The sign is the MD5 of game id, timestamp and game key joined with no separator, so
			// id 7, time 42 and key k hash the string "742k"; the same time value is sent in the
			// request.
			String sign = MD5Util.getMd5(SplusSdkParams.gameId + time + SplusSdkParams.gameKey);
			//签名
			mInitApi.setSign(sign);
			//时间戳
			mInitApi.setTime(time+"");


			JsonHttpListener<InitBean> jsonHttpListener = new JsonHttpListener<InitBean>(context) {
				@Override
				public void onRequestSuccess(InitBean mInitBean) {
					super.onRequestSuccess(mInitBean);
					// Each field is copied into the shared InitBean instance, where other code can
					// read it; the response object itself is not stored.
					if (mInitBean != null) {
						InitBean.getInstance().setCode(mInitBean.getCode());
						InitBean.getInstance().setDeviceno(mInitBean.getDeviceno());
						InitBean.getInstance().setMsg(mInitBean.getMsg());
						InitBean.getInstance().setKey(mInitBean.getKey());
						InitBean.getInstance().setService(mInitBean.getService());
						InitBean.getInstance().setOpenid(mInitBean.getOpenid());
						InitBean.getInstance().setInfo(mInitBean.getInfo());
						InitBean.getInstance().setBbs_url(mInitBean.getBbs_url());
						InitBean.getInstance().setAgreement_url(mInitBean.getAgreement_url());
						InitBean.getInstance().setGift_url(mInitBean.getGift_url());
						initCallBack.initSuccess();
					} else {
						initCallBack.initFailer();
					}
				}

				@Override
				public void onResultFail(ErrorBean errorBean) {
					// Request errors end in initFailer() after the base listener's own handling.
					super.onResultFail(errorBean);
					initCallBack.initFailer();
				}

			};
			SplusHttpClient.request(mInitApi, jsonHttpListener);
		}
	}

	/**
	 * Returns true only when the asset loaded and contained both splusGameId and splusGameKey; the
	 * other keys are optional and are only logged when absent.
	 */
	private static boolean getSplusSdkParams(Context context) {

			boolean configOk = true;
		try {
			Properties properties = null;
			// context must be an Activity, because any other Context makes the cast throw
			// ClassCastException, which the catch below turns into false.
			InputStream inputStream = ((Activity)context).getResources().getAssets().open("splusdkconfig.properties");
			if(inputStream!=null ){
				properties = new Properties();
				try {
					properties.load(inputStream);
				} finally {
					// The stream is closed even when load() throws, and that exception then
					// reaches the outer catch.
					inputStream.close();
				}
				SplusLogUtil.d(null,"assets/splusdkconfig.properties:"+properties.toString());
			}

			if(properties!=null ){
				// A key that is present overwrites the static default, while an absent key leaves
				// the field at whatever value it already had.
				if(properties.containsKey("splusGameId") ){
					SplusConstansConfig.splusGameId =	properties.getProperty("splusGameId").intern();
				}else  {
					configOk = false;
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key splusGameId is null");
				}
				if(properties.containsKey("splusGameKey") ){
					SplusConstansConfig.splusGameKey =	properties.getProperty("splusGameKey").intern();
				}else  {
					configOk = false;
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key splusGameKey is null");
				}
				if(properties.containsKey("qqAppId") ){
					SplusConstansConfig.qqAppId =	properties.getProperty("qqAppId").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key qqAppId is null");
				}
				if(properties.containsKey("qqAppKey") ){
					SplusConstansConfig.qqAppKey =	properties.getProperty("qqAppKey").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key qqAppKey is null");
				}
				if(properties.containsKey("qqOfferId") ){
					SplusConstansConfig.qqOfferId =	properties.getProperty("qqOfferId").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key qqOfferId is null");
				}
				if(properties.containsKey("sniaAppKey") ){
					SplusConstansConfig.sniaAppKey =	properties.getProperty("sniaAppKey").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key sniaAppKey is null");
				}
				if(properties.containsKey("sniaRedirectUrl") ){
					SplusConstansConfig.sniaRedirectUrl =	properties.getProperty("sniaRedirectUrl").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key sniaRedirectUrl is null");
				}
				if(properties.containsKey("wxAppId") ){
					SplusConstansConfig.wxAppId =	properties.getProperty("wxAppId").intern();
					// wxAppId is written to both config classes so that the payment config sees
					// the same id.
					SplusConstansPayConfig.WX_APP_ID = SplusConstansConfig.wxAppId;
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key wxAppId is null");
				}
				if(properties.containsKey("wxAppKey") ){
					SplusConstansConfig.wxAppKey =	properties.getProperty("wxAppKey").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key wxAppKey is null");
				}
				if(properties.containsKey("wxPartnerId") ){
					// wxPartnerId goes only to the pay config, not to SplusConstansConfig.
					SplusConstansPayConfig.WX_PARTNER_ID =	properties.getProperty("wxPartnerId").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key wxPartnerId is null");
				}
				if(properties.containsKey("splusServerUrl") ){
					// Overwrites the static AbstractApi.BASE_URL before init() builds its request.
					AbstractApi.BASE_URL =	properties.getProperty("splusServerUrl").intern();
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key splusServerUrl is null");
				}
				if(properties.containsKey("splusNotifyUrl") ){
					String splusNotifyUrl = properties.getProperty("splusNotifyUrl").intern();
					// The notify URL is passed through a setter instead of a direct field write.
					SplusConstansPayConfig.setSplusPayNotifyUrl(splusNotifyUrl);
				}else  {
					SplusLogUtil.d(null,"assets/splusdkconfig.properties: key splusNotifyUrl is null");
				}
			}else {
				// Reached when open() returned null, which leaves properties null.
				configOk = false;
				SplusLogUtil.d(null,"assets/splusdkconfig.properties is noexit");
			}
		} catch (Exception e) {
			// Any exception, including a missing asset, a read error or the cast failure above,
			// yields false and logs the same text as a missing file.
			configOk = false;
			SplusLogUtil.d(null,"assets/splusdkconfig.properties is noexit");
		}
		return configOk;
	}

}
