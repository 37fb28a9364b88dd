/*
 * Data-binding adapters that fill a LinearLayout with one child view per list item, for checklist
 * and equipment entries, and pass an intercept flag on to InterceptLinearlayout. Each item gets a
 * 1-based position string before its view is bound.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;

import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.ui.view.ChecklistItemLayout;
import com.brasarix.worksheet.main.ui.view.EquipmentItemLayout;
import com.brasarix.worksheet.main.ui.view.InterceptLinearlayout;

import java.util.List;

import org.ixlario.app.library.base.ui.page.BaseActivity;

@SuppressWarnings({"unused"})
public class LinearLayoutAdapter {

    @BindingAdapter(value = {"addCheckItems", "itemWorkSheet", "curContext"}, requireAll = false)
    public static void addCheckListViews(LinearLayout container, List<CheckListItem> items, WorkSheetDetail workSheetDetail, BaseActivity activity) {
        // A null list adds nothing. The container is never cleared, so rows are appended after any
        // views it already holds.
        if (items == null) return;
        for(int i=0; i<items.size(); i++) {
            // activity (curContext) is both the row's context and its lifecycle owner, so it must
            // be set whenever items is non-null.
            ChecklistItemLayout checklistItemLayout = new ChecklistItemLayout(activity);
            CheckListItem checkListItem = items.get(i);
            // The position is written onto the item itself; for example, the third item gets "3".
            checkListItem.position = String.valueOf((i+1));
            checklistItemLayout.setItem(checkListItem);
            checklistItemLayout.setDetail(workSheetDetail);
            Lifecycle lifecycle = activity.getLifecycle();
            // The row receives the activity's lifecycle events.
            lifecycle.addObserver(checklistItemLayout);

            container.addView(checklistItemLayout);
        }
    }

    @BindingAdapter(value = {"addEquitemViews"}, requireAll = false)
    public static void addEquipmentListViews(LinearLayout container, List<EquipmentListItem> items) {
        if (items != null) {
            for(int i=0; i<items.size(); i++) {
                // Rows use the container's own context, so this adapter needs no activity.
                EquipmentItemLayout equipLayout = new EquipmentItemLayout(container.getContext());
                EquipmentListItem equipListItem = items.get(i);
                equipListItem.position = String.valueOf((i+1));
                equipLayout.setItem(equipListItem);
                container.addView(equipLayout);
            }
        }
    }

    @BindingAdapter(value = {"isIntercept"}, requireAll = false)
    public static void isIntercept(InterceptLinearlayout layout, Boolean isIntercept) {
        layout.setIntercept(isIntercept);
    }
}
