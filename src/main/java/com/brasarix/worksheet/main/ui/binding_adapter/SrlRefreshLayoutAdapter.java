/*
 * Binds a refresh listener given in layout XML to a SmartRefreshLayout, replacing any earlier one.
 * The listener runs when the user pulls to refresh.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@SuppressWarnings({"unused"})
public class SrlRefreshLayoutAdapter {

    @BindingAdapter(value = {"onRefreshListener"}, requireAll = false)
    public static void onSrlRefresh(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }
}
