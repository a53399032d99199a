/*
 * Base class for request descriptors: each subclass names an endpoint path and may add its own
 * fields, and callers read getUrl, getHttpMethod and getParams to build the call. getParams copies
 * the subclass's non-null fields into RequestParams by reflection. Then, while isSplusHttp is
 * true, it adds paging, game, device, time and signature values.
 */
package com.peltarex.sdk.api;

import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.http.HttpMethod;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.md5.MD5Util;
import com.peltarex.sdk.util.util.SplusPhoneuitl;
import com.ta.util.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;

public abstract class AbstractApi {

	protected static final String TAG = "SplusSdk_AbstractApi";
	private static final String sign = "sign";
	/**
	 * Static and shared by every request type; getUrl falls back to it whenever EX_BASE_URL is
	 * null or empty.
	 */
	public static String BASE_URL = "https://api.sdk-host.example";
	public String EX_BASE_URL = "";

	protected abstract String getPath();

	/**
	 * Sent as pageSize only when isPage is true, alongside pageNo, which starts at 1.
	 */
	private final int pageSize = 10;
	private int pageNo = 1;
	protected boolean isPage = false;
	protected boolean isSplusHttp = true;

	public String getEX_BASE_URL() {
		return EX_BASE_URL;
	}

	public void setEX_BASE_URL(String eX_BASE_URL) {
		EX_BASE_URL = eX_BASE_URL;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public boolean isPage() {
		return isPage;
	}

	public void setIsPage(boolean isPage) {
		this.isPage = isPage;
	}

	/**
	 * GET unless a subclass overrides it.
	 */
	public HttpMethod getHttpMethod() {
		return HttpMethod.GET;
	}

	public boolean isSplusHttp() {
		return isSplusHttp;
	}

	public void setSplusHttp(boolean isSplusHttp) {
		this.isSplusHttp = isSplusHttp;
	}

	// 返回调用接口的URL地址
	public String getUrl() {

		SplusLogUtil.d(TAG, "URL=" + BASE_URL + getPath());

		return EX_BASE_URL != null && !"".equals(EX_BASE_URL)?EX_BASE_URL + getPath()
				:BASE_URL + getPath();
	}

	protected long time = 0;

	public RequestParams getParams() {

		RequestParams params = new RequestParams();

		// Only fields declared by the runtime subclass are read, not the fields inherited from
		// this class; a CheckOrider contributes just orderid.
		Field[] field = getClass().getDeclaredFields();
		try {
			for (Field f : field) {
				f.setAccessible(true); // 设置些属性是可以访问的
				// Null fields are left out, File values are attached as files and all others go as
				// their toString text.
				if(f.get(this) != null){
					if((f.get(this)) instanceof File) {
						System.out.println("file.....");
						params.put(f.getName(), (File) f.get(this));
					}else{
						System.out.println("string.....");
						params.put(f.getName(), f.get(this).toString());
					}
				}
			}

			if(isSplusHttp){
				if (isPage)
					{
						params.put("pageSize", pageSize+"");
						params.put("pageNo", pageNo+"");
					}
				params.put("partner", SplusSdkParams.getPartner());
				params.put("gameid", SplusSdkParams.getGameId());
				params.put("partnerType", "2");
				params.put("mode", SplusPhoneuitl.MODE);
				params.put("os", "android");
				params.put("osver", SplusPhoneuitl.OSVER);
				String deviceno = "";
				if(InitBean.getInstance() != null){
					deviceno = InitBean.getInstance().getDeviceno();
				}
				params.put("deviceno", deviceno);
				// One timestamp feeds both sign and time so the two agree: sign is the lowercase
				// MD5 of gameId, then time, then gameKey, joined in that order.
				String time = String.valueOf(DateUtil.getUnixTime());
				params.put(sign, MD5Util.getMd5toLowerCase(SplusSdkParams.getGameId() + time + SplusSdkParams.getGameKey()));
				params.put("time", time);
			}

			System.out.println(params.toString());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return params;
	}

	/**
	 * md5加密和小写
	 */
	protected String getMd5toLowerCase(String sign) {
		return MD5Util.getMd5toLowerCase(sign);
	}

}
