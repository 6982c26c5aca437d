/*
 * Fills ARouter's atlas for the "local" group: the album list takes no extras, and both preview
 * screens take the same two.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.local.album.activity.ImagePreviewActivity;
import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.local.album.activity.VideoPreviewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "local" group's routes: the local album and its photo and video previews.
 */
public class ARouter$$Group$$local implements IRouteGroup {
  /**
   * ARouter calls this the first time a path under /local/ is used, adding these entries to its
   * shared atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // 8 is String; 9 is Serializable (the ArrayList of file paths).
    atlas.put("/local/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/local/imagepreviewactivity", "local", new HashMap<String, Integer>() {{put("imageArr", 9); put("position", 8); }}, -1, -2147483648));
    // Null parameter map, so nothing is injected into this screen.
    atlas.put("/local/LocalAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, LocalAlbumActivity.class, "/local/localalbumactivity", "local", null, -1, -2147483648));
    // As in the image preview, position is declared a String, so the index travels as text such as
    // "3".
    atlas.put("/local/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/local/videopreviewactivity", "local", new HashMap<String, Integer>() {{put("imageArr", 9); put("position", 8); }}, -1, -2147483648));
  }
}
