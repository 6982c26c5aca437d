/*
 * Runnable run on a worker thread by LoginManager.setCookiesAsync. It passes a non-empty
 * openUserId to LoginCookieStore.saveCookieJson and writes each usable cookie into both the
 * com.tencent.smtt and android.webkit cookie managers. It then posts MainThreadNotifier to the
 * main looper so the callback's onComplete runs on the UI thread.
 */
package calvavel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;

import java.util.List;

public class CookieWriter implements Runnable {

    public final String openUserId;

    /**
     * Raw list; run casts its elements to CookieResponse.Data.Cookie.
     */
    public final List cookies;

    public final LoginManager.CookieCallback callback;

    public CookieWriter(LoginManager loginManager, String openUserId, List cookies, LoginManager.CookieCallback callback) {
        this.openUserId = openUserId;
        this.cookies = cookies;
        this.callback = callback;
    }

    public void run() {
        if (!TextUtils.isEmpty(this.openUserId)) {
            try {
                LoginCookieStore.saveCookieJson(this.openUserId);
            } catch (Exception e) {
            }
        }
        for (CookieResponse.Data.Cookie cookie : (List<CookieResponse.Data.Cookie>) this.cookies) {
            // Cookies whose domain, name or value is blank after trimming are skipped.
            if (TextUtils.isEmpty(cookie.domain.trim()) || TextUtils.isEmpty(cookie.name.trim()) || TextUtils.isEmpty(cookie.value.trim())) {
                continue;
            }
            // For example, name "sid", value "abc", maxAge 3600 and httpOnly true give "sid=abc;
            // Max-Age=3600; HttpOnly".
            String str = cookie.name.trim() + "=" + cookie.value.trim();
            String strMaxAge = cookie.maxAge.toString().trim();
            if (!TextUtils.isEmpty(strMaxAge)) {
                str = str + "; " + "Max-Age=" + strMaxAge;
            }
            if (cookie.httpOnly) {
                str = str + "; HttpOnly";
            }
            CookieSyncHelper session = CookieSyncHelper.getInstance();
            String domain = cookie.domain;
            // Both writes for a cookie sit between startSync and stopSync, and the domain is used
            // untrimmed.
            session.startSync();
            CookieManager tbsCookieManager = CookieManager.getInstance();
            tbsCookieManager.setAcceptCookie(true);
            tbsCookieManager.setCookie(domain, str);

            android.webkit.CookieManager webCookieManager = android.webkit.CookieManager.getInstance();
            webCookieManager.setAcceptCookie(true);
            webCookieManager.setCookie(domain, str);
            session.stopSync();
        }
        // With no callback, nothing is posted.
        if (this.callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainThreadNotifier(this));
        }
    }
}
