/*
 * Runs login, auth login, logout and the config fetch against remote endpoints, and keeps the two
 * WebView cookie stores in step with the results. login and authLogin send a request through
 * CommonUtils.requestLogin. A response with a cookie list goes to setCookiesAsync, which runs
 * CookieWriter on a new thread and reports back on the main thread through a CookieCallback.
 * logout calls the open.logout API and expires cookies on every domain the server names, falling
 * back to clearCookies when it gets none or fails. Where this class reports an outcome itself,
 * onFinish comes just before onSuccess or onFailure.
 */
package calvavel;

import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.weidian.open.lib.OpenSdk;
import com.weidian.open.lib.WDBrowser;
import com.weidian.open.lib.callback.LoginCallback;
import com.weidian.open.lib.model.export.LoginParams;
import com.weidian.open.lib.model.export.LoginResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 登录相关 包含登录和退出
 */
public class LoginManager {

    /**
     * Shared by every fetchConfigAndLogin call on this instance; it is reset to 0 on success or
     * once the retries run out.
     */
    public int retryCount = 0;

    /**
     * 清空当前所有cookie
     */
    public final void clearCookies() {
        // Exceptions anywhere in the clearing are swallowed, so it never fails the caller.
        try {
            // The stored response is read before the stored JSON is emptied, so its cookie list is
            // still there to expire.
            CookieResponse response = LoginCookieStore.loadCookieResponse();
            LoginCookieStore.saveCookieJson("");
            if (response != null && response.data != null && response.data.cookies != null) {
                expireCookies(response.data.cookies);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 拿配置，失败时最多重试3次
     */
    public void fetchConfigAndLogin(final LoginCallback callback) {
        // Wraps the caller's callback so that failures are retried before being passed on.
        LoginCallback tempCallback = new LoginCallback() {

            @Override
            public void onSuccess() {
                retryCount = 0;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Starting from 0, failures at counts 0, 1 and 2 each send a new request, so the
                // caller sees onFailure only after the fourth failed request.
                if (retryCount >= 3) {
                    retryCount = 0;
                    if (callback != null) {
                        callback.onFailure(msg);
                    }
                } else {
                    retryCount++;
                    // Each retry runs the whole method again, so the caller's onStart fires once
                    // per attempt.
                    fetchConfigAndLogin(callback);
                }
            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        tempCallback.onStart();
        // The result returns through ConfigResponseAdapter to ConfigCallback, which gets this
        // manager and the wrapping callback.
        ConfigCallback configCallback = new ConfigCallback(this, tempCallback);
        Map<String, Object> fields = new HashMap<>();
        fields.put("appKey", OpenSdk.getInstance().getAppKey());
        CommonUtils.requestUrl("https://oauth.open.platform.example/config/get", fields, false, new ConfigResponseAdapter(configCallback));
    }

    public final void saveTripInfo(String stateKey) {
        // An empty state key clears the trip info through LoginCookieStore instead of writing the
        // preference.
        if (TextUtils.isEmpty(stateKey)) {
            LoginCookieStore.saveTripInfo(null);
        } else {
            JSONObject redirectJSONObject;
            try {
                redirectJSONObject = new JSONObject();
                redirectJSONObject.put("openUserId", stateKey);
                // org.json removes a key put with null, so the stored JSON holds only openUserId,
                // e.g. {"openUserId":"u1"} for state key u1.
                redirectJSONObject.put("appName", null);
            } catch (Exception ex) {
                redirectJSONObject = null;
            }
            // If building the JSON failed, an empty string is stored under the preference key.
            String jsonString = redirectJSONObject != null ? redirectJSONObject.toString() : "";
            CommonUtils.putPreference(OpenSdk.getInstance().getContext(), "wd_trip_info_sp_key", jsonString);
        }
    }

    /**
     * 退出登录，并清掉cookie
     */
    public void logout(String stateKey, LoginParams paramsProvider, final LoginCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        // The response is the CookieResponse parsed by ResponseCallbackAdapter below.
        HttpCallback httpSerCallback = new HttpCallback() {

            public void onSuccess(Object response, String code) {
                CookieResponse loginResponse = (CookieResponse) response;
                List<CookieResponse.Data.Cookie> httpCookies = null;
                if (loginResponse != null && loginResponse.data != null) {
                    httpCookies = loginResponse.data.cookies;
                }
                // A missing or empty cookie list still clears local cookies but is reported as a
                // failure.
                if (httpCookies == null || httpCookies.isEmpty()) {
                    clearCookies();
                    if (callback != null) {
                        callback.onFinish();
                    }
                    if (callback != null) {
                        callback.onFailure("logout error: get cookie is null");
                    }
                } else {
                    // Cookies are expired on the domains the server listed, then trip info and the
                    // SDK login info are dropped.
                    expireCookies(httpCookies);
                    LoginCookieStore.saveTripInfo(null);
                    OpenSdk.getInstance().setLoginInfo(null);
                    if (callback != null) {
                        callback.onFinish();
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            public void onFailure(String msg) {
                // Local cookies are cleared even when the logout request fails.
                clearCookies();
                if (callback != null) {
                    callback.onFinish();
                }
                if (callback != null) {
                    callback.onFailure("logout error: " + msg);
                }
            }
        };
        Map<String, Object> fields;
        if (paramsProvider != null) {
            // The caller's params form the base map; clientId and openUserId are then put over any
            // existing values under those keys.
            fields = paramsProvider.toMap();
        } else {
            fields = new HashMap<>();
        }
        fields.put("clientId", "android");
        fields.put("openUserId", stateKey);
        CommonUtils.requestApi("open.logout", "1.0", fields, new ResponseCallbackAdapter(httpSerCallback));
    }

    /**
     * 让传入cookie所在域名下的cookie全部过期
     */
    public final void expireCookies(List<CookieResponse.Data.Cookie> httpCookies) {
        // A null or empty list skips all cookie work but still empties the stored cookie JSON at
        // the end.
        if (httpCookies != null && !httpCookies.isEmpty()) {
            // Domains are deduplicated, so each is processed once however many cookies share it.
            Set<String> set = new HashSet<>();
            for (CookieResponse.Data.Cookie httpCookie : httpCookies) {
                if (httpCookie != null) {
                    set.add(httpCookie.domain);
                }
            }
            String[] domainArray = set.toArray(new String[set.size()]);
            CookieSyncHelper webViewSession = CookieSyncHelper.getInstance();
            webViewSession.startSync();
            String expired;
            for (int i = 0; i < domainArray.length; i++) {
                String newDomain = domainArray[i];
                // Null or empty domains, including those from cookies with no domain, are skipped
                // here.
                if (!TextUtils.isEmpty(newDomain)) {
                    CookieManager tbsCookieManager = CookieManager.getInstance();
                    String cookieStr = tbsCookieManager.getCookie(newDomain);
                    // Every cookie the manager currently holds for the domain is expired, not only
                    // the ones in the list.
                    List thisCookieList = CookieSyncHelper.parseCookieNames(cookieStr);
                    if (thisCookieList != null && !thisCookieList.isEmpty()) {
                        int max = thisCookieList.size();
                        DateFormat format = new SimpleDateFormat("", Locale.US);
                        // The expiry is derived from a time 172800000 ms (48 hours) before now.
                        expired = format.format(new Date(System.currentTimeMillis() - 172800000L));
                        for (int n = 0; n < max; n++) {
                            // Each name is overwritten with value 0 and that expiry, and
                            // removeExpiredCookie then drops the expired entries.
                            tbsCookieManager.setCookie(newDomain, (String) thisCookieList.get(n) + "=0" + "; expires=" + expired);
                        }
                        tbsCookieManager.removeExpiredCookie();
                    }
                }
                // The same steps are repeated for the android.webkit cookie manager so that both
                // WebView stores lose the cookies.
                newDomain = domainArray[i];
                if (!TextUtils.isEmpty(newDomain)) {
                    android.webkit.CookieManager webCookieManager = android.webkit.CookieManager.getInstance();
                    String cookieStr = webCookieManager.getCookie(newDomain);
                    List thisCookieList = CookieSyncHelper.parseCookieNames(cookieStr);
                    if (thisCookieList != null && !thisCookieList.isEmpty()) {
                        int max = thisCookieList.size();
                        DateFormat format = new SimpleDateFormat("", Locale.US);
                        expired = format.format(new Date(System.currentTimeMillis() - 172800000L));
                        for (int n = 0; n < max; n++) {
                            webCookieManager.setCookie(newDomain, (String) thisCookieList.get(n) + "=0" + "; expires=" + expired);
                        }
                        webCookieManager.removeExpiredCookie();
                    }
                }
            }
            // Sync is stopped once, after all domains are done.
            webViewSession.stopSync();
        }
        LoginCookieStore.saveCookieJson("");
    }

    public final void setCookiesAsync(List<CookieResponse.Data.Cookie> cookies, String stateKey, CookieCallback callback) {
        // Each call starts its own thread; CookieWriter posts the callback's onComplete back to
        // the main thread.
        Thread thread = new Thread(new CookieWriter(this, stateKey, cookies, callback));
        thread.start();
    }

    public void authLogin(String loginUrl, final LoginCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        HttpCallback httpSerCallback = new HttpCallback() {

            @Override
            public void onSuccess(Object response, String stateKey) {
                CookieResponse loginResponse = (CookieResponse) response;
                List<CookieResponse.Data.Cookie> httpCookies = null;
                if (loginResponse != null && loginResponse.data != null) {
                    httpCookies = loginResponse.data.cookies;
                }
                // Only a null list fails; an empty list goes ahead and writes no cookies.
                if (httpCookies == null) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    if (callback != null) {
                        callback.onFailure("auth login error: get cookie is null");
                    }
                } else {
                    try {
                        // Existing cookies are cleared before the new ones are written, unlike
                        // login.
                        clearCookies();
                        runCookieCallback(LoginManager.this, httpCookies, stateKey, new AuthLoginCookieCallback(callback));
                    } catch (Exception e) {
                        String message = "auth login http:" + e.toString();
                        // An exception while clearing or starting the write is reported as
                        // onFinish, then onFailure with its text.
                        if (callback != null) {
                            callback.onFinish();
                        }
                        if (callback != null) {
                            callback.onFailure("auth login error:" + e.toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFinish();
                }
                if (callback != null) {
                    callback.onFailure("auth login error:" + msg);
                }
            }
        };
        // Request type 1 with null params; login uses type 0 with the caller's params.
        CommonUtils.requestLogin(loginUrl, null, 1, httpSerCallback);
    }

    /**
     * 登录
     */
    public void login(String loginUrl, LoginParams paramsProvider, WDBrowser browser, LoginResult loginResult, final LoginCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        HttpCallback httpSerCallback = new HttpCallback() {
            public void onSuccess(Object response, String stateKey) {
                CookieResponse loginResponse = (CookieResponse) response;
                List<CookieResponse.Data.Cookie> httpCookies = null;
                if (loginResponse != null && loginResponse.data != null) {
                    httpCookies = loginResponse.data.cookies;
                }
                if (httpCookies == null) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    if (callback != null) {
                        callback.onFailure("login error: get cookie is null");
                    }
                } else {
                    try {
                        // Login writes the new cookies without clearing the existing ones first.
                        runCookieCallback(LoginManager.this, httpCookies, stateKey, new LoginCookieCallback(callback));
                    } catch (Exception e) {
                        String message = "login http:" + e.toString();
                        if (callback != null) {
                            callback.onFinish();
                        }
                        if (callback != null) {
                            callback.onFailure("login error:" + e.toString());
                        }
                    }
                }
            }

            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFinish();
                }
                if (callback != null) {
                    callback.onFailure("login error:" + msg);
                }
            }
        };
        CommonUtils.requestLogin(loginUrl, paramsProvider, 0, httpSerCallback);
    }

    /**
     * Static entry that just forwards to setCookiesAsync on the given manager.
     */
    public static void runCookieCallback(LoginManager loginManager, List cookies, String stateKey, CookieCallback callback) {
        loginManager.setCookiesAsync(cookies, stateKey, callback);
    }

    /**
     * Signals that CookieWriter has finished writing; onComplete is invoked on the main thread.
     */
    public interface CookieCallback {
        void onComplete();
    }
}
