/*
 * Concrete binding for main_inspection_layout that shows six counts from a WorkSheetInfo as text
 * and sends taps on four rows to the event handler. The constructor resolves eleven views by tag,
 * builds four OnClickListener stubs numbered 1 to 4 that call back into _internalCallbackOnClick,
 * and then calls invalidateAll. Each setter records a dirty bit under this object's lock and asks
 * for a rebind. executeBindings later copies and clears those bits and updates only the views each
 * bit covers. The handler is never bound into the views; it is read on every click.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;

public class MainInspectionLayoutBindingImpl extends MainInspectionLayoutBinding implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MainInspectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 and the bound views at indices 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainInspectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 2);
        // Runs after the stubs exist, because the first executeBindings hands the stubs to the
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside both masks tested in
                // executeBindings, so all texts and all listeners get set: 0x4 & 0x5 = 0x4 and 0x4
                // & 0x4 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setEventHandler, even though no
            // view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.info == variableId) {
            setInfo((com.brasarix.worksheet.main.data.bean.WorkSheetInfo) variable);
        }
        else if (BR.EventHandler == variableId) {
            setEventHandler((com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.brasarix.worksheet.main.data.bean.WorkSheetInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR-ing keeps bits already raised by the other setter until the next executeBindings
            // clears them all.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.info, then schedules executeBindings instead of updating the
        // views right away.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so the rebind this triggers
            // changes no view; the new handler is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.EventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass raises fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTodayEndCountString = null;
        java.lang.String infoMonthEndCountString = null;
        // Reads the field once, so all six counts come from the same object even if setInfo runs
        // meanwhile.
        com.brasarix.worksheet.main.data.bean.WorkSheetInfo info = mInfo;
        java.lang.String infoWaitUploadCountString = null;
        java.lang.String infoSevenDayEndCountString = null;
        java.lang.String infoTomorrowEndCountString = null;
        java.lang.String infoTodayCompleteCountString = null;
        int infoMonthEndCount = 0;
        int infoTodayCompleteCount = 0;
        int infoWaitUploadCount = 0;
        int infoSevenDayEndCount = 0;
        int infoTodayEndCount = 0;
        int infoTomorrowEndCount = 0;

        // 0x5 combines the info bit 0x1 with the full-rebind bit 0x4. For example, after setInfo
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the counts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null info leaves every count at 0, so each text view shows "0" rather than
                // going blank.
                if (info != null) {
                    // read info.monthEndCount
                    infoMonthEndCount = info.monthEndCount;
                    // read info.todayEndCount
                    infoTodayEndCount = info.todayEndCount;
                    // read info.todayCompleteCount
                    infoTodayCompleteCount = info.todayCompleteCount;
                    // read info.sevenDayEndCount
                    infoSevenDayEndCount = info.sevenDayEndCount;
                    // read info.waitUploadCount
                    infoWaitUploadCount = info.waitUploadCount;
                    // read info.tomorrowEndCount
                    infoTomorrowEndCount = info.tomorrowEndCount;
                }

                infoMonthEndCountString = java.lang.String.valueOf(infoMonthEndCount);
                infoTodayEndCountString = java.lang.String.valueOf(infoTodayEndCount);
                infoTodayCompleteCountString = java.lang.String.valueOf(infoTodayCompleteCount);
                infoSevenDayEndCountString = java.lang.String.valueOf(infoSevenDayEndCount);
                infoWaitUploadCountString = java.lang.String.valueOf(infoWaitUploadCount);
                infoTomorrowEndCountString = java.lang.String.valueOf(infoTomorrowEndCount);
        }
        // Listeners are set only on a full rebind. After setInfo alone, 0x1 & 0x4 = 0 and they are
        // left in place, which works because the four stubs are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoWaitUploadCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTodayEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTomorrowEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoSevenDayEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoMonthEndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoTodayCompleteCountString);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull1 = false;
        // eventHandler
        com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull2 = false;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull3 = false;



        // The handler is copied to a local before the switch, so each case tests and calls the
        // same reference. All four source ids lead to jumpToOrder, so a tap on any of the four
        // rows calls the same method, and a null handler makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.jumpToOrder();
                }
                break;
            }
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull1 = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull1) {




                    eventHandler.jumpToOrder();
                }
                break;
            }
            case 3: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull2) {




                    eventHandler.jumpToOrder();
                }
                break;
            }
            case 4: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull3 = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull3) {




                    eventHandler.jumpToOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): EventHandler
    flag mapping end*/
}
