/*
 * Holds, in one shared singleton, the extra bridge plugins the host registers.
 */
package calvavel;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿主额外注册的插件
 */
public class PluginConfig {

    private static final PluginConfig INSTANCE = new PluginConfig();

    /**
     * Callers add to this list directly.
     */
    public final List<BridgePlugin> externalPlugins = new ArrayList<>();

    public static PluginConfig getInstance() {
        return INSTANCE;
    }
}
