// Stand-in for the Weidian open SDK session manager (library not served; its real name is
// obfuscated in the app): there is no shop server, so ending the shop session always succeeds.
package com.weidian.open.lib;

import com.weidian.open.lib.callback.LoginCallback;
import com.weidian.open.lib.model.export.WDUserInfo;

public class WDOpenManager {
    private static final WDOpenManager INSTANCE = new WDOpenManager();

    public static WDOpenManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ends the shop session of the user: onStart, onSuccess, onFinish.
     */
    public void logout(String uid, WDUserInfo user, LoginCallback callback) {
        callback.onStart();
        callback.onSuccess();
        callback.onFinish();
    }
}
