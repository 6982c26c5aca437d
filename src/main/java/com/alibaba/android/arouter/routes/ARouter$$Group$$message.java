package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.message.ui.MessageSystemActivity;

import java.util.Map;

/**
 * Registers the system message list under the "message" group; it takes no autowired extras.
 * "/message/MessageActivity" (the message centre, which has no caller) joins this table once that
 * screen builds.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/MessageSystemActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSystemActivity.class, "/message/messagesystemactivity", "message", null, -1, -2147483648));
  }
}
