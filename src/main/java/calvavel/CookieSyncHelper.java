/*
 * Wraps the WebView CookieManager: call startSync before writing cookies and stopSync afterwards
 * so they are flushed to disk. It also splits cookie text into names.
 */
package calvavel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView cookie 的写入与同步
 */
public class CookieSyncHelper {

    private static final CookieSyncHelper INSTANCE = new CookieSyncHelper();

    public static CookieSyncHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 开始修改 cookie
     */
    public void startSync() {
        // Cookies are accepted app-wide while this setting stays true.
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * 修改完成,写入磁盘
     */
    public void stopSync() {
        android.webkit.CookieManager.getInstance().flush();
    }

    /**
     * "a=1; b=2" 中的 cookie 名称
     */
    public static List<String> parseCookieNames(String cookieStr) {
        List<String> names = new ArrayList<>();
        if (TextUtils.isEmpty(cookieStr)) {
            return names;
        }
        for (String pair : cookieStr.split(";")) {
            int index = pair.indexOf('=');
            // Only the trimmed part before the first '=' is taken, and a segment with no '=' is a
            // name by itself, so "a=1; b;;=x" gives [a, b].
            String name = (index >= 0 ? pair.substring(0, index) : pair).trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}
