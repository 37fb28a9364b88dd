/*
 * Lists WorkSheetDetail entries in the large normal-work-sheet layout. View creation and diffing
 * are left to CommonDataBindingAdapter, using the shared callback from DiffUtils, and each row's
 * item is set on its generated binding.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.databinding.MainItemNormalWorkSheetLargeBindingImpl;

import org.ixlario.app.lib.common.ui.adapter.CommonDataBindingAdapter;

public class NormalWorkSheetListAdapter extends CommonDataBindingAdapter<WorkSheetDetail, MainItemNormalWorkSheetLargeBindingImpl> {

    public NormalWorkSheetListAdapter(Context context) {
        super(context, R.layout.main_item_normal_work_sheet_large, DiffUtils.getInstance().getNormalWorkSheetItemCallback());
    }

    @Override
    protected void onBindItem(MainItemNormalWorkSheetLargeBindingImpl binding, WorkSheetDetail item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
    }

    @Override
    protected WorkSheetDetail getItem(int position) {
        // Only delegates to the base class, so this override does not change behaviour.
        return super.getItem(position);
    }
}
