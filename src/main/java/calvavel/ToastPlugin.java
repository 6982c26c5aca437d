/*
 * Shows a platform Toast for the showToast action, taking the text from content and the length
 * from duration.
 */
package calvavel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ToastPlugin extends ContextPlugin {

    public ToastPlugin(Context context) {
        super(context);
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList();
        result.add("showToast");
        return result;
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        String content = jsData.optString("content");
        // optInt gives 0 when duration is absent, so a missing value means a short toast; any
        // positive value, e.g. 1, gives LENGTH_LONG.
        int duration = jsData.optInt("duration");
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(context, content, duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            callbackContext.onSuccess((JSONObject) null);
        } else {
            // Empty or missing content reports param error and shows nothing.
            callbackContext.onError("param error");
        }
    }
}
