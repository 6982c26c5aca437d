/*
 * Holds a login type code and a nickname for a third-party account, set and read through plain
 * accessors.
 */
package com.ixretro.database.data.mine;

public class ThirdPartyBean {
    /**
     * An int that reads 0 until setLoginType is called.
     */
    private int LoginType;
    private String nickname;

    public int getLoginType() {
        return LoginType;
    }

    public String getNickname() {
        return nickname;
    }

    //登录方式
    public void setLoginType(int loginType) {
        LoginType = loginType;
    }
    //用户昵称
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
