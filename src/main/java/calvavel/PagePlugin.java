/*
 * Handles WDJSBridge.openPage, which opens a URL with ACTION_VIEW, and WDJSBridge.closePage, which
 * finishes the Activity that holds the plugin.
 */
package calvavel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 页面跳转与关闭
 */
public class PagePlugin extends ContextPlugin {

    public PagePlugin(Context context) {
        super(context);
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList<>();
        result.add("openPage");
        result.add("closePage");
        return result;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        // Any action other than these two gets no callback at all.
        if ("openPage".equals(action)) {
            // jsData must not be null; a missing or empty url fails with "param error".
            String url = jsData.optString("url");
            if (TextUtils.isEmpty(url)) {
                callbackContext.onError("param error");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // the platform throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // Success carries null data.
            callbackContext.onSuccess(null);
        } else if ("closePage".equals(action)) {
            // Closing only works when the plugin was built with an Activity.
            if (context instanceof Activity) {
                ((Activity) context).finish();
                callbackContext.onSuccess(null);
            } else {
                callbackContext.onError("no page to close");
            }
        }
    }
}
