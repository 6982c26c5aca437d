/*
 * Adapts a raw string response to HttpCallback by parsing it as JSON into a CookieResponse, then
 * passing both the parsed object and the original string to onSuccess.
 */
package calvavel;

import org.json.JSONObject;

public final class ResponseCallbackAdapter implements ResponseListener {
    public final HttpCallback responseCallback;

    public ResponseCallbackAdapter(HttpCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    public void onFailure(String s) {
        responseCallback.onFailure(s);
    }

    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            CookieResponse response = CookieResponse.fromJson(jsonObject);
            responseCallback.onSuccess(response, s);
        } catch (Exception e) {
            // Parse failures, and any exception thrown by onSuccess itself, end up here with an
            // empty message.
            responseCallback.onFailure("");
        }
    }
}
