/*
 * Puts the two "common" group routes, code scanning and a web page, into the router's path table
 * under their full paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.ixlario.app.lib.common.ui.page.CommonWebActivity;
import org.ixlario.app.lib.common.ui.page.ScanCodeActivity;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/scan_code", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/common/scan_code", "common", null, -1, -2147483648));
    // The parameter map names "webLink" and "title" and gives both the same type code; the
    // scanning route declares none.
    atlas.put("/common/webview", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/common/webview", "common", new HashMap<String, Integer>() {{put("webLink", 8); put("title", 8); }}, -1, -2147483648));
  }
}
