/*
 * Base for bridge plugins: each action listed by getActions is dispatched to handle under the
 * plugin's namespace.
 */
package calvavel;

import java.util.List;

import org.json.JSONObject;

/**
 * JS 桥插件:一个命名空间下的一组命令
 */
public abstract class BridgePlugin {

    public abstract String getNamespace();

    public abstract List<String> getActions();

    public abstract void handle(String action, JSONObject jsData, BridgeCallback callbackContext);
}
