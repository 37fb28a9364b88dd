/*
 * Binds the branch child worksheet detail screen to five variables: an activity, a view model, a
 * click handler, a bar descriptor and a photo adapter. It also sends clicks on five views back to
 * the click handler. Setters and observed-field callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, then rewrites only the views whose
 * masks meet them. The view model's remark LiveData, detail LiveData and expand flag use observer
 * slots 0 to 2, and the included top bar uses slot 3; the bar is invalidated, bound and given the
 * lifecycle owner along with this binding.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.main.BR;

/**
 * Implements the OnClickListener.Listener callback so that each of the five click listeners built
 * in the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class MainActivityBranchChildWorksheetDetailBindingImpl extends MainActivityBranchChildWorksheetDetailBinding implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    /**
     * The included common bar layout is inflated into slot 13 of the 21-entry bindings array,
     * under the root view at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"common_layout_base_bar"}, new int[] {13}, new int[] {org.ixlario.app.lib.common.R.layout.common_layout_base_bar});
        // Views that carry only an id, with no binding expression, get array slots 14 to 20 so the
        // base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line, 14);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line1, 15);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line2, 16);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line3, 17);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_remark, 18);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_note_photo, 19);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id and are held only here: mboundView10 shows the remark and opens
     * remark editing, mboundView12 confirms, mboundView3 shows the time, mboundView4 hides when
     * the check list is empty, and mboundView5 collapses the check list.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback carries a source id from 1 to 5 that _internalCallbackOnClick switches on; the
     * digit in the field name is not that id, e.g. mCallback5 carries 1 and mCallback9 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array by binding tag, id and
     * include, which the private constructor then unpacks into fields.
     */
    public MainActivityBranchChildWorksheetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainActivityBranchChildWorksheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observer slots used by onFieldChange:
        // remark, detail, expand flag and top bar.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once each view has been taken out of the array, so the views no
        // longer carry the markers used for mapping.
        this.ivPutAway.setTag(null);
        this.ivPutAway2.setTag(null);
        this.llChecklistContainer.setTag(null);
        this.llEquipmentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcySuppPhotoList.setTag(null);
        // Registers the included bar binding as a child of this one.
        setContainedBinding(this.topBar);
        this.tvRegion.setTag(null);
        this.tvSeqNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit; every view mask tested in executeBindings includes
                // it, so every bound view is rewritten.
                mDirtyFlags = 0x200L;
        }
        // The included bar keeps its own dirty bits, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included bar still has dirty bits.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell an
        // unknown variable from a null value.
        boolean variableSet = true;
        if (BR.curActivity == variableId) {
            setCurActivity((com.brasarix.worksheet.main.ui.BranchChildWSDActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.BCWSDetailVM) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent) variable);
        }
        else if (BR.commonbar == variableId) {
            setCommonbar((org.ixlario.app.lib.common.data.bean.CommonBar) variable);
        }
        else if (BR.supplyPhotoAdapter == variableId) {
            setSupplyPhotoAdapter((org.ixlario.app.lib.common.photo.GridImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (activity 0x10, vm 0x20, click handler 0x40,
     * bar 0x80, adapter 0x100), notifies property observers and requests a rebind.
     */
    public void setCurActivity(@Nullable com.brasarix.worksheet.main.ui.BranchChildWSDActivity CurActivity) {
        this.mCurActivity = CurActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.curActivity);
        super.requestRebind();
    }
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.BCWSDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in none of the masks in executeBindings; the click callbacks read mClickEvent
     * when a click happens, so a new handler takes effect without rewriting any view.
     */
    public void setClickEvent(@Nullable com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    public void setCommonbar(@Nullable org.ixlario.app.lib.common.data.bean.CommonBar Commonbar) {
        this.mCommonbar = Commonbar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.commonbar);
        super.requestRebind();
    }
    public void setSupplyPhotoAdapter(@Nullable org.ixlario.app.lib.common.photo.GridImageAdapter SupplyPhotoAdapter) {
        this.mSupplyPhotoAdapter = SupplyPhotoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.supplyPhotoAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the top bar observe its own LiveData; the remark and detail
        // LiveData in slots 0 and 1 are observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. An unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemark((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBranchWorkSheetDetail((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>) object, fieldId);
            case 2 :
                return onChangeVmIsExpandCheckViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTopBar((org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemark(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmRemark, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // schedule a rebind, e.g. a new remark value rewrites only mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBranchWorkSheetDetail(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> VmBranchWorkSheetDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpandCheckViews(androidx.databinding.ObservableBoolean VmIsExpandCheckViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding TopBar, int fieldId) {
        // Bit 0x8 is in no view mask; the bar rebinds itself through executeBindingsOn at the end
        // of executeBindings.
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every view in this pass sees the same values.
        com.brasarix.worksheet.main.ui.BranchChildWSDActivity curActivity = mCurActivity;
        java.lang.String vmRemarkVal = null;
        java.lang.String vmIsExpandCheckViewsElseIvPutAwayAndroidStringMainExpand = null;
        int vmCheckListSizeInt0Int0ViewVISIBLEViewGONE = 0;
        com.brasarix.worksheet.main.ui.state.BCWSDetailVM vm = mVm;
        com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent clickEvent = mClickEvent;
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;
        java.lang.String vmWorkSheetDetailSeqNo = null;
        org.ixlario.app.lib.common.photo.GridImageAdapter supplyPhotoAdapter = mSupplyPhotoAdapter;
        boolean vmIsExpandCheckViewsGet = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmRemark = null;
        java.util.List<com.brasarix.worksheet.main.data.bean.CheckListItem> vmCheckList = null;
        java.lang.String vmWorkSheetDetailTitleStr = null;
        java.util.List<com.brasarix.worksheet.main.data.bean.EquipmentListItem> vmEquipmentListVal = null;
        com.brasarix.worksheet.main.data.bean.WorkSheetDetail vmWorkSheetDetail = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> vmBranchWorkSheetDetail = null;
        androidx.databinding.ObservableBoolean vmIsExpandCheckViews = null;
        int vmCheckListSizeInt0 = 0;
        boolean vmCheckListSizeInt0Int0 = false;

        // 0x237 covers remark, detail, expand flag, activity, vm and full rebind. setVm alone sets
        // 0x20, which meets every inner mask below, so all vm-derived values are recomputed.
        if ((dirtyFlags & 0x237L) != 0) {

            if ((dirtyFlags & 0x220L) != 0) {

                if (vm != null) {
                    // read vm.getEquipmentListVal()
                    vmEquipmentListVal = vm.getEquipmentListVal();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (vm != null) {
                    // read vm.remark
                    vmRemark = vm.remark;
                }
                // Runs even when vm or remark is null: it re-points slot 0 at the current remark
                // LiveData, or clears that slot, so a replaced view model's remark no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, vmRemark);

                if (vmRemark != null) {
                    // read vm.remark.getValue()
                    vmRemarkVal = vmRemark.getValue();
                }
            }
            // 0x232 includes the activity bit 0x10 because addCheckListViews below also receives
            // the activity.
            if ((dirtyFlags & 0x232L) != 0) {

                if (vm != null) {
                    // read vm.branchWorkSheetDetail
                    vmBranchWorkSheetDetail = vm.branchWorkSheetDetail;
                    // read vm.checkList
                    vmCheckList = vm.getCheckList();
                }
                updateLiveDataRegistration(1, vmBranchWorkSheetDetail);

                if (vmBranchWorkSheetDetail != null) {
                    // read vm.branchWorkSheetDetail.getValue()
                    vmWorkSheetDetail = vmBranchWorkSheetDetail.getValue();
                }
                // Title and sequence number are recomputed on a detail, vm or full change, but not
                // when only the activity changed.
                if ((dirtyFlags & 0x222L) != 0) {

                    if(vmWorkSheetDetail != null) {
                        // read vm.branchWorkSheetDetail.getValue().getTitleStr()
                        vmWorkSheetDetailTitleStr = vmWorkSheetDetail.getTitleStr();
                        // read vm.branchWorkSheetDetail.getValue().getSeqNo()
                        vmWorkSheetDetailSeqNo = vmWorkSheetDetail.getSeqNo();
                    }
                }
                // The check list is read on every 0x232 pass, but its visibility is recomputed
                // only under 0x220. Example: 3 items gives 3 > 0, so VISIBLE; a null or empty list
                // gives 0, so GONE.
                if ((dirtyFlags & 0x220L) != 0) {

                    // read vm.checkList != null ? vm.checkList.size() : 0
                    vmCheckListSizeInt0 = (vmCheckList != null) ? vmCheckList.size() : 0;

                    // read (vm.checkList != null ? vm.checkList.size() : 0) > 0
                    vmCheckListSizeInt0Int0 = (vmCheckListSizeInt0) > (0);
                    if(vmCheckListSizeInt0Int0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read (vm.checkList != null ? vm.checkList.size() : 0) > 0 ? View.VISIBLE : View.GONE
                    vmCheckListSizeInt0Int0ViewVISIBLEViewGONE = ((vmCheckListSizeInt0Int0) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // The button label comes from the put-away string when the flag is true and from the
            // expand string otherwise; a null vm leaves the flag false and shows the expand
            // string.
            if ((dirtyFlags & 0x224L) != 0) {

                if (vm != null) {
                    // read vm.isExpandCheckViews
                    vmIsExpandCheckViews = vm.isExpandCheckViews;
                }
                // The ObservableBoolean uses plain observable registration, so it is watched even
                // without a lifecycle owner.
                updateRegistration(2, vmIsExpandCheckViews);

                if(vmIsExpandCheckViews != null) {
                    // read vm.isExpandCheckViews.get()
                    vmIsExpandCheckViewsGet = vmIsExpandCheckViews.get();
                }
                if(vmIsExpandCheckViewsGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                    // read vm.isExpandCheckViews.get() ? @string/main_put_away : @string/main_expand
                    vmIsExpandCheckViewsElseIvPutAwayAndroidStringMainExpand = ((vmIsExpandCheckViewsGet) ? (ivPutAway.getResources().getString(com.brasarix.worksheet.main.R.string.main_put_away)) : (ivPutAway.getResources().getString(com.brasarix.worksheet.main.R.string.main_expand)));
            }
        }
        // batch finished
            if ((dirtyFlags & 0x200L) != 0) {

                // Click listeners and the current time are set only on a full rebind, so the time
                // text stays as first bound until invalidateAll runs again.
                this.ivPutAway.setOnClickListener(mCallback6);
                this.ivPutAway2.setOnClickListener(mCallback7);
                this.mboundView10.setOnClickListener(mCallback8);
                this.mboundView12.setOnClickListener(mCallback9);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, org.ixlario.app.lib.common.utils.CommonUtils.getNowTime());
                this.mboundView5.setOnClickListener(mCallback5);
            }
        if ((dirtyFlags & 0x224L) != 0) {

            // Each write below uses the same mask as the block that computed its value, so a view
            // is never written with a default it did not need.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPutAway, vmIsExpandCheckViewsElseIvPutAwayAndroidStringMainExpand);
        }
        if ((dirtyFlags & 0x232L) != 0) {

            // The container is rebuilt from the check list, the detail and the activity; any of
            // them may be passed as null when vm or its LiveData is null.
            com.brasarix.worksheet.main.ui.binding_adapter.LinearLayoutAdapter.addCheckListViews(this.llChecklistContainer, vmCheckList, vmWorkSheetDetail, curActivity);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            com.brasarix.worksheet.main.ui.binding_adapter.LinearLayoutAdapter.addEquipmentListViews(this.llEquipmentContainer, vmEquipmentListVal);
            // Visibility and the equipment list change only on a vm swap or full rebind, not when
            // the detail LiveData changes.
            this.mboundView4.setVisibility(vmCheckListSizeInt0Int0ViewVISIBLEViewGONE);
        }
            if ((dirtyFlags & 0x221L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmRemarkVal);
            }
        if ((dirtyFlags & 0x300L) != 0) {

            // The adapter is applied only when it changes or on a full rebind; vm changes leave
            // the photo grid alone.
            com.brasarix.worksheet.main.ui.binding_adapter.RecycleViewAdapter.setAlbumGridAdapter(this.rcySuppPhotoList, supplyPhotoAdapter);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The bar descriptor is handed to the included binding, which applies it in its own
            // pass through executeBindingsOn.
            this.topBar.setCommonbar(commonbar);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, vmWorkSheetDetailTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeqNo, vmWorkSheetDetailSeqNo);
        }
        // Runs the included bar's pending bindings in the same pass, after this binding's own
        // views.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The handler is read
        // when the click happens, and a null handler makes the click do nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView5 and id 2 from ivPutAway; both collapse the check list
            // views.
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.closeCheckListViews();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.closeCheckListViews();
                }
                break;
            }
            // Id 3 comes from ivPutAway2 and collapses the equipment list views.
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.closeEquipmentListViews();
                }
                break;
            }
            // Id 4 comes from the remark text view mboundView10.
            case 4: {
                // localize variables for thread safety
                // clickEvent
                com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.onClickRemark();
                }
                break;
            }
            // Id 5 comes from mboundView12 and calls the confirmation handler.
            case 5: {
                // localize variables for thread safety
                // clickEvent
                com.brasarix.worksheet.main.ui.BranchChildWSDActivity.ClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.onConfrim();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.remark
        flag 1 (0x2L): vm.branchWorkSheetDetail
        flag 2 (0x4L): vm.isExpandCheckViews
        flag 3 (0x8L): topBar
        flag 4 (0x10L): curActivity
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickEvent
        flag 7 (0x80L): commonbar
        flag 8 (0x100L): supplyPhotoAdapter
        flag 9 (0x200L): null
        flag 10 (0x400L): (vm.checkList != null ? vm.checkList.size() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (vm.checkList != null ? vm.checkList.size() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isExpandCheckViews.get() ? @string/main_put_away : @string/main_expand
        flag 13 (0x2000L): vm.isExpandCheckViews.get() ? @string/main_put_away : @string/main_expand
    flag mapping end*/
}
