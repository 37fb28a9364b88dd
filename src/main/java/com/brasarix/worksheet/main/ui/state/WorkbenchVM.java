/*
 * Builds the workbench menu tree and publishes it through one LiveData that the UI observes.
 * requestMenus derives the tree from the "workbench" permissions in BaseApplication: it sorts the
 * top-level entries by resourceSort and copies each entry's child permissions as icon/URL items.
 * It then guarantees a patrol-manage entry whose children start with the standard-order and
 * open-order items. requestMenusLocal ignores permissions and posts a fixed tree instead.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MenuItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.data.bean.PermissionBean;
import org.ixlario.app.library.base.utils.StringUtils;

public class WorkbenchVM extends ViewModel {
    /**
     * Each request builds a fresh list and replaces the previous value; postValue lets either
     * method run off the main thread, and observers receive the list on the main thread.
     */
    public MutableLiveData<List<MenuItemBean>> menuItemBeansMutableLiveData = new MutableLiveData<>();

    public void requestMenus() {
        List<MenuItemBean> menuItemBeans = new ArrayList<>();
        int worksheetIndex = -1;
        MenuItemBean patrolManageMenu = null;
        // Null or empty permissions skip the loop, so the posted list then holds only the
        // synthesized patrol menu.
        List<PermissionBean> permission = BaseApplication.appContext.getPermission("workbench");
        if (permission != null && permission.size() > 0) {
            Collections.sort(permission, new Comparator<PermissionBean>() {
                @Override
                public int compare(PermissionBean o1, PermissionBean o2) {
                    // Sorts ascending by resourceSort read as an int, so "2" comes before "10"
                    // rather than following string order.
                    return StringUtils.toInt(o1.getResourceSort()) - StringUtils.toInt(o2.getResourceSort());
                }
            });
            for (int i = 0; i < permission.size(); i++) {
                PermissionBean permissionBean = permission.get(i);
                MenuItemBean menu = new MenuItemBean();
                menu.setResourceName(permissionBean.getResourceName());
                List<MenuItemBean> children = new ArrayList<>();
                List<PermissionBean> childrenItems = permissionBean.getChildren();
                if (childrenItems != null && childrenItems.size() > 0) {
                    for (PermissionBean item : childrenItems) {
                        MenuItemBean itemMenu = new MenuItemBean();
                        itemMenu.setResourceName(item.getResourceName());
                        itemMenu.setIconUrl(item.getResourceIcon());
                        itemMenu.setResourceUrl(item.getResourceUrl());
                        children.add(itemMenu);
                    }
                }
                // Every permission menu gets a non-null children list, even when it has no child
                // permissions.
                menu.setChildren(children);
                menuItemBeans.add(menu);
                String url = permissionBean.getResourceUrl();
                // A single leading slash is dropped so "/patrol-manage" and "patrol-manage" hit
                // the same case below.
                if (url.startsWith("/")) {
                    url = url.replaceFirst("/", "");
                }
                if ("work-order-manage".equals(url)) {
                    // One menu is added per permission in sorted order, so i is also this menu's
                    // position in menuItemBeans; if several entries match, the last one wins.
                    worksheetIndex = i;
                } else if ("patrol-manage".equals(url)) {
                    patrolManageMenu = menu;
                }
            }
        }
        // Example: sorted URLs [a, work-order-manage, b] give worksheetIndex 1, so the new patrol
        // menu goes in at 2, producing [a, work-order-manage, patrol, b].
        if (patrolManageMenu == null) {
            patrolManageMenu = new MenuItemBean();
            patrolManageMenu.setResourceName("巡检管理");
            // place the patrol menu right after the work order menu, or first if there is none
            int index;
            if (worksheetIndex > -1) {
                index = worksheetIndex + 1;
            } else {
                index = 0;
            }
            menuItemBeans.add(index, patrolManageMenu);
        }
        List<MenuItemBean> children = patrolManageMenu.getChildren();
        // Only the synthesized menu can arrive here with null children, because permission menus
        // always received a list above.
        if (children == null) {
            children = new ArrayList<>();
            patrolManageMenu.setChildren(children);
        }
        MenuItemBean openOrder = new MenuItemBean();
        openOrder.setResourceName("开口工单");
        // The check depends on MenuItemBean equality, so an equal server child prevents a
        // duplicate; the icon is set only when the item is actually added.
        if (!children.contains(openOrder)) {
            openOrder.setIconId(R.drawable.main_open_order);
            // Both fixed entries go to index 0, the later one ahead: children [A] become
            // [standardOrder, openOrder, A].
            children.add(0, openOrder);
        }
        MenuItemBean standardOrder = new MenuItemBean();
        standardOrder.setResourceName("标准工单");
        if (!children.contains(standardOrder)) {
            standardOrder.setIconId(R.drawable.main_common_order);
            children.add(0, standardOrder);
        }
        menuItemBeansMutableLiveData.postValue(menuItemBeans);
    }

    public void requestMenusLocal() {
        List<MenuItemBean> menus = new ArrayList<>();
        MenuItemBean patrolMenu, worksheetMenu;
        List<MenuItemBean> patrolChilds, menuItems;

        // The children follow the same standard-then-open order that requestMenus produces.
        patrolMenu = new MenuItemBean();
        patrolMenu.setResourceName("巡检管理");
        patrolChilds = new ArrayList<>();
        MenuItemBean standardOrderMenu = new MenuItemBean();
        standardOrderMenu.setResourceName("标准工单");
        standardOrderMenu.setIconId(R.drawable.main_common_order);
        patrolChilds.add(standardOrderMenu);
        MenuItemBean openOrderMenu = new MenuItemBean();
        openOrderMenu.setResourceName("开口工单");
        openOrderMenu.setIconId(R.drawable.main_open_order);
        patrolChilds.add(openOrderMenu);
        patrolMenu.setChildren(patrolChilds);
        menus.add(patrolMenu);

        worksheetMenu = new MenuItemBean();
        worksheetMenu.setResourceName("工单管理");
        menuItems = new ArrayList<>();
        MenuItemBean orderCenterMenu = new MenuItemBean();
        orderCenterMenu.setResourceName("工单中心");
        orderCenterMenu.setIconId(R.drawable.main_order_center);
        menuItems.add(orderCenterMenu);
        MenuItemBean allOrdersMenu = new MenuItemBean();
        allOrdersMenu.setResourceName("所有工单");
        allOrdersMenu.setIconId(R.drawable.main_all_order);
        menuItems.add(allOrdersMenu);
        worksheetMenu.setChildren(menuItems);
        if(CommonUtils.getUserInfo().getIsContainsPilotProject() == 1) {
            // The work order group is added only when the user's pilot-project flag equals 1;
            // otherwise only the patrol group is posted.
            menus.add(worksheetMenu);
        }
        menuItemBeansMutableLiveData.postValue(menus);
    }
}
