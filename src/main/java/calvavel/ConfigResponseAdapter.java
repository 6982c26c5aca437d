/*
 * Parses the config response body and passes its "data" object on to ConfigCallback.
 */
package calvavel;

import org.json.JSONObject;

/**
 * 解析配置接口的响应 {"data":{...}}
 */
public final class ConfigResponseAdapter implements ResponseListener {

    public final ConfigCallback configCallback;

    public ConfigResponseAdapter(ConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    public void onFailure(String s) {
        configCallback.onFailure(s);
    }

    public void onResponse(String s) {
        try {
            // A missing or non-object "data" is passed as null. The try also covers onSuccess, so
            // an exception thrown further down is reported as "config parse error" too.
            configCallback.onSuccess(new JSONObject(s).optJSONObject("data"));
        } catch (Exception e) {
            configCallback.onFailure("config parse error");
        }
    }
}
