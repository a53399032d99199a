/*
 * Stand-in for the aggregator host's FuctionManager: the flags that tell the host's UI which
 * functions the plug-in offers. It only keeps them.
 */
package com.android.splus.sdk.apiinterface;

public class FuctionManager {

    private static final FuctionManager fuctionManager = new FuctionManager();

    private boolean switchAccount, enterUserCenter, logout, enterBBS;

    public static FuctionManager getFuctionManager() {
        return fuctionManager;
    }

    public void setSwitchAccount(boolean switchAccount) {
        this.switchAccount = switchAccount;
    }

    public boolean isSwitchAccount() {
        return switchAccount;
    }

    public void setEnterUserCenter(boolean enterUserCenter) {
        this.enterUserCenter = enterUserCenter;
    }

    public boolean isEnterUserCenter() {
        return enterUserCenter;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setEnterBBS(boolean enterBBS) {
        this.enterBBS = enterBBS;
    }
}
