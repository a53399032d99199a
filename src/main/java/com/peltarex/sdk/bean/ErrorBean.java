/*
 * Holds an API error as a code and a message.
 */
package com.peltarex.sdk.bean;

/**
 * 接口返回的错误信息
 */
public class ErrorBean {

	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Only the message has a setter.
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

}
