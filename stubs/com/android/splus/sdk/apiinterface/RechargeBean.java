/*
 * Stand-in for the aggregator host's RechargeBean: the game's order as the game fills it in.
 */
package com.android.splus.sdk.apiinterface;

public class RechargeBean {

    private InitBean initBean;
    private String productId, productName, roleId, roleName, serverId, serverName, pext, levelRole;
    private float money;

    public void setInitBean(InitBean initBean) {
        this.initBean = initBean;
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

    public String getPext() {
        return pext;
    }

    public void setPext(String pext) {
        this.pext = pext;
    }

    public String getLevelRole() {
        return levelRole;
    }

    public void setLevelRole(String levelRole) {
        this.levelRole = levelRole;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
