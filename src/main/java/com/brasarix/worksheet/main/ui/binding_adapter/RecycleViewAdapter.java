/*
 * Sets up a RecyclerView as a vertical three-column grid with 2dp spacing and attaches the given
 * photo grid adapter.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brasarix.worksheet.main.ui.adapter.FullyGridLayoutManager;

import org.ixlario.app.lib.common.photo.GridImageAdapter;

@SuppressWarnings({"unused"})
public class RecycleViewAdapter {

    @BindingAdapter(value = {"setAlbumGridAdapter"}, requireAll = false)
    public static void setAlbumGridAdapter(RecyclerView recyclerView, GridImageAdapter gridImageAdapter) {
        // The span count of 3 here must match the one passed to the spacing decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(recyclerView.getContext(), 3,
                GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Converts 2dp to pixels for the screen density, which gives about 6 px at density 3.
        int spacingInPixels = ScreenUtils.dip2px(recyclerView.getContext(), 2.0F);
        // Decorations accumulate, so each call adds another spacing decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));

        recyclerView.setAdapter(gridImageAdapter);
    }
}
