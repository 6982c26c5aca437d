/*
 * Builds the bridge's plugin set when constructed. With enable false, plugins and callbacks stay
 * empty. Otherwise it adds the built-in plugins, then any external ones from PluginConfig, then
 * instances of generated plugin classes. Those classes come from a static get method on a class
 * located by name, and each is instantiated by trying constructors in a fixed order. The keys of
 * the store's pluginMap are then logged with their count. bridgeListener and callbackRouter are
 * public and are not set here.
 */
package calvavel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BridgePluginRegistry {

    /**
     * Receives plugins in the order built-ins, external, generated.
     */
    public final PluginStore plugins;
    /**
     * Starts empty, and nothing in this class fills it.
     */
    public final Map<String, BridgeCallback> callbacks;

    public BridgeListener bridgeListener;
    public CallbackDispatcher callbackRouter;

    public BridgePluginRegistry(final Context context, boolean enable) {
        plugins = new PluginStore();
        callbacks = new HashMap<>();
        // When disabled the constructor returns here, so no external or generated plugins are
        // loaded and nothing is logged.
        if (!enable) {
            return;
        } else {
            plugins.add(new StorePlugin());
            plugins.add(new PagePlugin(context));
            plugins.add(new BridgeInfoPlugin(context));
            plugins.add(new ClipboardPlugin(context));
            plugins.add(new NetworkTypePlugin(context));
            plugins.add(new DevicePlugin(context));
            plugins.add(new UserPlugin(context));
            plugins.add(new CouponPlugin(context));
            plugins.add(new ToastPlugin(context));
            List externalPlugins = PluginConfig.getInstance().externalPlugins;
            if (externalPlugins != null) {
                for (int index = 0; index < externalPlugins.size(); index++) {
                    // Each element of externalPlugins is cast to BridgePlugin, so an element of
                    // another type throws ClassCastException out of the constructor.
                    BridgePlugin externalPluginCallBack = (BridgePlugin) externalPlugins.get(index);
                    plugins.add(externalPluginCallBack);
                }
            }
        }
        // Null when the generated class or its get method can't be used; the size check below then
        // skips the whole loop.
        List<PluginInfo> lPlugins = loadGeneratedPlugins();
        List wrapperPlugins = new ArrayList();
        if (lPlugins != null && lPlugins.size() != 0) {
            for (PluginInfo plugin : lPlugins) {
                if (plugin == null) {
                    continue;
                } else {
                    BridgePlugin internalPlugin = null;
                    Class<?> clz = plugin.pluginClass;
                    // ContextPlugin subclasses are checked first and are built only through a
                    // (Context) constructor; if it is missing, the null invoker yields null and
                    // the failure is logged below.
                    if (CommonUtils.isSubclassOf(ContextPlugin.class, clz)) {
                        if (clz == null) {
                            throw new ReflectHelper.ReflectException("Reflect class can not be null!");
                        }
                        ReflectHelper.ConstructorInvoker cons;
                        try {
                            Constructor con = clz.getDeclaredConstructor(Context.class);
                            con.setAccessible(true);
                            cons = ReflectHelper.ConstructorInvoker.of(con);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            // An invoker without a constructor makes newInstance return null
                            // instead of throwing, which lets the next attempt run.
                            cons = ReflectHelper.ConstructorInvoker.of(null);
                        }
                        internalPlugin = (BridgePlugin) cons.newInstance(context);
                    } else if (CommonUtils.isSubclassOf(BridgePlugin.class, clz)) {
                        if (clz == null) {
                            throw new ReflectHelper.ReflectException("Reflect class can not be null!");
                        }
                        ReflectHelper.ConstructorInvoker cons;
                        try {
                            Constructor con = clz.getDeclaredConstructor();
                            con.setAccessible(true);
                            cons = ReflectHelper.ConstructorInvoker.of(con);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            cons = ReflectHelper.ConstructorInvoker.of(null);
                        }
                        internalPlugin = (BridgePlugin) cons.newInstance();
                        if (internalPlugin == null) {
                            try {
                                Constructor con = clz.getDeclaredConstructor(Context.class);
                                con.setAccessible(true);
                                cons = ReflectHelper.ConstructorInvoker.of(con);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                                cons = ReflectHelper.ConstructorInvoker.of(null);
                            }
                            internalPlugin = (BridgePlugin) cons.newInstance(context);
                        }
                        if (internalPlugin == null) {
                            try {
                                Constructor con = clz.getDeclaredConstructor(Activity.class);
                                con.setAccessible(true);
                                cons = ReflectHelper.ConstructorInvoker.of(con);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                                cons = ReflectHelper.ConstructorInvoker.of(null);
                            }
                            internalPlugin = (BridgePlugin) cons.newInstance(context);
                        }
                    }
                    // A class matching neither branch, or one whose constructors all failed,
                    // reaches the error log with internalPlugin still null.
                    if (internalPlugin != null) {
                        wrapperPlugins.add(internalPlugin);
                    } else {
                        Log.e("JSBridgeCollector", String.format("Failed To Create '%s' Plugin Instance!!!", plugin));
                    }
                }
            }
        }
        // Generated plugins are collected first and added only after the whole list is processed,
        // so they come after the built-in and external ones.
        for (int index = 0; index < wrapperPlugins.size(); index++) {
            BridgePlugin plugin = (BridgePlugin) wrapperPlugins.get(index);
            plugins.add(plugin);
        }
        // Counts the keys of pluginMap while logging each one.
        int size = 0;
        // This local shadows the plugins field, hence the explicit this.plugins on the right.
        Iterator plugins = this.plugins.pluginMap.keySet().iterator();
        Log.i("JSBridge", ">>==========================WDJSBridge预置插件 Start==========================<<");
        while (plugins.hasNext()) {
            String type = (String) plugins.next();
            Log.i("JSBridge", type);
            size += 1;
        }
        Log.i("JSBridge", String.format("总共预置了%s个插件", size));
        Log.i("JSBridge", ">>==========================WDJSBridge预置插件 End============================<<");
    }

    /**
     * 通过反射调用生成类的静态get方法，取得插件列表
     */
    private List<PluginInfo> loadGeneratedPlugins() {
        // Stays null unless get is found, is static and returns a List; every failure below ends
        // as a null result, not an exception.
        List plugins = null;
        if (!TextUtils.isEmpty("com.weidian.lib.jsbridge_generate.JSBridgeMainPluginCenter")) {
            try {
                ReflectHelper.checkNotEmpty("com.weidian.lib.jsbridge_generate.JSBridgeMainPluginCenter", "ClassName can not be empty!");
                Class reflectClass;
                try {
                    reflectClass = Class.forName("com.weidian.lib.jsbridge_generate.JSBridgeMainPluginCenter");
                } catch (ClassNotFoundException e) {
                    // This ReflectException is caught by the outer catch, so a missing class just
                    // gives null.
                    throw new ReflectHelper.ReflectException("Class:" + "com.weidian.lib.jsbridge_generate.JSBridgeMainPluginCenter" + " can not be found!", e.getCause());
                }
                ReflectHelper.checkNotEmpty("get", "MethodName can not be empty!");
                ReflectHelper.MethodInvoker invoker;
                try {
                    Method reflectMethod = reflectClass.getDeclaredMethod("get");
                    reflectMethod.setAccessible(true);
                    invoker = ReflectHelper.MethodInvoker.of(reflectMethod);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    // A missing get method leaves invoker.method null, so no call is made and obj
                    // stays null.
                    invoker = ReflectHelper.MethodInvoker.of(null);
                }
                Object obj = null;
                if (invoker.method != null) {
                    // A non-static get is rejected by throwing, which the outer catch turns into a
                    // null result.
                    if ((invoker.method.getModifiers() & Modifier.STATIC) == 0) {
                        throw new ReflectHelper.ReflectException("Invoker can not be null!");
                    }
                    try {
                        // The method is static, so the receiver is null; exceptions from the call
                        // are printed and obj stays null.
                        obj = invoker.method.invoke(null);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                // A result that is not a List throws ClassCastException here, which is also caught
                // below.
                plugins = (List) obj;
            } catch (Exception ex) {
                plugins = null;
            }
        }
        return plugins;
    }
}
