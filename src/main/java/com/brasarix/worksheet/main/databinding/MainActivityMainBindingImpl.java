/*
 * Keeps the main activity's bottom tab bar in step with a MainActivityViewModel, handing both its
 * tab list and a tab click listener to PageNavAdapter.initTabs for the PageNavigationView. The
 * view model's tab list is observed as an ObservableArrayList, so adding or removing tabs triggers
 * a new pass, while setVm and setTabListener mark their own bits. Each pass takes the dirty bits
 * under the lock and runs one block for all of them.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_main has no expression, so it takes the slot after the bound views 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final me.majiajie.pagerbottomtabstrip.PageNavigationView mboundView1;

    /**
     * mapBindings fills three slots: 0 is the root, 1 is the tab bar found by tag, and 2 is
     * fl_main found by id.
     */
    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes vm.tabItems.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab bar has no id, so this field is the only handle to it.
        this.mboundView1 = (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass builds the tabs.
        invalidateAll();
    }

    /**
     * 0x8 lies in the 0xf mask, so it forces initTabs to run again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.MainActivityViewModel) variable);
        }
        else if (BR.tabListener == variableId) {
            setTabListener((com.brasarix.worksheet.main.ui.MainActivity.OnTabItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread vm.tabItems and move the list observer onto the new vm's
     * list.
     */
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.MainActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also hits the 0xf mask, so changing only the listener rereads the tab list and calls
     * initTabs again.
     */
    public void setTabListener(@Nullable com.brasarix.worksheet.main.ui.MainActivity.OnTabItemClickListener TabListener) {
        this.mTabListener = TabListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTabItems((androidx.databinding.ObservableArrayList<me.majiajie.pagerbottomtabstrip.item.BaseTabItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabItems(androidx.databinding.ObservableArrayList<me.majiajie.pagerbottomtabstrip.item.BaseTabItem> VmTabItems, int fieldId) {
        // A list change arrives as BR._all, so adding the tabs rebuilds the navigation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every dirty bit lies in the 0xf mask, so there is no partial update: each pass reads
     * vm.tabItems, registers it and calls initTabs once. Example: setTabListener alone gives
     * dirtyFlags 0x4, and 0x4 & 0xf is 0x4, so the whole path runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.worksheet.main.ui.state.MainActivityViewModel vm = mVm;
        com.brasarix.worksheet.main.ui.MainActivity.OnTabItemClickListener tabListener = mTabListener;
        androidx.databinding.ObservableArrayList<me.majiajie.pagerbottomtabstrip.item.BaseTabItem> vmTabItems = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null vm the list stays null; registering null on slot 0 drops the old
                // list observer, and initTabs then receives a null list.
                if (vm != null) {
                    // read vm.tabItems
                    vmTabItems = vm.tabItems;
                }
                updateRegistration(0, vmTabItems);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            // Both attributes go to the one adapter, so a change of either re-applies both.
            com.brasarix.worksheet.main.ui.binding_adapter.PageNavAdapter.initTabs(this.mboundView1, vmTabItems, tabListener);
        }
    }
    // Local DataBinding callbacks
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.tabItems
        0x2L: vm
        0x4L: tabListener
        0x8L: null
    flag mapping end*/
    //end
}
