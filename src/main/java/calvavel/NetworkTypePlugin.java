/*
 * Answers WDJSBridge.getNetworkType with "wifi", "mobile" or "none" for the active network.
 */
package calvavel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络状态插件
 */
public class NetworkTypePlugin extends ContextPlugin {

    public NetworkTypePlugin(Context context) {
        super(context);
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList<>();
        result.add("getNetworkType");
        return result;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // "none" stays when there is no ConnectivityManager, no active network, or a network that
        // is not connected.
        String type = "none";
        if (info != null && info.isConnected()) {
            // Any connected type other than Wi-Fi, such as Ethernet, is reported as "mobile".
            type = info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
        JSONObject data = new JSONObject();
        try {
            // Neither the action nor jsData is read.
            data.put("networkType", type);
            callbackContext.onSuccess(data);
        } catch (JSONException e) {
            callbackContext.onError(null);
        }
    }
}
