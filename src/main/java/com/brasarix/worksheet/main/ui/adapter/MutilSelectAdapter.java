/*
 * Shows ProjectItem rows with a checkbox through data binding and reports which rows are selected.
 * Each ProjectItem goes to the layout's item variable. Taps on cb_selected are sent to the
 * adapter's child-click listener. getSelectedItems scans the current data for items whose isSelect
 * is set.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.PopupListItem;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.databinding.MainLayoutChooseItemBinding;

import java.util.List;

public class MutilSelectAdapter extends BaseQuickAdapter<ProjectItem, BaseDataBindingHolder<MainLayoutChooseItemBinding>> {
    public MutilSelectAdapter(List<ProjectItem> dataBeans) {
        super(R.layout.main_layout_choose_item, dataBeans);
        addChildClickViewIds(R.id.cb_selected);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MainLayoutChooseItemBinding> holder, ProjectItem item) {
        if (item == null) {
            return;
        }
        MainLayoutChooseItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(BR.item, item);
        }
    }

    /**
     * 获取选中结果
     */
    public SparseArray<ProjectItem> getSelectedItems() {
        // Keys are each item's own index field, not its list position. If two selected items share
        // an index, only the later one is kept.
        SparseArray<ProjectItem> sparseArray = new SparseArray<>();
        for (ProjectItem item : getData()
        ) {
            if (item.isSelect) {
                sparseArray.put(item.index, item);
            }
        }
        return sparseArray;
    }

    public void updateSelectItem(PopupListItem popupListItem) {

    }
}
