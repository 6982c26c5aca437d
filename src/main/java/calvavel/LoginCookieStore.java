/*
 * Saves and loads the login cookie JSON and the trip text in the CommonUtils preferences, through
 * the context that OpenSdk holds.
 */
package calvavel;

import android.content.Context;
import android.text.TextUtils;

import com.weidian.open.lib.OpenSdk;

import org.json.JSONObject;

/**
 * 登录 cookie 与跳转信息的本地保存
 */
public class LoginCookieStore {

    private static final String COOKIE_JSON_KEY = "wd_cookie_json_sp_key";
    private static final String TRIP_INFO_KEY = "wd_trip_info_sp_key";

    public static void saveCookieJson(String json) {
        CommonUtils.putPreference(OpenSdk.getInstance().getContext(), COOKIE_JSON_KEY, json);
    }

    public static CookieResponse loadCookieResponse() throws Exception {
        String json = CommonUtils.getPreference(OpenSdk.getInstance().getContext(), COOKIE_JSON_KEY);
        // When nothing is saved the value reads as "", so this returns null; malformed text throws
        // a JSONException to the caller.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return CookieResponse.fromJson(new JSONObject(json));
    }

    public static void saveTripInfo(String tripInfo) {
        // A null tripInfo is saved as "".
        CommonUtils.putPreference(OpenSdk.getInstance().getContext(), TRIP_INFO_KEY, tripInfo != null ? tripInfo : "");
    }
}
