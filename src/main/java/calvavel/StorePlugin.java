/*
 * Keeps string values for WDJSBridge.setStorage, getStorage and removeStorage in a map owned by
 * this plugin instance, so the values live only as long as it does.
 */
package calvavel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页的键值存储(内存中,应用退出后清空)
 */
public class StorePlugin extends BridgePlugin {

    private final Map<String, String> store = new HashMap<>();

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList<>();
        result.add("setStorage");
        result.add("getStorage");
        result.add("removeStorage");
        return result;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        // jsData must not be null. Every action, known or not, first needs a non-empty key, or it
        // fails with "param error".
        String key = jsData.optString("key");
        if (key.isEmpty()) {
            callbackContext.onError("param error");
            return;
        }
        if ("setStorage".equals(action)) {
            // A missing data field is stored as "", and optString stores a number or object as its
            // text.
            store.put(key, jsData.optString("data"));
            callbackContext.onSuccess(null);
        } else if ("getStorage".equals(action)) {
            JSONObject data = new JSONObject();
            try {
                // An unset key also returns "", so it cannot be told apart from a stored empty
                // value.
                data.put("data", store.containsKey(key) ? store.get(key) : "");
                callbackContext.onSuccess(data);
            } catch (JSONException e) {
                callbackContext.onError(null);
            }
        } else if ("removeStorage".equals(action)) {
            store.remove(key);
            callbackContext.onSuccess(null);
        }
    }
}
