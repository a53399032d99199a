/*
 * Builds the request to /pay/coins, which pays with Splus coins. It has the same role, server,
 * device and amount fields as SplusOriderApi but no payment-kind or product-name fields. It leaves
 * isSplusHttp at AbstractApi's default.
 */
package com.peltarex.sdk.api;

/**
 * Splus币支付接口
 */
public class SplusPayCoinsApi extends AbstractApi {

	private String username;
	private String uid;
	private String deviceno;
	private String gameOrderid;
	private String gamever;
	private String mac;
	private String mode;
	/**
	 * The amount is a string, passed as given with no check.
	 */
	private String money;
	private String os;
	private String osver;
	private String pext;
	private String productId;
	private String referer;
	private String roleId;
	private String roleName;
	private String sdkver;
	private String serverId;
	private String serverName;
	private String sdkType;

	@Override
	protected String getPath() {
		// This path differs from /pay/order, and only the two field sets tell these classes apart.
		return "/pay/coins";
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setDeviceno(String deviceno) {
		this.deviceno = deviceno;
	}

	public void setGameOrderid(String gameOrderid) {
		this.gameOrderid = gameOrderid;
	}

	public void setGamever(String gamever) {
		this.gamever = gamever;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOsver(String osver) {
		this.osver = osver;
	}

	public void setPext(String pext) {
		this.pext = pext;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setSdkver(String sdkver) {
		this.sdkver = sdkver;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setSdkType(String sdkType) {
		this.sdkType = sdkType;
	}

}
