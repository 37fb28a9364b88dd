/*
 * Binds MenuItemBean rows in a BaseQuickAdapter list. Each row shows the item's resource name and
 * loads its icon with Glide, either from a remote URL or from a local resource id.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MenuItemBean;

import java.util.List;

import org.ixlario.app.library.base.utils.StringUtils;

public class MenuItemQuickAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public MenuItemQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MenuItemQuickAdapter(int layoutResId, @Nullable List<MenuItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        helper.setText(R.id.tv_title, item.getResourceName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // A non-empty iconUrl takes priority, so an item with both a URL and an iconId shows the
        // URL image. Glide falls back to the iconId resource only when StringUtils reports the URL
        // empty.
        if(!StringUtils.isEmpty(item.getIconUrl())) {
            Glide.with(getContext()).load(item.getIconUrl()).into(ivIcon);
        }else {
            Glide.with(getContext()).load(item.getIconId()).into(ivIcon);
        }
    }
}
