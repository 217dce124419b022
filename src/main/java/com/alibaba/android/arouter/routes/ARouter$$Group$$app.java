/*
 * Registers three activity routes under the "app" group by writing them into the map passed to
 * loadInto. Each entry is keyed by the same path string given to its RouteMeta, so a lookup by
 * that path finds the matching route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norleren.memo.activity.GuideActivity;
import com.norleren.memo.activity.JoinActivity;
import com.norleren.memo.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/guide_activity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guide_activity", "app", null, -1, -2147483648));
    atlas.put("/app/join_activity", RouteMeta.build(RouteType.ACTIVITY, JoinActivity.class, "/app/join_activity", "app", null, -1, -2147483648));
    // Only this route has a parameter map, naming three extras with integer codes kept as given; a
    // put with a path key already in the map replaces the earlier entry.
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", new java.util.HashMap<String, Integer>() {{put("download", 0); put("image_url", 8); put("download_url", 8); }}, -1, -2147483648));
  }
}
