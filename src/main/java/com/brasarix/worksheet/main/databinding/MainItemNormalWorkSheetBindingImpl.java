/*
 * Shows one WorkSheetDetail as a row of four texts: the title, the plan name, the start date and
 * the end date. setData stores the detail and raises dirty bit 0x1, and invalidateAll raises 0x2.
 * executeBindings reads and clears the bits under the lock and, when either bit is set, reads four
 * getters and writes the texts. The two dates pass through CommonUtils.formateDateString before
 * display, while the title and plan name are shown as read.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;

public class MainItemNormalWorkSheetBindingImpl extends MainItemNormalWorkSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views

    public MainItemNormalWorkSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four texts in slots 1..4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainItemNormalWorkSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 0 clItemRoot, 4 tvItemEndDate, 3 tvItemStartDate, 2 tvItemWorkPlan,
        // 1 tvWorkArea. No local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clItemRoot.setTag(null);
        this.tvItemEndDate.setTag(null);
        this.tvItemStartDate.setTag(null);
        this.tvItemWorkPlan.setTag(null);
        this.tvWorkArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone makes executeBindings refresh every
                // text.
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
        // Accepts only BR.data; other ids return false and leave the binding unchanged.
        if (BR.data == variableId) {
            setData((com.brasarix.worksheet.main.data.bean.WorkSheetDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the detail, marks bit 0x1 and schedules a pass. Null is allowed and leaves all four
     * locals null in executeBindings.
     */
    public void setData(@Nullable com.brasarix.worksheet.main.data.bean.WorkSheetDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setData that arrives during this pass
            // schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.worksheet.main.data.bean.WorkSheetDetail data = mData;
        java.lang.String dataDeadline = null;
        java.lang.String dataTitleStr = null;
        java.lang.String dataOpTime = null;
        java.lang.String dataOpPlanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the locals stay null, and that null is what reaches the date
                // formatter and the two plain text views.
                if (data != null) {
                    // read data.deadline
                    dataDeadline = data.getDeadline();
                    // read data.titleStr
                    dataTitleStr = data.getTitleStr();
                    // read data.opTime
                    dataOpTime = data.getOpTime();
                    // read data.opPlanName
                    dataOpPlanName = data.getOpPlanName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEndDate, org.ixlario.app.lib.common.utils.CommonUtils.formateDateString(dataDeadline));
            // The deadline fills the end-date view and opTime fills the start-date view, each
            // formatted first. titleStr goes to tvWorkArea rather than to a title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStartDate, org.ixlario.app.lib.common.utils.CommonUtils.formateDateString(dataOpTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWorkPlan, dataOpPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkArea, dataTitleStr);
        }
    }
    // Local DataBinding callbacks
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null
    flag mapping end*/
    //end
}
