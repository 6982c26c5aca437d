/*
 * Answers the bridge command WDJSBridge.getBridgeInfo with the platform name and the app's package
 * name.
 */
package calvavel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 桥的信息
 */
public class BridgeInfoPlugin extends ContextPlugin {

    public BridgeInfoPlugin(Context context) {
        super(context);
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList<>();
        result.add("getBridgeInfo");
        return result;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        // Neither the action nor jsData is read, so any action routed here gets the same reply.
        JSONObject data = new JSONObject();
        try {
            data.put("platform", "android");
            data.put("packageName", context.getPackageName());
            callbackContext.onSuccess(data);
        } catch (JSONException e) {
            // A JSON failure is reported with a null message.
            callbackContext.onError(null);
        }
    }
}
