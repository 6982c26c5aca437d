/*
 * Base for commands meant for the host; handle always fails with "<namespace>.<action> cancelled",
 * so "ns.login" gives "ns.login cancelled".
 */
package calvavel;

import com.weidian.open.lib.router.CallbackRouter;

import org.json.JSONObject;

/**
 * 交给宿主处理的插件(如登录)。宿主的登录在此不可用,命令按取消处理
 */
public abstract class RouterPlugin extends BridgePlugin {

    /**
     * Kept for subclasses; handle does not use it.
     */
    protected final CallbackRouter callbackRouter;

    public RouterPlugin(CallbackRouter callbackRouter) {
        this.callbackRouter = callbackRouter;
    }

    @Override
    public void handle(String action, JSONObject jsData, BridgeCallback callbackContext) {
        callbackContext.onError(getNamespace() + "." + action + " cancelled");
    }
}
