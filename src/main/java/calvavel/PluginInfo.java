/*
 * Records a plugin class; toString gives the class name, or "null".
 */
package calvavel;

/**
 * 生成类登记的插件
 */
public class PluginInfo {

    public Class<?> pluginClass;

    @Override
    public String toString() {
        return pluginClass != null ? pluginClass.getName() : "null";
    }
}
