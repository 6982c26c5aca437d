/*
 * Receives one plugin command's outcome: data on success, or an error message.
 */
package calvavel;

import org.json.JSONObject;

/**
 * 插件命令的结果回调
 */
public interface BridgeCallback {

    void onSuccess(JSONObject data);

    void onError(String message);
}
