package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.message.ui.MessageActivity;
import com.ixretro.abegal.message.ui.MessageSystemActivity;

import java.util.Map;

/**
 * Registers the system message list and the message centre (which has no caller) under the
 * "message" group; they take no autowired extras.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/messageactivity", "message", null, -1, -2147483648));
    atlas.put("/message/MessageSystemActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSystemActivity.class, "/message/messagesystemactivity", "message", null, -1, -2147483648));
  }
}
