/*
 * Fills a summary row with seven counters taken from one WorkSheetInfo object. setInfo or
 * setVariable stores the object and raises dirty bit 0x1, invalidateAll raises 0x2, and each then
 * schedules a rebind. executeBindings takes and clears the bits and, if either one was set, turns
 * each int counter into decimal text and writes it to its TextView. The dirty bits are guarded by
 * synchronized(this) and are the only link between the setters and the binding pass. No observable
 * fields are tracked, so a change inside the same info object shows only after setInfo or
 * invalidateAll is called again.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainItemMySheetBindingV21Impl extends MainItemMySheetBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 8..17 after the bound views 0..7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.cl2, 11);
        sViewsWithIds.put(R.id.ll_bottom1, 12);
        sViewsWithIds.put(R.id.ll_today_end, 13);
        sViewsWithIds.put(R.id.ll_tomorrow_end, 14);
        sViewsWithIds.put(R.id.ll_seven_days_end, 15);
        sViewsWithIds.put(R.id.ll_bottom2, 16);
        sViewsWithIds.put(R.id.ll_in_month_end, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns 18 views: slots 0..7 are found by
     * binding tag and slots 8..17 through the id table. The private constructor then hands them
     * on.
     */
    public MainItemMySheetBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainItemMySheetBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Each bound view has its lookup tag cleared once it is found. setRootTag then stores this
        // binding on the root so the binding can be fetched from the view later.
        this.itemDataTotalCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInMonthEndCount.setTag(null);
        this.tvItemTodayEndCount.setTag(null);
        this.tvItemTomorrowEndCount.setTag(null);
        this.tvNotUploadCount.setTag(null);
        this.tvSevendayEndCount.setTag(null);
        this.tvTodayCommleteCount.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first pass writes all seven counters even if setInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. Bit 0x2 alone already triggers
        // the full pass in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, which is the span between a setter or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted, and any other id returns false to show the variable is not
        // part of this layout. A value of another type for BR.info throws ClassCastException at
        // the cast.
        if (BR.info == variableId) {
            setInfo((com.brasarix.worksheet.main.data.bean.WorkSheetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x1 so the scheduled pass reads the new object.
     * notifyPropertyChanged informs callbacks registered on this binding for BR.info.
     */
    public void setInfo(@Nullable com.brasarix.worksheet.main.data.bean.WorkSheetInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no local field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass raises fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTotalString = null;
        java.lang.String infoTodayEndCountString = null;
        java.lang.String infoTomorrowEndCountString = null;
        java.lang.String infoSevenDayEndCountString = null;
        java.lang.String infoMonthEndCountString = null;
        java.lang.String infoTodayCompleteCountString = null;
        java.lang.String infoWaitUploadCountString = null;
        com.brasarix.worksheet.main.data.bean.WorkSheetInfo info = mInfo;
        int infoTotal = 0;
        int infoTodayEndCount = 0;
        int infoTomorrowEndCount = 0;
        int infoSevenDayEndCount = 0;
        int infoMonthEndCount = 0;
        int infoTodayCompleteCount = 0;
        int infoWaitUploadCount = 0;

        // Mask 0x3 covers both bits, so a new info and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info shows every counter as 0.
                if (info != null) {
                    // read info.total
                    infoTotal = info.total;
                    // read info.todayEndCount
                    infoTodayEndCount = info.todayEndCount;
                    // read info.tomorrowEndCount
                    infoTomorrowEndCount = info.tomorrowEndCount;
                    // read info.sevenDayEndCount
                    infoSevenDayEndCount = info.sevenDayEndCount;
                    // read info.monthEndCount
                    infoMonthEndCount = info.monthEndCount;
                    // read info.todayCompleteCount
                    infoTodayCompleteCount = info.todayCompleteCount;
                    // read info.waitUploadCount
                    infoWaitUploadCount = info.waitUploadCount;
                }


                // For example, a total of 12 becomes the text "12", and a negative count such as
                // -3 keeps its sign as "-3".
                infoTotalString = java.lang.String.valueOf(infoTotal);
                infoTodayEndCountString = java.lang.String.valueOf(infoTodayEndCount);
                infoTomorrowEndCountString = java.lang.String.valueOf(infoTomorrowEndCount);
                infoSevenDayEndCountString = java.lang.String.valueOf(infoSevenDayEndCount);
                infoMonthEndCountString = java.lang.String.valueOf(infoMonthEndCount);
                infoTodayCompleteCountString = java.lang.String.valueOf(infoTodayCompleteCount);
                infoWaitUploadCountString = java.lang.String.valueOf(infoWaitUploadCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDataTotalCount, infoTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInMonthEndCount, infoMonthEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTodayEndCount, infoTodayEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTomorrowEndCount, infoTomorrowEndCountString);
            // Most counters go to the view of matching name, but waitUploadCount fills
            // tvNotUploadCount and todayCompleteCount fills tvTodayCommleteCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotUploadCount, infoWaitUploadCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendayEndCount, infoSevenDayEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayCommleteCount, infoTodayCompleteCountString);
        }
    }
    // Local DataBinding callbacks
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: info
        0x2L: null
    flag mapping end*/
    //end
}
