// Stand-in for the Weidian open SDK session manager (library not served; its real name is
// obfuscated in the app): there is no shop server, so ending the shop session always succeeds,
// a shop login answers that the user is not signed in, and the shop browser loads only what the
// app asks it to.
package com.weidian.open.lib;

import android.app.Activity;
import android.view.ViewGroup;

import com.weidian.open.lib.callback.LoginCallback;
import com.weidian.open.lib.library.webview.external.BaseFileChooser;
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

    /**
     * Creates the shop browser inside container; file picks of its pages go to fileChooser.
     */
    public WDBrowser createBrowser(Activity activity, ViewGroup container, BaseFileChooser fileChooser) {
        WDBrowser browser = new WDBrowser(activity, fileChooser);
        container.addView(browser, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return browser;
    }

    /**
     * Signs the user in to the shop in browser: onStart, then onFailure (not signed in), onFinish.
     */
    public void login(String uid, WDUserInfo user, WDBrowser browser,
                      com.weidian.open.lib.model.export.a_2 extra, LoginCallback callback) {
        callback.onStart();
        callback.onFailure("not signed in");
        callback.onFinish();
    }

    /**
     * Brings the shop session up to date when the shop page comes back; there is no session to
     * refresh.
     */
    public void refreshSession() {
    }
}
