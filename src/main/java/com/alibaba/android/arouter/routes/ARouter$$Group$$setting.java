/*
 * Fills the supplied map with the four activity routes of the "setting" group, keyed by path.
 * Every RouteMeta is built with the group name "setting" and the same two trailing numeric
 * arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norleren.setting.activity.ChangedSkinActivity;
import com.norleren.setting.activity.FeedBackActivity;
import com.norleren.setting.activity.SkinListActivity;
import com.norleren.setting.activity.UserGuidanceActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/changed_skin_activity", RouteMeta.build(RouteType.ACTIVITY, ChangedSkinActivity.class, "/setting/changed_skin_activity", "setting", null, -1, -2147483648));
    atlas.put("/setting/feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/setting/feedback_activity", "setting", null, -1, -2147483648));
    // The skin list is the only route here with a parameter map; it declares quadrantType with an
    // integer code that is passed through unchanged.
    atlas.put("/setting/skin_list_activity", RouteMeta.build(RouteType.ACTIVITY, SkinListActivity.class, "/setting/skin_list_activity", "setting", new java.util.HashMap<String, Integer>() {{put("quadrantType", 3); }}, -1, -2147483648));
    // The order of these puts does not affect lookups, because each key is a distinct path.
    atlas.put("/setting/user_guidance_activity", RouteMeta.build(RouteType.ACTIVITY, UserGuidanceActivity.class, "/setting/user_guidance_activity", "setting", null, -1, -2147483648));
  }
}
