/*
 * Runs the SDK's HTTP calls and stores its string preferences. requestApi and requestLogin build
 * the address and form fields and pass them to requestUrl. requestUrl runs encode and then execute
 * on a new thread, and posts either the body or the error text to the listener on the main thread.
 * All preferences live in one private SharedPreferences file.
 */
package calvavel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weidian.open.lib.model.export.LoginParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求、本地保存等公共方法
 */
public class CommonUtils {

    private static final String PREFERENCE_NAME = "wd_open_sdk";
    private static final String API_URL = "https://oauth.open.platform.example/api/";

    /**
     * Returns false for a null clz; parent must not be null.
     */
    public static boolean isSubclassOf(Class<?> parent, Class<?> clz) {
        return clz != null && parent.isAssignableFrom(clz);
    }

    public static void putPreference(Context context, String key, String value) {
        // apply saves in the background, but the new value can be read at once.
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getPreference(Context context, String key) {
        // A missing key yields "" rather than null, which callers test with isEmpty.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 请求地址
     *
     * @param post true 用 POST 表单提交参数, false 把参数拼在地址后用 GET
     */
    public static void requestUrl(String url, Map<String, Object> fields, boolean post, ResponseListener listener) {
        // Each call starts its own thread; there is no pool and no way to cancel.
        new Thread(() -> {
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                String body = execute(url, encode(fields), post);
                // Posting through a Handler on the main looper makes listeners run on the UI
                // thread, never on the worker.
                handler.post(() -> listener.onResponse(body));
            } catch (Exception e) {
                // Any failure, including a non-200 status, arrives as e.toString(), for example
                // "java.lang.Exception: http 404".
                handler.post(() -> listener.onFailure(e.toString()));
            }
        }).start();
    }

    /**
     * 调用开放平台接口,如 open.logout 1.0
     */
    public static void requestApi(String api, String version, Map<String, Object> fields, ResponseListener listener) {
        // Always a POST. Api "open.logout" with version "1.0" makes the address end in
        // "open.logout/1.0".
        requestUrl(API_URL + api + "/" + version, fields, true, listener);
    }

    /**
     * 登录请求,返回登录 cookie
     *
     * @param loginType 0 登录, 1 授权登录
     */
    public static void requestLogin(String loginUrl, LoginParams params, int loginType, HttpCallback callback) {
        // With null params the fields start empty, so only loginType is sent.
        Map<String, Object> fields = params != null ? params.toMap() : new HashMap<>();
        fields.put("loginType", loginType);
        requestUrl(loginUrl, fields, true, new ResponseCallbackAdapter(callback));
    }

    private static String encode(Map<String, Object> fields) throws Exception {
        StringBuilder query = new StringBuilder();
        if (fields != null) {
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // Keys and values are UTF-8 form-encoded, and a null value is sent empty. So {a=1,
                // b=null} gives "a=1&b=", in the map's iteration order.
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() != null ? entry.getValue().toString() : "", "UTF-8"));
            }
        }
        return query.toString();
    }

    private static String execute(String url, String query, boolean post) throws Exception {
        // For GET, the query is appended with "?", or with "&" if the address already has a "?":
        // "/p?x=1" plus "a=2" gives "/p?x=1&a=2".
        String target = post || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        // Connecting and reading each time out after 10 seconds.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Only 200 counts as success; a 201 or 204 also ends in failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("http " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] bytes = new byte[4096];
                int read;
                while ((read = in.read(bytes)) != -1) {
                    buffer.write(bytes, 0, read);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
