/*
 * Reports device details using the Context given to the constructor; each getter computes its
 * value from SplusPhoneuitl, or from a constant, on every call instead of returning its field.
 */
package com.peltarex.sdk.bean;

import android.content.Context;

import com.peltarex.sdk.util.util.SplusPhoneuitl;

public class PhoneBean  {
	
	private String mac;
	
	private String imei;
	
	private String phone;
	
	private String os;
	
	private String osver;
	
	private String mode;
	
	private String providersName;//网络运营商名称
	
	private String network;
	private Context context;

	/**
	 * The context is kept for the MAC, IMEI, number, provider and network lookups, so it must stay
	 * usable for later getter calls.
	 */
	public PhoneBean(Context context){
		this.context = context;
	}
	
	public String getMac() {
		return SplusPhoneuitl.getLocalMacAddress(context);
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getImei() {
		return SplusPhoneuitl.getIMEI(context);
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getPhone() {
		return SplusPhoneuitl.getNumber(context);
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Always the literal "android", matching the os value AbstractApi sends.
	 */
	public String getOs() {
		return "android";
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getOsver() {
		return SplusPhoneuitl.OSVER;
	}

	public void setOsver(String osver) {
		this.osver = osver;
	}

	/**
	 * Returns SplusPhoneuitl.getBrand(), whereas AbstractApi sends SplusPhoneuitl.MODE as its mode
	 * parameter.
	 */
	public String getMode() {
		return SplusPhoneuitl.getBrand();
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getProvidersName() {
		return SplusPhoneuitl.getProvidersName(context);
	}

	public void setProvidersName(String providersName) {
		this.providersName = providersName;
	}

	public String getNetwork() {
		return SplusPhoneuitl.getCurrentNetType(context);
	}

	public void setNetwork(String network) {
		this.network = network;
	}
}
