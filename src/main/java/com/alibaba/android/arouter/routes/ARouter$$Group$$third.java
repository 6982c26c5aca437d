/*
 * Fills the router's path table with the single route of the "third" group, mapping one path
 * string to the activity class it opens along with the type code of its one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.login.ui.third.ThirdBindAccountActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the social sign-in binding screen under the "third" group. bindToken is a String (8).
 */
public class ARouter$$Group$$third implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes type, destination, path, group, parameter types, priority and extra.
    // Here -1 is the priority and -2147483648 (Integer.MIN_VALUE, only the sign bit set) is the
    // extra value. The key keeps mixed case while the stored path is lowercase.
    atlas.put("/third/ThirdBindAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdBindAccountActivity.class, "/third/thirdbindaccountactivity", "third", new HashMap<String, Integer>() {{put("bindToken", 8); }}, -1, -2147483648));
  }
}
