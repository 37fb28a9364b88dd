/*
 * Registers the seven activity routes of the "Main" group into the path table the router passes
 * in, keyed by the full path string. Each entry pairs a target activity class with its route
 * metadata, so a later lookup by path can find the screen to open. Other groups may fill the same
 * map, and put replaces any entry already stored under the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brasarix.worksheet.main.ui.BranchChildWSDActivity;
import com.brasarix.worksheet.main.ui.BranchWorkSheetDetailActivity;
import com.brasarix.worksheet.main.ui.MainActivity;
import com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity;
import com.brasarix.worksheet.main.ui.SplashActivity;
import com.brasarix.worksheet.main.ui.WelcomeActivity;
import com.brasarix.worksheet.main.ui.page.WorkSheetsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call takes the route type, target class, path, group name, parameter types (none
    // here), a priority of -1 and an extra value of Integer.MIN_VALUE.
    atlas.put("/Main/branchWorksheetDetail", RouteMeta.build(RouteType.ACTIVITY, BranchWorkSheetDetailActivity.class, "/main/branchworksheetdetail", "main", null, -1, -2147483648));
    atlas.put("/Main/branchWorksheetDetail/child", RouteMeta.build(RouteType.ACTIVITY, BranchChildWSDActivity.class, "/main/branchworksheetdetail/child", "main", null, -1, -2147483648));
    atlas.put("/Main/launcher", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/launcher", "main", null, -1, -2147483648));
    atlas.put("/Main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/Main/normalWorksheetDetail", RouteMeta.build(RouteType.ACTIVITY, NormalWorkSheetDetailActivity.class, "/main/normalworksheetdetail", "main", null, -1, -2147483648));
    atlas.put("/Main/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcome", "main", null, -1, -2147483648));
    // Only this route declares parameters, "type" and "title", each stored with its own numeric
    // type code.
    atlas.put("/Main/worksheetDetail", RouteMeta.build(RouteType.ACTIVITY, WorkSheetsActivity.class, "/main/worksheetdetail", "main", new HashMap<String, Integer>() {{put("type", 3); put("title", 8); }}, -1, -2147483648));
  }
}
