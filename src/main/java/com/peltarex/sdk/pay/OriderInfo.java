/*
 * Plain holder for a game order: every field is a String with a getter and setter, and nothing is
 * checked or converted here. CallPaymentManager reads money, productName and productId from it
 * when starting a point-card or ChannelBilling payment.
 */
package com.peltarex.sdk.pay;

/**
 * 订单信息
 */
public class OriderInfo {

	private String inType;
	private String gameOrderid;
	private String gamever;
	/**
	 * Kept as text; the point-card path parses it with Float.parseFloat and truncates it to whole
	 * units, so it must be a decimal number for that path.
	 */
	private String money;
	private String pext;
	/**
	 * Sent to the point-card fragment as its product type.
	 */
	private String productId;
	/**
	 * Sent to the point-card fragment as both its product name and its description.
	 */
	private String productName;
	private String roleId;
	private String roleName;
	private String serverId;
	private String serverName;
	private String splusPayType;
	private String sdkType;

	public String getInType() {
		return inType;
	}

	public void setInType(String inType) {
		this.inType = inType;
	}

	public String getGameOrderid() {
		return gameOrderid;
	}

	public void setGameOrderid(String gameOrderid) {
		this.gameOrderid = gameOrderid;
	}

	public String getGamever() {
		return gamever;
	}

	public void setGamever(String gamever) {
		this.gamever = gamever;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getPext() {
		return pext;
	}

	public void setPext(String pext) {
		this.pext = pext;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getSplusPayType() {
		return splusPayType;
	}

	public void setSplusPayType(String splusPayType) {
		this.splusPayType = splusPayType;
	}

	public String getSdkType() {
		return sdkType;
	}

	public void setSdkType(String sdkType) {
		this.sdkType = sdkType;
	}
}
