/*
 * Builds the init request to /sdk/init with screen, device, OS and game fields. Like ActiveApi,
 * PlatformApi and RemoveBindApi, it turns common parameters off, so sign and time must be set by
 * the caller.
 */
package com.peltarex.sdk.api;

/**
 * 初始化接口
 */
public class InitApi extends AbstractApi {

	private String hpixels;
	private String wpixels;
	private String referer;
	private String partnerType;
	private String imei;
	/**
	 * mode is one of the fields that common parameters would override if isSplusHttp stayed on.
	 */
	private String mode;
	private String gameid;
	private String os;
	private String osver;
	private String sign;
	private String time;

	{
		// gameid、sign、time 等由调用方自己设置，不再附加公共参数（公共参数会覆盖 mode 等同名参数）
		isSplusHttp = false;
	}

	@Override
	protected String getPath() {
		// This is the only request here under /sdk.
		return "/sdk/init";
	}

	public void setHpixels(String hpixels) {
		this.hpixels = hpixels;
	}

	public void setWpixels(String wpixels) {
		this.wpixels = wpixels;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	public void setPartnerType(String partnerType) {
		this.partnerType = partnerType;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOsver(String osver) {
		this.osver = osver;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
