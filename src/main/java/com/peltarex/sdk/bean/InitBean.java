/*
 * Holds a status code and message, a device number, nested contact, key and icon objects, and a
 * list of ThirdItem entries. getInstance lazily creates one shared instance that other code reads;
 * AbstractApi.getParams, for example, takes deviceno from it. The nested types are inner classes,
 * so each of their instances belongs to an enclosing InitBean.
 */
package com.peltarex.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class InitBean implements Serializable{

	private  static final long serialVersionUID = 1L;
	
	private static InitBean mInitBean = null;
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards, so it never
	 * returns null; nothing in this class replaces it later.
	 */
	public static InitBean getInstance(){
		if(mInitBean == null){
			mInitBean = new InitBean();
		}
		return mInitBean;
	}
	
	private int code;
	
	/**
	 * Null until set; AbstractApi sends this value as deviceno whenever isSplusHttp is true.
	 */
	private String deviceno;
	
	private String msg;
	
	/**
	 * This field, like service and openid, has the same name as its inner type.
	 */
	private key key;
	
	private service service;
	
	private openid openid;
	
	/**
	 * Null until set; each ThirdItem carries a name, type and url string.
	 */
	private List<ThirdItem> info;
	
	private String bbs_url;
	
	private String agreement_url;//游客协议
	
	private String gift_url;
	

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDeviceno() {
		return deviceno;
	}

	public void setDeviceno(String deviceno) {
		this.deviceno = deviceno;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public key getKey() {
		return key;
	}

	public void setKey(key key) {
		this.key = key;
	}

	public service getService() {
		return service;
	}

	public void setService(service service) {
		this.service = service;
	}

	public openid getOpenid() {
		return openid;
	}

	public void setOpenid(openid openid) {
		this.openid = openid;
	}

	public List<ThirdItem> getInfo() {
		return info;
	}

	public void setInfo(List<ThirdItem> info) {
		this.info = info;
	}

	public String getBbs_url() {
		return bbs_url;
	}

	public void setBbs_url(String bbs_url) {
		this.bbs_url = bbs_url;
	}
	
	

	public String getAgreement_url() {
		return agreement_url;
	}

	public void setAgreement_url(String agreement_url) {
		this.agreement_url = agreement_url;
	}
	public String getGift_url() {
		return gift_url;
	}

	public void setGift_url(String gift_url) {
		this.gift_url = gift_url;
	}

	/**
	 * Non-static inner class: an instance can only be made through an InitBean and keeps a hidden
	 * reference to it, so serializing one also serializes that InitBean.
	 */
	public class service implements Serializable{
		private  static final long serialVersionUID = 1L;
		private String service_qq;

		private String service_weixin;
		
		private String service_phone;
		
		private String service_email;

		public String getService_qq() {
			return service_qq;
		}

		public void setService_qq(String service_qq) {
			this.service_qq = service_qq;
		}

		public String getService_weixin() {
			return service_weixin;
		}

		public void setService_weixin(String service_weixin) {
			this.service_weixin = service_weixin;
		}

		public String getService_phone() {
			return service_phone;
		}

		public void setService_phone(String service_phone) {
			this.service_phone = service_phone;
		}

		public String getService_email() {
			return service_email;
		}

		public void setService_email(String service_email) {
			this.service_email = service_email;
		}
	}
	
	/**
	 * Three int fields with no further logic; like the other nested types it needs an enclosing
	 * InitBean.
	 */
	public class openid implements Serializable{

		private  static final long serialVersionUID = 1L;

		private int qq_icon;
		private int wei_icon;
		private int weibo_icon;
		public int getQq_icon() {
			return qq_icon;
		}
		public void setQq_icon(int qq_icon) {
			this.qq_icon = qq_icon;
		}
		public int getWei_icon() {
			return wei_icon;
		}
		public void setWei_icon(int wei_icon) {
			this.wei_icon = wei_icon;
		}
		public int getWeibo_icon() {
			return weibo_icon;
		}
		public void setWeibo_icon(int weibo_icon) {
			this.weibo_icon = weibo_icon;
		}
	}

	/**
	 * Wraps a single secret string; an inner class like the others.
	 */
	public class key implements Serializable{

		private  static final long serialVersionUID = 1L;
		
		private String secret_weixin;

		public String getSecret_weixin() {
			return secret_weixin;
		}

		public void setSecret_weixin(String secret_weixin) {
			this.secret_weixin = secret_weixin;
		}
	}
	
	/**
	 * One entry of the info list, also tied to an enclosing InitBean.
	 */
	public class ThirdItem implements Serializable{
		private  static final long serialVersionUID = 1L;
		private String name;
		private String type;
		private String url;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
	}
}
