/*
 * Adds the two activity routes of the "four_quadrant" group to the supplied map. The group name
 * given to each RouteMeta matches the key that ARouter$$Root$$four_quadrant maps to this class,
 * which links the root entry to these routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norleren.four_quadrant.activity.CreateUpcomingActivity;
import com.norleren.four_quadrant.activity.TodayUpcomingActivity;

import java.util.Map;

public class ARouter$$Group$$four_quadrant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares parameters, so each passes null as its parameter map.
    atlas.put("/four_quadrant/create_upcoming_activity", RouteMeta.build(RouteType.ACTIVITY, CreateUpcomingActivity.class, "/four_quadrant/create_upcoming_activity", "four_quadrant", null, -1, -2147483648));
    atlas.put("/four_quadrant/today_upcoming_activity", RouteMeta.build(RouteType.ACTIVITY, TodayUpcomingActivity.class, "/four_quadrant/today_upcoming_activity", "four_quadrant", null, -1, -2147483648));
  }
}
