/*
 * Binds each ServerInfo row to its name and, once a selection exists, gives the row at the stored
 * index a checked icon and tinted background while every other row gets the default icon on white;
 * updateSelectIndex changes that index.
 */
package com.brasarix.worksheet.login.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brasarix.worksheet.login.R;

import java.util.List;

import org.ixlario.app.lib.common.data.bean.ServerInfo;

public class SingleSelectAdapter extends BaseQuickAdapter<ServerInfo, BaseViewHolder> {

    private int selectIndex = -1;

    public SingleSelectAdapter(List<ServerInfo> serverInfoList) {
        super(R.layout.login_item_layout_server_info, serverInfoList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServerInfo serverInfo) {
        // While the index is -1, no icon or background is set here, so rows keep whatever the
        // layout or a reused holder already shows.
        if (selectIndex != -1) {
            if (selectIndex == holder.getLayoutPosition()) {
                holder.setImageResource(R.id.iv_icon_check, R.drawable.icon_item_checked_bg);
                holder.setBackgroundColor(R.id.item_view, Color.parseColor("#1AB3B7B6"));
            } else {
                holder.setImageResource(R.id.iv_icon_check, R.drawable.icon_item_default_bg);
                holder.setBackgroundColor(R.id.item_view, Color.WHITE);
            }
        }
        holder.setText(R.id.tv_server_name,serverInfo.name);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also clears the previous highlight.
     */
    public void updateSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        this.notifyDataSetChanged();
    }
}
