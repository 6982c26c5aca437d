/*
 * Holds a command's status code and message and writes them out as JSON.
 */
package calvavel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 命令执行状态
 */
public class BridgeStatus {

    public int code;

    public String message;

    public BridgeStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("code", code);
        // A null message becomes "", so code 0 with no message gives {"code":0,"message":""}.
        obj.put("message", message != null ? message : "");
        return obj;
    }
}
