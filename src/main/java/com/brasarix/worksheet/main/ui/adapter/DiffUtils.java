/*
 * Supplies one process-wide DiffUtil.ItemCallback for WorkSheetDetail lists through a singleton.
 * The callback is built on the first request and the same instance is returned afterwards, so
 * every adapter that asks for it shares its comparison rules.
 */
package com.brasarix.worksheet.main.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;

public class DiffUtils {

    private DiffUtils(){}

    private static final DiffUtils S_DIFF_UTILS = new DiffUtils();

    private DiffUtil.ItemCallback<WorkSheetDetail> mWorkSheetListCallback;

    public static DiffUtils getInstance(){
        return S_DIFF_UTILS;
    }

    public DiffUtil.ItemCallback<WorkSheetDetail> getNormalWorkSheetItemCallback() {
        if (mWorkSheetListCallback == null) {
            mWorkSheetListCallback = new DiffUtil.ItemCallback<WorkSheetDetail>() {
                @Override
                public boolean areItemsTheSame(@NonNull WorkSheetDetail oldItem, @NonNull WorkSheetDetail newItem) {
                    // Item identity relies on WorkSheetDetail.equals, so the result depends on how
                    // that class defines equality.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull WorkSheetDetail oldItem, @NonNull WorkSheetDetail newItem) {
                    // Content equality compares only objectId, and a null objectId on oldItem
                    // throws NullPointerException.
                    return oldItem.getObjectId().equals(newItem.getObjectId());
                }

            };
        }
        return mWorkSheetListCallback;
    }
}
