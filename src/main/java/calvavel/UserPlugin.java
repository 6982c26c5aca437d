/*
 * Answers WDJSBridge.getUserInfo with the error "not logged in" every time.
 */
package calvavel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户信息:登录在此不可用,按未登录回复
 */
public class UserPlugin extends ContextPlugin {

    public UserPlugin(Context context) {
        super(context);
    }

    @Override
    public String getNamespace() {
        return "WDJSBridge";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList<>();
        result.add("getUserInfo");
        return result;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        // Neither action nor jsData is read, and onSuccess is never called; the held Context goes
        // unused.
        callbackContext.onError("not logged in");
    }
}
