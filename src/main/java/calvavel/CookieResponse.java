/*
 * Reads the cookie JSON returned by login or logout into plain fields; LoginCookieStore rebuilds
 * it from saved text.
 */
package calvavel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录/退出接口返回的 cookie
 * <pre>{"data":{"cookies":[{"domain":"","name":"","value":"","maxAge":"","httpOnly":false}]}}</pre>
 */
public class CookieResponse {

    public Data data;

    /**
     * json must not be null. data stays null without a "data" object. cookies stays null without a
     * "cookies" array, whereas an empty array gives an empty list.
     */
    public static CookieResponse fromJson(JSONObject json) {
        CookieResponse response = new CookieResponse();
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson != null) {
            response.data = new Data();
            JSONArray array = dataJson.optJSONArray("cookies");
            if (array != null) {
                response.data.cookies = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    // Entries that are not objects are skipped, so [1, {"name":"a"}] yields one
                    // cookie named "a".
                    if (item == null) {
                        continue;
                    }
                    Data.Cookie cookie = new Data.Cookie();
                    // Missing string fields become "", and a missing httpOnly becomes false.
                    cookie.domain = item.optString("domain");
                    cookie.name = item.optString("name");
                    cookie.value = item.optString("value");
                    // maxAge is kept as text and not parsed.
                    cookie.maxAge = item.optString("maxAge");
                    cookie.httpOnly = item.optBoolean("httpOnly");
                    response.data.cookies.add(cookie);
                }
            }
        }
        return response;
    }

    public static class Data {

        public List<Cookie> cookies;

        public static class Cookie {
            public String domain;
            public String name;
            public String value;
            public String maxAge;
            public boolean httpOnly;
        }
    }
}
