package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.main.ui.play.DoorbellPlayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "play" group's routes: the doorbell live screen.
 */
public class ARouter$$Group$$play implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter value is an ARouter TypeKind ordinal: 0 boolean, 8 String.
    atlas.put("/play/ACTIVITY_DOORBELL_PLAY", RouteMeta.build(RouteType.ACTIVITY, DoorbellPlayActivity.class, "/play/activity_doorbell_play", "play", new HashMap<String, Integer>() {{put("index_play_did", 8); put("index_play_devicetoken", 8); put("ISANIMATION", 0); }}, -1, -2147483648));
  }
}
