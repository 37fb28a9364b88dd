/*
 * Binds MsgItem entries to the main_msg_item data-binding layout in a BaseQuickAdapter list. On
 * each bind it sets fake-bold text on the title and label TextViews and copies the adapter-wide
 * click flag into the item. It then hands the item to the layout as the data variable, so the
 * binding can read both the message fields and that flag.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MsgItem;
import com.brasarix.worksheet.main.databinding.MainMsgItemBinding;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgItem, BaseDataBindingHolder<MainMsgItemBinding>> {

    /**
     * One flag is shared by all rows. setCanClick reaches a row only when that row is next bound,
     * because nothing here triggers a rebind.
     */
    private boolean isCanClick;

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public MsgListAdapter(List<MsgItem> data) {
        super(R.layout.main_msg_item, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseDataBindingHolder<MainMsgItemBinding> holder, MsgItem item) {
        if (item == null) {
            return;
        }
        MainMsgItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            ((TextView)(holder.findView(R.id.tv_title))).getPaint().setFakeBoldText(true);
            ((TextView)(holder.findView(R.id.tv_room_label))).getPaint().setFakeBoldText(true);
            ((TextView)(holder.findView(R.id.tv_content_label))).getPaint().setFakeBoldText(true);
            ((TextView)(holder.findView(R.id.tv_reminder_reason_label))).getPaint().setFakeBoldText(true);
            ((TextView)(holder.findView(R.id.tv_suspend_reason_label))).getPaint().setFakeBoldText(true);
            ((TextView)(holder.findView(R.id.tv_refusal_reason_label))).getPaint().setFakeBoldText(true);
            ((TextView)(holder.findView(R.id.tv_speed_label))).getPaint().setFakeBoldText(true);
            // This runs before setVariable so the binding sees the current flag. It changes the
            // MsgItem held in the adapter's data.
            item.setCanClick(this.isCanClick);
            binding.setVariable(BR.data, item);
        }

    }
}
