/*
 * Maps the group name "four_quadrant" to the class whose loadInto adds that group's two routes;
 * only the class is stored here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$four_quadrant implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("four_quadrant", ARouter$$Group$$four_quadrant.class);
  }
}
