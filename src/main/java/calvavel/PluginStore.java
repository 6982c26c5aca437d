/*
 * Maps "namespace.action" keys to plugins, storing one plugin once for each of its actions.
 */
package calvavel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按 "命名空间.命令" 保存插件
 */
public class PluginStore {

    public final Map<String, BridgePlugin> pluginMap = new LinkedHashMap<>();

    public void add(BridgePlugin plugin) {
        if (plugin == null || plugin.getActions() == null) {
            return;
        }
        for (String action : plugin.getActions()) {
            // A repeated key keeps its first position in the map, but the later plugin replaces
            // the earlier one.
            pluginMap.put(plugin.getNamespace() + "." + action, plugin);
        }
    }
}
