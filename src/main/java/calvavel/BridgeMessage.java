/*
 * Serializes a bridge command, its callback id and an optional status into a JSONObject, and
 * toString returns that JSON text.
 */
package calvavel;

import android.util.Log;

import org.json.JSONObject;

public class BridgeMessage {

    /**
     * 命令
     */
    public String action;

    /**
     * 回调函数
     */
    public String callbackId;

    /**
     * 状态
     */
    public BridgeStatus status;

    public JSONObject toJson() {

        JSONObject obj = new JSONObject();
        try {
            obj.put("action", this.action != null ? this.action : "");
            // The key is spelled "callbackID", unlike the field, and a null action or id is
            // written as an empty string.
            obj.put("callbackID", this.callbackId != null ? this.callbackId : "");

            if (status != null)
                obj.put("status", status.toJson());


        } catch (Exception e) {
            Log.e("JSBridge", "BridgeParam toJson() exception", e);
        }
        return obj;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
