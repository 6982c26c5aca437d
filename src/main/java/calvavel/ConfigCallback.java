/*
 * Takes the platform config and starts authorised login at its loginUrl, or fails with a message.
 */
package calvavel;

import android.text.TextUtils;

import com.weidian.open.lib.callback.LoginCallback;

import org.json.JSONObject;

/**
 * 拿到开放平台配置后,用配置里的登录地址授权登录
 */
public class ConfigCallback {

    public final LoginManager loginManager;
    public final LoginCallback callback;

    public ConfigCallback(LoginManager loginManager, LoginCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    public void onSuccess(JSONObject config) {
        // A null config and a missing or empty loginUrl both end in "config error: no loginUrl".
        String loginUrl = config != null ? config.optString("loginUrl") : "";
        if (TextUtils.isEmpty(loginUrl)) {
            onFailure("config error: no loginUrl");
            return;
        }
        loginManager.authLogin(loginUrl, callback);
    }

    public void onFailure(String msg) {
        // callback must not be null here.
        callback.onFailure(msg);
    }
}
