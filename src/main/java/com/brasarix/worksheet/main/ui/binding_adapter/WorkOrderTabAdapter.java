/*
 * Two data-binding adapters that pass a selected state and a count string from layout XML straight
 * on to a WorkOrderTab view.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import androidx.databinding.BindingAdapter;

import com.brasarix.worksheet.main.ui.view.WorkOrderTab;

@SuppressWarnings({"unused"})
public class WorkOrderTabAdapter {
    @BindingAdapter(value = {"setSelected"}, requireAll = false)
    public static void setSelected(WorkOrderTab view, boolean bool) {
        view.setSelect(bool);
    }

    @BindingAdapter(value = {"setCount"}, requireAll = false)
    public static void setCount(WorkOrderTab view, String count) {
        view.setCount(count);
    }
}
