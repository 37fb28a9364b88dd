/*
 * Binds one EquipmentListItem to a list entry. Its position goes to tvTitleIndex, and its
 * equipment name, code and model go to three TextViews held only in this class. setItem or
 * setVariable stores the item and raises bit 0x1, and invalidateAll raises 0x2. executeBindings
 * takes and clears the bits under the lock and, if either is set, reads the four String fields
 * directly and writes them as text. The arrow, the expandable area and the line containers are
 * found by id and passed to the base class, and nothing here changes them.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainLayoutEquipmentlistItemBindingImpl extends MainLayoutEquipmentlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 5..10 after the bound views 0..4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_line1, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.expandable_layout, 7);
        sViewsWithIds.put(R.id.ll_line2, 8);
        sViewsWithIds.put(R.id.ll_line3, 9);
        sViewsWithIds.put(R.id.ll_line4, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, the equipment name. Like slots 3 and 4, it is bound here but not exposed through the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3, the equipment code.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4, the equipment model.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public MainLayoutEquipmentlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: bound views 0..4 found by tag and id-only views 5..10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainLayoutEquipmentlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ll_line1 slot is cast to RelativeLayout and slot 7 to ExpandableLayout, so the
        // layout must hold those exact types or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitleIndex.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first pass runs even before an item is set; with no item the four
        // texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, and the full pass it triggers covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and a value of another type for it throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.brasarix.worksheet.main.data.bean.EquipmentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and then raises bit 0x1. Passing the same item again still triggers a
     * full pass, which is the only way a changed field inside it reaches the views.
     */
    public void setItem(@Nullable com.brasarix.worksheet.main.data.bean.EquipmentListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPosition = null;
        java.lang.String itemEquipmentName = null;
        java.lang.String itemEquipmentCode = null;
        java.lang.String itemEquipmentModel = null;
        com.brasarix.worksheet.main.data.bean.EquipmentListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // The fields are read directly with no getters. A null item leaves all four texts
                // null.
                if (item != null) {
                    // read item.position
                    itemPosition = item.position;
                    // read item.equipmentName
                    itemEquipmentName = item.equipmentName;
                    // read item.equipmentCode
                    itemEquipmentCode = item.equipmentCode;
                    // read item.equipmentModel
                    itemEquipmentModel = item.equipmentModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEquipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEquipmentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEquipmentModel);
            // The position text is shown exactly as stored, with no number formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleIndex, itemPosition);
        }
    }
    // Local DataBinding callbacks
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: null
    flag mapping end*/
    //end
}
