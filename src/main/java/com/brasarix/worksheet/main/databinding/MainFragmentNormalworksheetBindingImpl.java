/*
 * Binds a worksheet-list screen to its state: a refresh layout around a RecyclerView, an
 * empty-state TextView, a floating action button and an included search-header binding. Each
 * setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * Observed values (vm.isEmpty, vm.normalWorkSheetList and the search header) set their bits
 * through onFieldChange. executeBindings takes and clears the bits under the lock, rewrites only
 * the views whose mask hits a set bit, and then runs the include's own bindings. Fab clicks arrive
 * through _internalCallbackOnClick and go to whatever event handler is set at that moment.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.main.BR;

/**
 * Implements the click Listener so the one OnClickListener built in the constructor can route back
 * into _internalCallbackOnClick with source id 1.
 */
public class MainFragmentNormalworksheetBindingImpl extends MainFragmentNormalworksheetBinding
    implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has room for the 6 bound slots; the search header layout is included under the
        // root (slot 0) and lands at slot 5 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"main_layout_search_header"}
            , new int[] {5}
            , new int[] {com.brasarix.worksheet.main.R.layout.main_layout_search_header});
        // No views are mapped by id alone, so all six slots hold tagged views or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x200. Bit
     * meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentNormalworksheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array: 0 root ConstraintLayout, 1 refresh layout, 2
        // RecyclerView, 3 empty-hint TextView, 4 fab, 5 the included search-header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFragmentNormalworksheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured.
        this.fab.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.inSearchLaout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlvNormalWorks.setTag(null);
        this.srlNormalWorks.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so any other bits would be redundant once it is set.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated too, so its views are rewritten along with this layout's
        // views.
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
        // The include's pending work counts as pending here, since executeBindings runs it through
        // executeBindingsOn.
        if (inSearchLaout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.mainVm == variableId) {
            setMainVm((com.brasarix.worksheet.main.ui.state.MainActivityViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM) variable);
        }
        else if (BR.mListAdapter == variableId) {
            setMListAdapter((com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.EventHandler) variable);
        }
        else if (BR.onRefreshListener == variableId) {
            setOnRefreshListener((com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.OnNormalWorkSheetRefreshListener) variable);
        }
        else if (BR.searchHeader == variableId) {
            setSearchHeader((com.brasarix.worksheet.main.ui.adapter.SearchHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVm(@Nullable com.brasarix.worksheet.main.ui.state.MainActivityViewModel MainVm) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings reads
        // nothing from this field.
        this.mMainVm = MainVm;
    }
    @Override
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMListAdapter(@Nullable com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter MListAdapter) {
        this.mMListAdapter = MListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mListAdapter);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x80 is in no mask in executeBindings; the handler is read at click time in
            // _internalCallbackOnClick, so a new one takes effect without rewriting any view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshListener(@Nullable com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.OnNormalWorkSheetRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onRefreshListener);
        super.requestRebind();
    }
    @Override
    public void setSearchHeader(@Nullable com.brasarix.worksheet.main.ui.adapter.SearchHeader SearchHeader) {
        // Points slot 3 at the new header so that later whole-object changes on it set bit 0x8
        // through onChangeSearchHeader.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe under one owner.
        inSearchLaout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n; for example, slot 2 sets 0x4. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInSearchLaout((com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNormalWorkSheetList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>>) object, fieldId);
            case 3 :
                return onChangeSearchHeader((com.brasarix.worksheet.main.ui.adapter.SearchHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInSearchLaout(com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBinding InSearchLaout, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change reported for one
        // named property returns false and requests nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmNormalWorkSheetList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>> VmNormalWorkSheetList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeSearchHeader(com.brasarix.worksheet.main.ui.adapter.SearchHeader SearchHeader, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView3Visibility = 0;
        int srlNormalWorksVisibility = 0;
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM vm = mVm;
        com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter mListAdapter = mMListAdapter;
        com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.EventHandler eventHandler = mEventHandler;
        com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.OnNormalWorkSheetRefreshListener onRefreshListener = mOnRefreshListener;
        com.brasarix.worksheet.main.ui.adapter.SearchHeader searchHeader = mSearchHeader;
        java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> vmNormalWorkSheetListGet = null;
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        boolean vmIsEmptyGet = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>> vmNormalWorkSheetList = null;

        // 0x226 groups the vm-derived work: 0x2 (isEmpty), 0x4 (list), 0x20 (vm replaced) and
        // 0x200 (invalidate all).
        if ((dirtyFlags & 0x226L) != 0) {
            if ((dirtyFlags & 0x222L) != 0) {
                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty;
                }
                // Points slot 1 at the current vm's isEmpty, or at null when there is no vm, so
                // that a later set() on it marks bit 0x2 through onChangeVmIsEmpty.
                updateRegistration(1, vmIsEmpty);

                // When vm or its isEmpty is null, vmIsEmptyGet stays false, so the empty hint is
                // hidden and the list is shown.
                if (vmIsEmpty != null) {
                    // read vm.isEmpty.get()
                    vmIsEmptyGet = vmIsEmpty.get();
                }
                if(vmIsEmptyGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                // the empty hint and the list are shown one at a time
                if(vmIsEmptyGet) {
                        // Example: isEmpty true makes the hint VISIBLE and the refresh layout
                        // INVISIBLE, and false swaps them; INVISIBLE keeps each view's space in
                        // the layout, unlike GONE.
                        mboundView3Visibility = android.view.View.VISIBLE;
                }
                else {
                        mboundView3Visibility = android.view.View.INVISIBLE;
                }
                if(vmIsEmptyGet) {
                        srlNormalWorksVisibility = android.view.View.INVISIBLE;
                }
                else {
                        srlNormalWorksVisibility = android.view.View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x224L) != 0) {
                if (vm != null) {
                    // read vm.normalWorkSheetList
                    vmNormalWorkSheetList = vm.normalWorkSheetList;
                }
                // Slot 2 observes the LiveData, and its updates mark bit 0x4 through
                // onChangeVmNormalWorkSheetList; getValue below returns null while the LiveData
                // holds no value.
                updateLiveDataRegistration(2, vmNormalWorkSheetList);

                if (vmNormalWorkSheetList != null) {
                    // read vm.normalWorkSheetList.getValue()
                    vmNormalWorkSheetListGet = vmNormalWorkSheetList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The fab listener depends on no variable, so it is attached only on a full
            // invalidate.
            this.fab.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The header is pushed into the include when it is replaced (0x8) or on a full
            // invalidate.
            this.inSearchLaout.setSearch(searchHeader);
        }
        // Only the isEmpty-related bits rewrite visibility; a list change alone (0x4) leaves both
        // views as they are.
        if ((dirtyFlags & 0x222L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.srlNormalWorks.setVisibility(srlNormalWorksVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // On a full rebind this runs before submitList below, so the list is handed over after
            // the adapter is in place.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rlvNormalWorks, mListAdapter);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // A null list, from a missing vm or an unset LiveData, is passed through unchanged.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rlvNormalWorks, vmNormalWorkSheetListGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The refresh listener is rebound when it is replaced (0x100) or on a full invalidate.
            com.brasarix.worksheet.main.ui.binding_adapter.SrlRefreshLayoutAdapter.onSrlRefresh(this.srlNormalWorks, onRefreshListener);
        }
        // Runs the include's own pending bindings after its search value has been set above.
        executeBindingsOn(inSearchLaout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click happens; sourceId is not checked because 1 is this
        // layout's only callback.
        com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment.EventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // With no handler set, the click does nothing.
        if (eventHandlerJavaLangObjectNull) {



            eventHandler.onClickFab();
        }
    }

    // flag mapping
        // dirty flag 0 = 0x1L = inSearchLaout
        // dirty flag 1 = 0x2L = vm.isEmpty
        // dirty flag 2 = 0x4L = vm.normalWorkSheetList
        // dirty flag 3 = 0x8 = searchHeader
        // other flag mapping
        //  0x20 = vm
        //  0x40 = mListAdapter
        //  0x80 = eventHandler
        //  0x100 = onRefreshListener
        //  0x200 = invalidate all
    // end
}
