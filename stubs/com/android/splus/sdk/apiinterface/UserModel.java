/*
 * Stand-in for the aggregator host's user: built by AbstractIPayManager.loginSuccessSplus from
 * what the plug-in hands it, given to the game's LoginCallBack and RechargeCallBack.
 */
package com.android.splus.sdk.apiinterface;

public class UserModel {

    private final String gameid, uid, userName;

    public UserModel(String gameid, String uid, String userName) {
        this.gameid = gameid;
        this.uid = uid;
        this.userName = userName;
    }

    public String getGameid() {
        return gameid;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "UserModel{gameid=" + gameid + ", uid=" + uid + ", userName=" + userName + "}";
    }
}
