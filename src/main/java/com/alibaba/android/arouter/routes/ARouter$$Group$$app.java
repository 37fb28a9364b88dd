/*
 * Adds the two "app" group routes, each mapping a path to a web-view activity, into the path table
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brasarix.worksheet.h5.MyH5Activity;
import com.brasarix.worksheet.h5.X5VersionActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter types are declared, so both entries carry null there alongside the same
    // priority and extra values.
    atlas.put("/app/bd_webview", RouteMeta.build(RouteType.ACTIVITY, MyH5Activity.class, "/app/bd_webview", "app", null, -1, -2147483648));
    atlas.put("/app/bd_x5_webview", RouteMeta.build(RouteType.ACTIVITY, X5VersionActivity.class, "/app/bd_x5_webview", "app", null, -1, -2147483648));
  }
}
