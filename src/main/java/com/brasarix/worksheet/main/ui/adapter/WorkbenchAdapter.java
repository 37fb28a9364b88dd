/*
 * Shows workbench groups: each MenuItemBean row has a title and a nested four-column grid of its
 * children, built with MenuItemQuickAdapter. Tapping a child routes through ARouter. Two fixed
 * resource names open the work-sheet detail screen with type 0 or 1 and a title. Two other fixed
 * names open bundled pages in the web view with the access token. Every other child opens its
 * resourceUrl in the web view.
 */
package com.brasarix.worksheet.main.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MenuItemBean;

import java.util.List;

import org.ixlario.app.lib.common.ui.adapter.GridLayoutItemDecoration;
import org.ixlario.app.lib.common.utils.CommonUtils;

public class WorkbenchAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public WorkbenchAdapter(int layoutResId) {
        super(layoutResId);
    }


    public WorkbenchAdapter(int layoutResId, @Nullable List<MenuItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        helper.setText(R.id.tv_title, item.getResourceName());
        RecyclerView rvMenu = helper.findView(R.id.rv_menu);
        // A new child adapter and click listener are created on each bind, so the listener always
        // captures the group currently bound to this row.
        MenuItemQuickAdapter menuItemQuickAdapter = new MenuItemQuickAdapter(R.layout.main_menu_item);
        menuItemQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the child adapter, which is filled from this same children list, so
            // the two stay aligned.
            MenuItemBean childItem = item.getChildren().get(position);
            String resourceName = childItem.getResourceName();
            if ("标准工单".equals(resourceName)) {
                ARouter.getInstance().build("/Main/worksheetDetail")
                        .withInt("type",0).withString("title","标准工单").navigation();
            } else if ("开口工单".equals(resourceName)) {
                ARouter.getInstance().build("/Main/worksheetDetail")
                        .withInt("type",1).withString("title","开口工单").navigation();
            } else if ("工单中心".equals(resourceName)) {
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url","file:///android_asset/dist/index.html#/pending?token=" + CommonUtils.getAccessDataToken() + "&from=app").navigation();
            }else if("所有工单".equals(resourceName)){
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url","file:///android_asset/dist/index.html#/auth-order?token=" + CommonUtils.getAccessDataToken() + "&from=app").navigation();
            }else {
                // Fallback for any other name: getCommonUrl combines the child's resourceUrl with
                // token, from and mobile values. getUserInfo must not return null here, because
                // its mobile field is read directly.
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url",CommonUtils.getCommonUrl(childItem.getResourceUrl(),"token=" + CommonUtils.getAccessDataToken() +
                                "&from=app" + "&mobile=" + CommonUtils.getUserInfo().mobile)).navigation();
            }
        });
        rvMenu.setAdapter(menuItemQuickAdapter);
        rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Recycled RecyclerViews keep their decorations, so the decoration is added only once.
        // Adding it on every bind would stack the spacing.
        if (rvMenu.getItemDecorationCount() == 0) {
            rvMenu.addItemDecoration(new GridLayoutItemDecoration(4, 0, false));
        }
        menuItemQuickAdapter.setNewInstance(item.getChildren());
    }


}
