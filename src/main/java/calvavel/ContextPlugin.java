/*
 * Base for bridge plugins that need an Android Context, which they hold for their lifetime.
 */
package calvavel;

import android.content.Context;

/**
 * 需要 Context 的插件
 */
public abstract class ContextPlugin extends BridgePlugin {

    protected final Context context;

    public ContextPlugin(Context context) {
        this.context = context;
    }
}
