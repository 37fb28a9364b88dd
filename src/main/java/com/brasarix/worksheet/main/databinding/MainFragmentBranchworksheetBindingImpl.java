/*
 * Implements the branch work-sheet binding on a dirty-bit scheme. The constructor maps five views
 * from the inflated tree, including the included search header, then schedules a full bind.
 * Setters and observable-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then uses masks to recompute only the outputs whose
 * inputs changed: empty-state visibility, the list adapter, the submitted list, the refresh
 * listener and the header's search variable. It finishes by running the included binding. All
 * reads and writes of mDirtyFlags after construction happen inside synchronized(this) blocks.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;

public class MainFragmentBranchworksheetBindingImpl extends MainFragmentBranchworksheetBinding {

    /**
     * The binding array has five slots. Slot 0, the root, includes main_layout_search_header, and
     * that binding is placed in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_layout_search_header"},
            new int[] {4},
            new int[] {com.brasarix.worksheet.main.R.layout.main_layout_search_header});
        // Null means no view is mapped by id alone; every view used is reached through the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root and fills a five-element array indexed as in sIncludes: 0 root, 1
     * refresh layout, 2 list, 3 text view, 4 header binding.
     */
    public MainFragmentBranchworksheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentBranchworksheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields matches the slot ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // This makes the header binding a child of this one, so its rebinds are driven from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.inSearchLaout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used by mapBindings are cleared so the views no longer carry them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlvNormalWorks.setTag(null);
        this.srlNormalWorks.setTag(null);
        setRootTag(root);
        // A full invalidation is needed so the first executeBindings writes every bound view, not
        // just the ones a setter has touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is present in every mask tested in executeBindings (0x126, 0x122, 0x124,
                // 0x140, 0x108, 0x180), so this single bit forces every branch to run. Assigning
                // instead of OR-ing loses nothing, because all branches are covered anyway.
                mDirtyFlags = 0x100L;
        }
        // The header binding keeps its own dirty state, so it is invalidated separately.
        inSearchLaout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (inSearchLaout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false, and nothing
        // is stored.
        boolean variableSet = true;
        if (BR.mainVm == variableId) {
            setMainVm((com.brasarix.worksheet.main.ui.state.MainActivityViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM) variable);
        }
        else if (BR.mListAdapter == variableId) {
            setMListAdapter((com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter) variable);
        }
        else if (BR.onRefreshListener == variableId) {
            setOnRefreshListener((com.brasarix.worksheet.main.ui.page.BranchWorkSheetsFragment.OnBranchWorkSheetRefreshListener) variable);
        }
        else if (BR.searchHeader == variableId) {
            setSearchHeader((com.brasarix.worksheet.main.ui.adapter.SearchHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads mMainVm.
     */
    public void setMainVm(@Nullable com.brasarix.worksheet.main.ui.state.MainActivityViewModel MainVm) {
        this.mMainVm = MainVm;
    }
    /**
     * Bit 0x20 lies in both 0x122 and 0x124, so a new vm recomputes the empty-state visibility and
     * resubmits the list.
     */
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 lies only in mask 0x140, so only the RecyclerView adapter is reassigned.
     */
    public void setMListAdapter(@Nullable com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter MListAdapter) {
        this.mMListAdapter = MListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mListAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 lies only in mask 0x180, so only the refresh listener is reapplied to the refresh
     * layout.
     */
    public void setOnRefreshListener(@Nullable com.brasarix.worksheet.main.ui.page.BranchWorkSheetsFragment.OnBranchWorkSheetRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onRefreshListener);
        super.requestRebind();
    }
    public void setSearchHeader(@Nullable com.brasarix.worksheet.main.ui.adapter.SearchHeader SearchHeader) {
        // Registers the header in slot 3, so its later changes arrive through onChangeSearchHeader
        // and set the same 0x8 bit. That bit is covered by mask 0x108, which pushes the header
        // into the included layout.
        updateRegistration(3, SearchHeader);
        this.mSearchHeader = SearchHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding as well, so the header's lifecycle-aware
        // observations follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        inSearchLaout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 1 is
        // vm.isEmpty, 2 is vm.branchWorkSheetList and 3 is searchHeader. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInSearchLaout((com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmBranchWorkSheetList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>>) object, fieldId);
            case 3 :
                return onChangeSearchHeader((com.brasarix.worksheet.main.ui.adapter.SearchHeader) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers below, this one only reacts to BR._all; a change reported for a
     * single property id returns false and triggers no rebind.
     */
    private boolean onChangeInSearchLaout(com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBinding InSearchLaout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBranchWorkSheetList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>> VmBranchWorkSheetList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeader(com.brasarix.worksheet.main.ui.adapter.SearchHeader SearchHeader, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM vm = mVm;
        com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter mListAdapter = mMListAdapter;
        com.brasarix.worksheet.main.ui.page.BranchWorkSheetsFragment.OnBranchWorkSheetRefreshListener onRefreshListener = mOnRefreshListener;
        androidx.recyclerview.widget.RecyclerView.Adapter mListAdapterAdapterRlvNormalWorks = null;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;
        java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> vmBranchWorkSheetListGetValue = null;
        com.brasarix.worksheet.main.ui.adapter.SearchHeader searchHeader = mSearchHeader;
        int vmIsEmptyViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        // This defaults to false. With a null vm or a null isEmpty, safeUnbox yields false, so the
        // list is shown and the text is hidden.
        java.lang.Boolean vmIsEmptyGet = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>> vmBranchWorkSheetList = null;

        // Mask 0x126 joins every bit whose branch reads from vm: 0x20 vm, 0x2 isEmpty, 0x4 list,
        // 0x100 all.
        if ((dirtyFlags & 0x126L) != 0) {

            if ((dirtyFlags & 0x122L) != 0) {
                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty;
                }
                // Slot 1 is re-registered on every pass, so after vm is replaced the
                // ObservableBoolean of the new vm is the one watched.
                updateRegistration(1, vmIsEmpty);
                if (vmIsEmpty != null) {
                    // read vm.isEmpty.get()
                    vmIsEmptyGet = vmIsEmpty.get();
                }


                if((dirtyFlags & 0x122L) != 0) {
                    if(androidx.databinding.DynamicUtil.safeUnbox(vmIsEmptyGet)) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.isEmpty.get() ? View.VISIBLE : View.INVISIBLE
                vmIsEmptyViewVISIBLEViewINVISIBLE = ((androidx.databinding.DynamicUtil.safeUnbox(vmIsEmptyGet)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read vm.isEmpty.get() ? View.INVISIBLE : View.VISIBLE
                vmIsEmptyViewINVISIBLEViewVISIBLE = ((androidx.databinding.DynamicUtil.safeUnbox(vmIsEmptyGet)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    if (vm != null) {
                        // read vm.branchWorkSheetList
                        vmBranchWorkSheetList = vm.branchWorkSheetList;
                    }
                    // LiveData registered here is observed through the lifecycle owner given to
                    // setLifecycleOwner.
                    updateLiveDataRegistration(2, vmBranchWorkSheetList);


                    // getValue can be null before any value is set, and that null is what
                    // submitList receives.
                    if (vmBranchWorkSheetList != null) {
                        // read vm.branchWorkSheetList.getValue()
                        vmBranchWorkSheetListGetValue = vmBranchWorkSheetList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
                // read RlvNormalWorks, mListAdapter
                mListAdapterAdapterRlvNormalWorks = mListAdapter;
        }

        if ((dirtyFlags & 0x108L) != 0) {

                // Pushes the current SearchHeader into the included layout's search variable.
                this.inSearchLaout.setSearch(searchHeader);
        }
        // batch finished
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView3.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.srlNormalWorks.setVisibility(vmIsEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The adapter is applied before submitList within the same pass.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rlvNormalWorks, mListAdapterAdapterRlvNormalWorks);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rlvNormalWorks, vmBranchWorkSheetListGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.brasarix.worksheet.main.ui.binding_adapter.SrlRefreshLayoutAdapter.onSrlRefresh(this.srlNormalWorks, onRefreshListener);
        }
        // Runs the header binding's pending work after this binding's own, so a setSearch made
        // above is applied in the same pass.
        executeBindingsOn(inSearchLaout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: inSearchLaout
        0x2L: vm.isEmpty
        0x4L: vm.branchWorkSheetList
        0x8L: searchHeader
        0x20L: vm
        0x40L: mListAdapter
        0x80L: onRefreshListener
        0x100L: all (invalidateAll)
    flag mapping end*/
}
