/*
 * Provides a quickAdapter data-binding attribute that turns a RecyclerView into a vertical list
 * with overscroll effects off and attaches the given BaseQuickAdapter.
 */
package org.ixlario.app.lib.common.ui.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecycleviewAdapter{
    @BindingAdapter(value="quickAdapter")
    public static void bindQucikAdapter(RecyclerView recyclerView,BaseQuickAdapter baseQuickAdapter){
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A new layout manager is built on every binding call and replaces any manager set before.
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(baseQuickAdapter);
    }
}
