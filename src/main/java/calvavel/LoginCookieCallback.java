/*
 * Reports a finished login once the login cookies are written: onComplete calls onFinish first,
 * then onSuccess.
 */
package calvavel;

import com.weidian.open.lib.callback.LoginCallback;

/**
 * 登录 cookie 写入完成后回调登录成功
 */
public class LoginCookieCallback implements LoginManager.CookieCallback {

    public final LoginCallback callback;

    public LoginCookieCallback(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // With a null callback, completion is silent.
        if (callback != null) {
            callback.onFinish();
            callback.onSuccess();
        }
    }
}
