/*
 * Registers the single "login" group route, mapping "/login/launch" to the launch activity with no
 * declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brasarix.worksheet.login.LaunchActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A later put under this same path would replace this entry.
    atlas.put("/login/launch", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/login/launch", "login", null, -1, -2147483648));
  }
}
