// Stand-in for the Weidian open SDK (library not served): SDK entry point. The shop login is not
// available, so no app key is configured and the login info is only kept in memory.
package com.weidian.open.lib;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.weidian.open.lib.model.export.LoginResult;

public class OpenSdk {

    private static final OpenSdk INSTANCE = new OpenSdk();

    private LoginResult loginInfo;

    public static OpenSdk getInstance() {
        return INSTANCE;
    }

    public String getAppKey() {
        return "";
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public void setLoginInfo(LoginResult loginInfo) {
        this.loginInfo = loginInfo;
    }
}
