/*
 * Binds MySheetsDataViewModel and two fragment callbacks onto the my-sheet-data layout, including
 * two nested MainItemMySheetBinding item rows. Setters and LiveData change callbacks never touch
 * views directly; each sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, reads only the LiveData whose bits are set, re-registers observers
 * on them, and pushes the values into the icon animation, the update-time text, the refresh layout
 * and the two item rows. Nested bindings are invalidated, given the lifecycle owner and executed
 * together with this one. Clicks on the refresh icon go through mCallback13 to
 * _internalCallbackOnClick.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetInfo;
import com.brasarix.worksheet.main.generated.callback.OnClickListener;
import com.brasarix.worksheet.main.ui.binding_adapter.ImageViewAdapter;
import com.brasarix.worksheet.main.ui.binding_adapter.SrlRefreshLayoutAdapter;
import com.brasarix.worksheet.main.ui.page.MySheetDataFragment;
import com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel;

public class MainFragmentMySheetDataBindingImpl extends MainFragmentMySheetDataBinding implements
        OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in all; slot 4 is the container that holds two copies of
        // main_item_my_sheet, placed in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, new String[]{"main_item_my_sheet", "main_item_my_sheet"}, new int[]{5, 6}, new int[]{R.layout.main_item_my_sheet, R.layout.main_item_my_sheet});
        // Views that have an id but no binding expression: slots 7 and 8 are only looked up, never
        // written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_order_info, 7);
        sViewsWithIds.put(R.id.tv_my_sheets_text, 8);
    }

    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Nested bindings for the two included item rows; one shows normalWorkInfo, the other
     * openWorkInfo.
     */
    @NonNull
    private final MainItemMySheetBinding mboundView41;
    @NonNull
    private final MainItemMySheetBinding mboundView42;
    /**
     * Built with this object as its listener and source id 1; _internalCallbackOnClick ignores the
     * id, so every click on it goes to the same handler.
     */
    private final View.OnClickListener mCallback13;
    /**
     * Bit map: 0x1 openWorkInfo, 0x2 refreshStatus, 0x4 updteTime, 0x8 normalWorkInfo, 0x10
     * onUpdateClick, 0x20 vm, 0x40 onSrlRefresh, 0x80 full rebind. The constructor calls
     * invalidateAll, which resets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentMySheetDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainFragmentMySheetDataBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Four local field slots, matching the LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[1]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view; the root keeps its own tag
        // through setRootTag.
        this.ivRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (MainItemMySheetBinding) bindings[5];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (MainItemMySheetBinding) bindings[6];
        setContainedBinding(this.mboundView42);
        this.srlData.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Schedules the first complete bind, so the click listener and every value reach the views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so it alone
            // makes every branch run.
            mDirtyFlags = 0x80L;
        }
        // The nested rows have their own dirty state and need their own full rebind.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts as any set bit here or pending work in either item row.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry for setting a variable by its BR id; a value of the wrong type for that id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onUpdateClick == variableId) {
            setOnUpdateClick((MySheetDataFragment.OnUpdateIvClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((MySheetsDataViewModel) variable);
        }
        else if (BR.onSrlRefresh == variableId) {
            setOnSrlRefresh((MySheetDataFragment.OnSrlRefreshListener) variable);
        }
        else {
            // Unknown ids are not stored, and false tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnUpdateClick(@Nullable MySheetDataFragment.OnUpdateIvClick OnUpdateClick) {
        this.mOnUpdateClick = OnUpdateClick;
        synchronized(this) {
            // 0x10 is in no executeBindings mask, since the handler is read only when a click
            // happens; changing it causes a rebind pass that updates no views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onUpdateClick);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable MySheetsDataViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x20 is in all four LiveData masks, so a new view model makes every one of its
            // fields be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setOnSrlRefresh(
            @Nullable MySheetDataFragment.OnSrlRefreshListener OnSrlRefresh) {
        this.mOnSrlRefresh = OnSrlRefresh;
        synchronized(this) {
            // Picked up by the 0xc0 mask, which re-installs the refresh listener on srlData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onSrlRefresh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both item rows so that LiveData observed inside them also follows this
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
        this.mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOpenWorkInfo((UnPeekLiveData<WorkSheetInfo>) object, fieldId);
            case 1 :
                return onChangeVmRefreshStatus((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUpdteTime((UnPeekLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmNormalWorkInfo((UnPeekLiveData<WorkSheetInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOpenWorkInfo(UnPeekLiveData<WorkSheetInfo> VmOpenWorkInfo, int fieldId
    ) {
        // Only a whole-value change (BR._all) marks the field dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(MutableLiveData<Boolean> VmRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdteTime(UnPeekLiveData<String> VmUpdteTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNormalWorkInfo(UnPeekLiveData<WorkSheetInfo> VmNormalWorkInfo,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change that arrives while
            // binding is running sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MySheetDataFragment.OnUpdateIvClick onUpdateClick = mOnUpdateClick;
        int rotateAnimId = 0;
        WorkSheetInfo vmNormalWorkInfoGetValue = null;
        WorkSheetInfo vmOpenWorkInfoGetValue = null;
        boolean safeUnboxVmRefreshStatusGetValue = false;
        Boolean vmRefreshStatusGetValue = null;
        MySheetsDataViewModel vm = mVm;
        MySheetDataFragment.OnSrlRefreshListener onSrlRefresh = mOnSrlRefresh;
        String vmUpdteTimeGetValue = null;
        UnPeekLiveData<WorkSheetInfo> vmOpenWorkInfo = null;
        UnPeekLiveData<WorkSheetInfo> vmNormalWorkInfo = null;
        UnPeekLiveData<String> vmUpdteTime = null;
        String concatStringsVmUpdteTimeGe = null;
        MutableLiveData<Boolean> vmRefreshStatus = null;

        // 0xaf covers vm, full rebind and the four LiveData bits; it excludes 0x10 and 0x40, which
        // need no view model read.
        if ((dirtyFlags & 0xafL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    // With no view model the LiveData stays null, registration for the slot is
                    // dropped, and the views get null or false values.
                    if (vm != null) {
                        // read vm.openWorkInfo
                        vmOpenWorkInfo = vm.openWorkInfo;
                    }
                // Moves the observer of slot 0 to the current LiveData, so a later value change
                // calls onFieldChange with 0 and sets bit 0x1.
                updateLiveDataRegistration(0, vmOpenWorkInfo);


                if (vmOpenWorkInfo != null) {
                    // read vm.openWorkInfo.getValue()
                    vmOpenWorkInfoGetValue = vmOpenWorkInfo.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                updateLiveDataRegistration(1, vmRefreshStatus);


                if (vmRefreshStatus != null) {
                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refreshStatus.getValue())
                safeUnboxVmRefreshStatusGetValue = ViewDataBinding.safeUnbox(vmRefreshStatusGetValue);


                // Passed with the status so the adapter knows which animation to use on the icon.
                rotateAnimId = R.anim.main_rotate_anim;
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.updteTime
                        vmUpdteTime = vm.updteTime;
                    }
                updateLiveDataRegistration(2, vmUpdteTime);


                if (vmUpdteTime != null) {
                    // read vm.updteTime.getValue()
                    vmUpdteTimeGetValue = vmUpdteTime.getValue();
                }


                // format @string/main_update_time_text with vm.updteTime.getValue()
                concatStringsVmUpdteTimeGe = tvUpdateTime.getResources().getString(R.string.main_update_time_text, vmUpdteTimeGetValue);
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (vm != null) {
                        // read vm.normalWorkInfo
                        vmNormalWorkInfo = vm.normalWorkInfo;
                    }
                updateLiveDataRegistration(3, vmNormalWorkInfo);

                if (vmNormalWorkInfo != null) {
                    // read vm.normalWorkInfo.getValue()
                    vmNormalWorkInfoGetValue = vmNormalWorkInfo.getValue();
                }
            }
        }
        // The listener instance never changes, so it is installed only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivRefresh.setOnClickListener(mCallback13);
        }
        // Example: refreshStatus posts true, onFieldChange(1, ...) sets 0x2; 0x2 & 0xa2 is
        // non-zero, so the animation updates, while 0x2 & 0xa1 is zero and the open-work row is
        // left untouched.
        if ((dirtyFlags & 0xa2L) != 0) {

            ImageViewAdapter.startAnimByStatus(this.ivRefresh, safeUnboxVmRefreshStatusGetValue, rotateAnimId);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView41.setInfo(vmNormalWorkInfoGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView42.setInfo(vmOpenWorkInfoGetValue);
        }
        // 0xc0 means a full rebind or a new onSrlRefresh listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            SrlRefreshLayoutAdapter.onSrlRefresh(this.srlData, onSrlRefresh);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.tvUpdateTime, concatStringsVmUpdteTimeGe);
        }
        // Runs after setInfo so the item rows bind the values just given to them in this same
        // pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Read at click time, so a newly set handler works without a rebind; when none is set the
        // click is ignored.
        MySheetDataFragment.OnUpdateIvClick onUpdateClick = mOnUpdateClick;
        if (onUpdateClick != null) {
            onUpdateClick.onClick(callbackArg);
        }
    }
}
