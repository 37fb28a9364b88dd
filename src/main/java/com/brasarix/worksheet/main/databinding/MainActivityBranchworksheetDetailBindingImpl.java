/*
 * Fills a branch work-sheet detail page from a BWSDetailVM. The detail's sequence number, title,
 * times, project name and counts go into text views, a child count goes into another, and a
 * CommonBar is handed to the included top bar. Setters and LiveData observers each set a bit in
 * mDirtyFlags under the object lock and ask for a rebind; executeBindings then takes and clears
 * those bits at once and updates only the views whose mask they hit. The included top-bar binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one, and clicks on one view reach the page's ClickEvent through mCallback1.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;

/**
 * Implements OnClickListener.Listener so the shared click wrapper can call back into
 * _internalCallbackOnClick with its id.
 */
public class MainActivityBranchworksheetDetailBindingImpl extends MainActivityBranchworksheetDetailBinding
    implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to the fixed slots 12 to 20, so
     * mapBindings finds them by id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included common_layout_base_bar sits under root slot 0 and takes slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"common_layout_base_bar"},
            new int[] {11},
            new int[] {org.ixlario.app.lib.common.R.layout.common_layout_base_bar});
        sViewsWithIds = new SparseIntArray();
        // The eight line containers and ll_bottom each get one slot here; the private constructor
        // casts every one of these slots back to LinearLayout.
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line1, 12);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line2, 13);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line3, 14);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line4, 15);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line5, 16);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line6, 17);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line7, 18);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line8, 19);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_bottom, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 and 3 to 10 are bound by expressions but have no id, so these fields are the
     * only handles to them; slot 2 goes to the base class instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and fills a 21-slot array: bound views by tag, the views in
     * sViewsWithIds by id, and slot 11 with the included bar's binding; the private constructor
     * then takes every view from that array.
     */
    public MainActivityBranchworksheetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view type, so a layout whose views differ from these types
     * fails here with a ClassCastException.
     */
    private MainActivityBranchworksheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 topBar, 1 vm.branchWorkSheetDetail, 2 vm.localChildrenWorkSheetCount.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) clears the tag mapBindings used to find each bound view, so it does not
        // stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes topBar send its rebind requests through this binding, so both are bound in the
        // same pass.
        setContainedBinding(this.topBar);
        this.tvRegion.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first full
        // pass.
        invalidateAll();
    }

    /**
     * 0x40 lies in every mask executeBindings tests (0x56, 0x52, 0x40, 0x54, 0x48), so the next
     * pass rebinds every view and reattaches the click listener; topBar keeps its own flags and is
     * therefore invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included top bar has dirty bits; the lock
     * guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commonbar == variableId) {
            setCommonbar((org.ixlario.app.lib.common.data.bean.CommonBar) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.BWSDetailVM) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.brasarix.worksheet.main.ui.BranchWorkSheetDetailActivity.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested only by the 0x48 block, so a new bar just reaches topBar and leaves the
     * text views untouched.
     */
    public void setCommonbar(@Nullable org.ixlario.app.lib.common.data.bean.CommonBar Commonbar) {
        this.mCommonbar = Commonbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commonbar);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x56, 0x52 and 0x54, so a new vm rereads both LiveData fields, moves
     * the observers onto them and refreshes every text view, while the click listener and the top
     * bar are left alone.
     */
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.BWSDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * The click reads mClickEvent when it happens, so a new handler needs no rebind.
     */
    public void setClickEvent(@Nullable com.brasarix.worksheet.main.ui.BranchWorkSheetDetailActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
    }

    /**
     * Forwards the same owner to the included top bar so its bindings observe under the page's
     * lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot changes; the slot numbers match the first argument of the
     * registration calls (1 and 2 in executeBindings, 0 for the contained topBar), and a true
     * result makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) object, fieldId);
            case 1 :
                return onChangeVmBranchWorkSheetDetail((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>) object, fieldId);
            case 2 :
                return onChangeVmLocalChildrenWorkSheetCount((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; no block in
     * executeBindings tests 0x1, so the pass this schedules only reaches
     * executeBindingsOn(topBar).
     */
    private boolean onChangeTopBar(org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so each new detail value sets 0x2, and the 0x52 block
     * rereads every field of it.
     */
    private boolean onChangeVmBranchWorkSheetDetail(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> VmBranchWorkSheetDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the 0x54 block tests, so a new count updates mboundView9 alone.
     */
    private boolean onChangeVmLocalChildrenWorkSheetCount(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> VmLocalChildrenWorkSheetCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so bits set by another thread while
     * the views are being updated stay for the next pass. Example: only the child count changed,
     * so dirtyFlags is 0x4; 0x56 & 0x4 is nonzero, 0x52 & 0x4 is zero so the detail texts are
     * skipped, and 0x54 & 0x4 is nonzero so only mboundView9 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;
        com.brasarix.worksheet.main.ui.state.BWSDetailVM vm = mVm;
        // Every local starts null, so a skipped block or a null vm passes null to the view updates
        // below.
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> vmBranchWorkSheetDetail = null;
        com.brasarix.worksheet.main.data.bean.WorkSheetDetail vmBranchWorkSheetDetailGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> vmLocalChildrenWorkSheetCount = null;
        java.lang.Integer vmLocalChildrenWorkSheetCountGetValue = null;
        java.lang.String vmLocalChildrenWorkSheetCountString = null;
        java.lang.String vmBranchWorkSheetDetailSeqNo = null;
        java.lang.String vmBranchWorkSheetDetailTitleStr = null;
        java.lang.String vmBranchWorkSheetDetailOpTime = null;
        java.lang.String vmBranchWorkSheetDetailDeadline = null;
        java.lang.String vmBranchWorkSheetDetailEffectiveTimeStr = null;
        java.lang.String vmBranchWorkSheetDetailProName = null;
        java.lang.Integer vmBranchWorkSheetDetailMoCount = null;
        java.lang.String vmBranchWorkSheetDetailMoCountString = null;
        java.lang.Integer vmBranchWorkSheetDetailProgressInfo = null;
        java.lang.String vmBranchWorkSheetDetailProgressInfoString = null;

        // 0x56 is 0x40 | 0x10 | 0x4 | 0x2, the union of the two read blocks inside.
        if ((dirtyFlags & 0x56L) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    // With a null vm the LiveData stays null, and registering null on slot 1 drops
                    // any earlier observer.
                    if (vm != null) {
                        // read vm.branchWorkSheetDetail
                        vmBranchWorkSheetDetail = vm.branchWorkSheetDetail;
                    }
                    // Observing the LiveData needs the lifecycle owner the page sets.
                    updateLiveDataRegistration(1, vmBranchWorkSheetDetail);


                    if (vmBranchWorkSheetDetail != null) {
                        // read vm.branchWorkSheetDetail.getValue()
                        vmBranchWorkSheetDetailGetValue = vmBranchWorkSheetDetail.getValue();
                    }


                    // Until the detail is set every text stays empty.
                    if (vmBranchWorkSheetDetailGetValue != null) {
                        // read vm.branchWorkSheetDetail.getValue().seqNo
                        vmBranchWorkSheetDetailSeqNo = vmBranchWorkSheetDetailGetValue.getSeqNo();
                        // read vm.branchWorkSheetDetail.getValue().titleStr
                        vmBranchWorkSheetDetailTitleStr = vmBranchWorkSheetDetailGetValue.getTitleStr();
                        // read vm.branchWorkSheetDetail.getValue().opTime
                        vmBranchWorkSheetDetailOpTime = vmBranchWorkSheetDetailGetValue.getOpTime();
                        // read vm.branchWorkSheetDetail.getValue().deadline
                        vmBranchWorkSheetDetailDeadline = vmBranchWorkSheetDetailGetValue.getDeadline();
                        // read vm.branchWorkSheetDetail.getValue().effectiveTimeStr
                        vmBranchWorkSheetDetailEffectiveTimeStr = vmBranchWorkSheetDetailGetValue.getEffectiveTimeStr();
                        // read vm.branchWorkSheetDetail.getValue().proName
                        vmBranchWorkSheetDetailProName = vmBranchWorkSheetDetailGetValue.getProName();
                        // read vm.branchWorkSheetDetail.getValue().moCount
                        vmBranchWorkSheetDetailMoCount = vmBranchWorkSheetDetailGetValue.getMoCount();
                        // read vm.branchWorkSheetDetail.getValue().progressInfo
                        vmBranchWorkSheetDetailProgressInfo = vmBranchWorkSheetDetailGetValue.getProgressInfo();
                        // read String.valueOf(vm.branchWorkSheetDetail.getValue().moCount)
                        vmBranchWorkSheetDetailMoCountString = java.lang.String.valueOf(vmBranchWorkSheetDetailMoCount);
                        // read String.valueOf(vm.branchWorkSheetDetail.getValue().progressInfo)
                        vmBranchWorkSheetDetailProgressInfoString = java.lang.String.valueOf(vmBranchWorkSheetDetailProgressInfo);
                    }
            }
            // 0x54 is 0x40 | 0x10 | 0x4: a full invalidate, a new vm or a new child count.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.localChildrenWorkSheetCount
                        vmLocalChildrenWorkSheetCount = vm.localChildrenWorkSheetCount;
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, vmLocalChildrenWorkSheetCount);


                    // String.valueOf below runs even when no value was read; for a null Integer it
                    // returns the four characters null.
                    if (vmLocalChildrenWorkSheetCount != null) {
                        // read vm.localChildrenWorkSheetCount.getValue()
                        vmLocalChildrenWorkSheetCountGetValue = vmLocalChildrenWorkSheetCount.getValue();
                    }


                    // read String.valueOf(vm.localChildrenWorkSheetCount.getValue())
                    vmLocalChildrenWorkSheetCountString = java.lang.String.valueOf(vmLocalChildrenWorkSheetCountGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBranchWorkSheetDetailSeqNo);
            // Opening time and deadline pass through CommonUtils.formateDateString before display;
            // the other texts are shown as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, org.ixlario.app.lib.common.utils.CommonUtils.formateDateString(vmBranchWorkSheetDetailOpTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, org.ixlario.app.lib.common.utils.CommonUtils.formateDateString(vmBranchWorkSheetDetailDeadline));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBranchWorkSheetDetailEffectiveTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBranchWorkSheetDetailProName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBranchWorkSheetDetailMoCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBranchWorkSheetDetailProgressInfoString);
            // The title goes to tvRegion, the one bound text view held by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, vmBranchWorkSheetDetailTitleStr);
        }
        // Only invalidateAll sets 0x40, so the listener is attached on the first pass and after a
        // later invalidateAll, never by a setter.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView10.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmLocalChildrenWorkSheetCountString);
        }
        // 0x48 is 0x40 | 0x8: a new commonbar or a full invalidate.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.topBar.setCommonbar(commonbar);
        }
        // Runs topBar's own pending bindings after this binding's, including the commonbar just
        // handed to it.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.brasarix.worksheet.main.ui.BranchWorkSheetDetailActivity.ClickEvent clickEvent = mClickEvent;



        // sourceId is not checked because mCallback1 is the only wrapper; with a null ClickEvent
        // the click does nothing.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {


            clickEvent.clickAddNewBranh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: topBar
        0x2L: vm.branchWorkSheetDetail
        0x4L: vm.localChildrenWorkSheetCount
        0x8L: commonbar
        0x10L: vm
        0x20L: clickEvent
        0x40L: null
    flag mapping end*/
    //end
}
