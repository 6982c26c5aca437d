/*
 * Answers WDJSBridge.getDeviceInfo with the brand, the model, the Android release and the screen
 * size in pixels.
 */
package calvavel;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机信息
 */
public class DevicePlugin extends ContextPlugin {

    public DevicePlugin(Context context) {
        super(context);
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList<>();
        result.add("getDeviceInfo");
        return result;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        // Neither the action nor jsData is read.
        JSONObject data = new JSONObject();
        try {
            data.put("brand", Build.BRAND);
            data.put("model", Build.MODEL);
            // Build.VERSION.RELEASE is the user-visible version text, not the API level.
            data.put("osVersion", Build.VERSION.RELEASE);
            // Width and height are taken in pixels from the context's resources at the moment of
            // the call.
            data.put("screenWidth", context.getResources().getDisplayMetrics().widthPixels);
            data.put("screenHeight", context.getResources().getDisplayMetrics().heightPixels);
            callbackContext.onSuccess(data);
        } catch (JSONException e) {
            callbackContext.onError(null);
        }
    }
}
