/*
 * Holds a third-party login reply: needBindPhone, false unless set, says whether phone binding is
 * needed, and bindToken is the string returned with it.
 */
package com.ixretro.database.data.login;

/**
 * 第三方登录信息返回bean
 */
public class ThirdLoginBean {

    /**
     * needBindPhone : false
     * bindToken : string
     */

    private boolean needBindPhone;
    private String bindToken;

    public boolean isNeedBindPhone() {
        return needBindPhone;
    }

    public void setNeedBindPhone(boolean needBindPhone) {
        this.needBindPhone = needBindPhone;
    }

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

}
