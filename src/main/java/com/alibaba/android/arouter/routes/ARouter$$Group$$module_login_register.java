/*
 * Registers one route, the protocol screen, under the "module_login_register" group that
 * ARouter$$Root$$base maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.base.activity.ProtocolActivity;

import java.util.Map;

public class ARouter$$Group$$module_login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROTOCOL_TYPE is the only declared parameter, stored with its integer code unchanged; the
    // activity's package differs from the group name.
    atlas.put("/module_login_register/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/module_login_register/protocol", "module_login_register", new java.util.HashMap<String, Integer>() {{put("PROTOCOL_TYPE", 3); }}, -1, -2147483648));
  }
}
