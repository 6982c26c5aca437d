/*
 * Handles the setClipboardData and getClipboardData actions through the system ClipboardManager
 * and replies through the BridgeCallback.
 */
package calvavel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClipboardPlugin extends ContextPlugin {

    public ClipboardPlugin(Context context) {
        super(context);
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList();
        result.add("setClipboardData");
        result.add("getClipboardData");
        return result;
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without the service, both actions fail with this error before the action is looked at.
        if (manager == null) {
            callbackContext.onError("get clipboard service failed");
            return;
        }
        // Any action besides these two returns without calling the callback.
        if ("setClipboardData".equals(action)) {
            // optString gives an empty string when "data" is absent, so the clip is then empty
            // text with a null label.
            String content = jsData.optString("data");
            ClipData clipData = ClipData.newPlainText(null, content != null ? content : "");
            manager.setPrimaryClip(clipData);
            callbackContext.onSuccess((JSONObject) null);
        } else if ("getClipboardData".equals(action)) {
            String clipText = "";
            ClipData primaryClip = manager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                // Only the first item is read; coerceToText also turns non-text items such as URIs
                // into text.
                clipText = primaryClip.getItemAt(0).coerceToText(context).toString();
            }
            JSONObject data = new JSONObject();
            try {
                data.put("data", clipText);
                callbackContext.onSuccess(data);
            } catch (JSONException exception) {
                // A JSON failure is reported with a null message.
                callbackContext.onError(null);
            }
        }
    }
}
