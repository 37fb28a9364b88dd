/*
 * Binds the home screen layout to two view models and two listener callbacks using the androidx
 * data binding library. Setters and LiveData observers never touch views directly: they OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the sources whose bits are set, and pushes the results into the count texts, tabs,
 * refresh icon and refresh layout. Two included inspection layouts are child bindings: this
 * binding forwards invalidation, pending state, lifecycle owner and execution to them, and feeds
 * them their data and click handler. Bits 0x1 to 0x80 belong to the eight observed LiveData
 * fields, 0x100 to 0x800 to the four variables, and 0x1000 to a full invalidation, so every mask
 * tested below includes 0x1000.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

/**
 * Concrete binding for the home fragment layout. The superclass holds the view fields passed to
 * its constructor and the mVm, mEventHandler, mMySheetsDataVM and mOnSrlRefresh variables that the
 * setters below assign.
 */
@SuppressWarnings("unchecked")
public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding {

    /**
     * Describes the layouts included inside the view stored at binding slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 matches the size of the bindings array that mapBindings fills, so every slot
        // index used in the constructor must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Both includes sit inside slot 5 and land in slots 22 and 23. They use the same layout
        // twice, so normalInspectionLayout and openInspectionLayout are two instances of one
        // binding class.
        sIncludes.setIncludes(5, 
            new String[] {"main_inspection_layout", "main_inspection_layout"},
            new int[] {22, 23},
            new int[] {com.brasarix.worksheet.main.R.layout.main_inspection_layout,
                com.brasarix.worksheet.main.R.layout.main_inspection_layout});
        // Views that have ids but no binding expressions, keyed by id and mapped to the slot where
        // mapBindings stores them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.iv_upload, 24);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.iv_scan, 25);
        // Slots 24 to 26 follow the two include slots, so the array is fully used from index 0 to
        // 26.
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.sl_service_work_order, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView allCountView;
    @NonNull
    private final android.widget.TextView followingUpCountView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView suspendCountView;
    @NonNull
    private final android.widget.TextView updateTimeView;
    @NonNull
    private final android.widget.TextView waitAcceptanceCountView;
    @NonNull
    private final android.widget.TextView waitCheckCountView;
    @NonNull
    private final android.widget.TextView waitDistributeCountView;
    @NonNull
    private final android.widget.TextView waitReplyCountView;
    /**
     * Parent of both included inspection layouts. Nothing is bound to it directly, but it is kept
     * so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout inspectionContainer;
    /**
     * Shown only when the selected order is 1. It receives the normal work info and the event
     * handler from executeBindings.
     */
    @NonNull
    private final com.brasarix.worksheet.main.databinding.MainInspectionLayoutBinding normalInspectionLayout;
    /**
     * Shown only when the selected order is 2. It receives the open work info and the same event
     * handler.
     */
    @NonNull
    private final com.brasarix.worksheet.main.databinding.MainInspectionLayoutBinding openInspectionLayout;
    // listeners
    private OnClickListenerImpl eventHandlerClickListener;

    /**
     * One bit per data source. It starts with every bit set, but the constructor's call to
     * invalidateAll replaces it with 0x1000 before any pass runs. Every read and write is done
     * under the instance lock, so a bit set by a setter or observer is either taken by the current
     * snapshot or left for the next pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and returns a 27-slot array of views and included
     * bindings, which the private constructor unpacks by fixed index.
     */
    public MainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the superclass how many local LiveData slots (0 to 7) to track for
        // updateLiveDataRegistration and onFieldChange. The remaining arguments are the views the
        // superclass exposes as fields, each taken from a fixed slot.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.gartevik.ashadow.ShadowLayout) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.brasarix.worksheet.main.ui.view.WorkOrderTab) bindings[6]
            , (com.brasarix.worksheet.main.ui.view.WorkOrderTab) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its tag cleared after lookup, because mapBindings found it through
        // that tag.
        this.allCountView = (android.widget.TextView) bindings[9];
        this.allCountView.setTag(null);
        this.followingUpCountView = (android.widget.TextView) bindings[15];
        this.followingUpCountView.setTag(null);
        // Views handed to the superclass are reached through its fields and have their tags
        // cleared the same way.
        this.ivRefresh.setTag(null);
        this.llAll.setTag(null);
        this.llFollowingUp.setTag(null);
        this.llSuspendOrder.setTag(null);
        this.llWaitAcceptance.setTag(null);
        this.llWaitCheck.setTag(null);
        this.llWaitDistribution.setTag(null);
        this.llWaitReply.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.srlData.setTag(null);
        this.suspendCountView = (android.widget.TextView) bindings[21];
        this.suspendCountView.setTag(null);
        this.tabNormalWorkSheet.setTag(null);
        this.tabOpenWorkSheet.setTag(null);
        this.tvTitle.setTag(null);
        this.updateTimeView = (android.widget.TextView) bindings[3];
        this.updateTimeView.setTag(null);
        this.waitAcceptanceCountView = (android.widget.TextView) bindings[17];
        this.waitAcceptanceCountView.setTag(null);
        this.waitCheckCountView = (android.widget.TextView) bindings[11];
        this.waitCheckCountView.setTag(null);
        this.waitDistributeCountView = (android.widget.TextView) bindings[13];
        this.waitDistributeCountView.setTag(null);
        this.waitReplyCountView = (android.widget.TextView) bindings[19];
        this.waitReplyCountView.setTag(null);
        this.inspectionContainer = (android.widget.LinearLayout) bindings[5];
        this.inspectionContainer.setTag(null);
        this.normalInspectionLayout = (com.brasarix.worksheet.main.databinding.MainInspectionLayoutBinding) bindings[22];
        // Registering the included binding as contained routes a rebind requested by the child
        // through this binding.
        setContainedBinding(this.normalInspectionLayout);
        this.openInspectionLayout = (com.brasarix.worksheet.main.databinding.MainInspectionLayoutBinding) bindings[23];
        setContainedBinding(this.openInspectionLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass: it sets 0x1000 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any individual bits. 0x1000 alone is enough
                // because every block in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so their own full pass runs when executeBindings calls
        // executeBindingsOn on them.
        normalInspectionLayout.invalidateAll();
        openInspectionLayout.invalidateAll();
        // Schedules the pass instead of running it now, so views are only updated from
        // executeBindings.
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has unflushed changes. The
     * lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normalInspectionLayout.hasPendingBindings()) {
            return true;
        }
        if (openInspectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter used by code that sets variables by BR id. It returns false for ids this
        // layout does not declare. A variable of the wrong type fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.HomeDataViewModel) variable);
        }
        else if (BR.EventHandler == variableId) {
            setEventHandler((com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener) variable);
        }
        else if (BR.mySheetsDataVM == variableId) {
            setMySheetsDataVM((com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel) variable);
        }
        else if (BR.onSrlRefresh == variableId) {
            setOnSrlRefresh((com.brasarix.worksheet.main.ui.page.HomeFragment.OnSrlRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.HomeDataViewModel Vm) {
        // Replacing the view model marks 0x100. That bit is in every view-model mask (0x1101 to
        // 0x1140), so all six of its LiveData fields are re-read and re-registered against the new
        // instance on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of this binding's own properties. requestRebind
        // schedules executeBindings rather than running it, so several setter calls in a row are
        // handled in one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Only the click listener block, with mask 0x1200, depends on this bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.EventHandler);
        super.requestRebind();
    }
    @Override
    public void setMySheetsDataVM(@Nullable com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel MySheetsDataVM) {
        this.mMySheetsDataVM = MySheetsDataVM;
        synchronized(this) {
            // This bit re-reads both the open and the normal work info, through masks 0x1410 and
            // 0x1480.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.mySheetsDataVM);
        super.requestRebind();
    }
    @Override
    public void setOnSrlRefresh(@Nullable com.brasarix.worksheet.main.ui.page.HomeFragment.OnSrlRefreshListener OnSrlRefresh) {
        this.mOnSrlRefresh = OnSrlRefresh;
        synchronized(this) {
            // Consumed only by the refresh layout block, with mask 0x1800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onSrlRefresh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings. LiveData registered through
        // updateLiveDataRegistration is observed only while an owner is set, so without this call
        // later value changes would not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        normalInspectionLayout.setLifecycleOwner(lifecycleOwner);
        openInspectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot passed to
        // updateLiveDataRegistration in executeBindings, so each case must cast to the type
        // registered in that slot. Unknown slots return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurSelectOrder((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSuspendCount((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPendingOrdersVOUnPeekLiveData((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.PendingOrdersVO>) object, fieldId);
            case 4 :
                return onChangeMySheetsDataVMOpenWorkInfo((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetInfo>) object, fieldId);
            case 5 :
                return onChangeVmWelcomeStr((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUpdteTime((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMySheetsDataVMNormalWorkInfo((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurSelectOrder(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> VmCurSelectOrder, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only that case marks bit 0x1 and returns
        // true to ask for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRefreshStatus, int fieldId) {
        // Same pattern for the refresh status, bit 0x2, which drives the refresh icon animation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuspendCount(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmSuspendCount, int fieldId) {
        // Bit 0x4 is consumed by the 0x1104 block, which sets the suspended count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPendingOrdersVOUnPeekLiveData(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.PendingOrdersVO> VmPendingOrdersVOUnPeekLiveData, int fieldId) {
        // Bit 0x8 triggers the 0x1108 block, which rebuilds all six pending-order count texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMySheetsDataVMOpenWorkInfo(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetInfo> MySheetsDataVMOpenWorkInfo, int fieldId) {
        // Bit 0x10 belongs to mySheetsDataVM, so it sits outside the 0x116f view-model mask and is
        // handled by the 0x1410 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWelcomeStr(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmWelcomeStr, int fieldId) {
        // Bit 0x20 refreshes the title text from the welcome string.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdteTime(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUpdteTime, int fieldId) {
        // Bit 0x40 reformats the update time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMySheetsDataVMNormalWorkInfo(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetInfo> MySheetsDataVMNormalWorkInfo, int fieldId) {
        // Bit 0x80 belongs to mySheetsDataVM and is handled by the 0x1480 block for the normal
        // work info.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a null, zero or false default. Each value is computed and
        // applied under the same mask, so a default is only written to a view when its source
        // really is missing.
        java.lang.String vmPendingOrdersVMWaitDistributeJavaLangString = null;
        java.lang.Boolean vmRefreshStatusGetValue = null;
        com.brasarix.worksheet.main.ui.state.HomeDataViewModel vm = mVm;
        int vmCurSelectOrderGetValue = 0;
        int MySheetsDataVMOpenWorkInfoTotal = 0;
        int MySheetsDataVMNormalWorkInfoTotal = 0;
        java.lang.String vmPendingOrdersVMWaitCheckJavaLangString = null;
        boolean vmRefreshStatusGetValueJavaLangBooleanBoolean = false;
        boolean vmCurSelectOrder2 = false;
        boolean vmCurSelectOrder1 = false;
        int vmCurSelectOrder2ViewVISIBLEViewGONE = 0;
        int vmCurSelectOrder1ViewVISIBLEViewGONE = 0;
        java.lang.String vmUpdteTimeGet = null;
        java.lang.String vmPendingOrdersVMAllJavaLangString = null;
        java.lang.String vmPendingOrdersVMFollowingUpJavaLangString = null;
        com.brasarix.worksheet.main.data.bean.WorkSheetInfo MySheetsDataVMOpenWorkInfoGetValue = null;
        com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener eventHandler = mEventHandler;
        com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel mySheetsDataVM = mMySheetsDataVM;
        com.brasarix.worksheet.main.ui.page.HomeFragment.OnSrlRefreshListener onSrlRefresh = mOnSrlRefresh;
        java.lang.String vmSuspendCountGetValue = null;
        com.brasarix.worksheet.main.data.bean.WorkSheetInfo MySheetsDataVMNormalWorkInfoGetValue = null;
        java.lang.String vmPendingOrdersVMWaitAcceptanceJavaLangString = null;
        java.lang.String vmWelcomeStrGet = null;
        java.lang.String vmPendingOrdersVMWaitReplyJavaLangString = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetInfo> MySheetsDataVMNormalWorkInfo = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetInfo> MySheetsDataVMOpenWorkInfo = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmWelcomeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefreshStatus = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmSuspendCount = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> vmCurSelectOrder = null;
        com.brasarix.worksheet.main.data.bean.PendingOrdersVO vmPendingOrdersVOUnPeekLiveDataGetValue = null;
        java.lang.String updateTimeViewAndroidStringMainUpdateTimeTextVmUpdteTime = null;
        java.lang.String MySheetsDataVMOpenWorkInfoTotalAddComma = null;
        java.lang.String MySheetsDataVMNormalWorkInfoTotalAddComma = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUpdteTime = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.PendingOrdersVO> vmPendingOrdersVOUnPeekLiveData = null;
        OnClickListenerImpl eventHandlerOnClickAndroidViewViewOnClickListener = null;

        // Groups every source read from vm: bits 0x1 to 0x40 except 0x10, plus 0x100 for a new vm
        // and 0x1000 for a full pass.
        if ((dirtyFlags & 0x116fL) != 0) {


            if ((dirtyFlags & 0x1101L) != 0) {

                    // With a null vm the LiveData reference stays null, and registering null in
                    // the slot drops any observer left on a previous vm's field.
                    if (vm != null) {
                        // read vm.curSelectOrder
                        vmCurSelectOrder = vm.curSelectOrder;
                    }
                    // Registers or replaces the observer in slot 0, so later changes to this
                    // LiveData mark bit 0x1 through onFieldChange.
                    updateLiveDataRegistration(0, vmCurSelectOrder);


                    // safeUnbox turns a null Integer into 0, so with no value neither comparison
                    // is true: both inspection layouts become GONE and neither tab is selected.
                    // With value 1 the normal layout is VISIBLE and its tab selected; with 2 the
                    // same happens for the open layout.
                    if (vmCurSelectOrder != null) {
                        // read vm.curSelectOrder.getValue()
                        vmCurSelectOrderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurSelectOrder.getValue());
                    }


                    // read ((vm.curSelectOrder.getValue()) == (2))
                    vmCurSelectOrder2 = ((vmCurSelectOrderGetValue) == (2));
                    // read ((vm.curSelectOrder.getValue()) == (1))
                    vmCurSelectOrder1 = ((vmCurSelectOrderGetValue) == (1));
                if((dirtyFlags & 0x1101L) != 0) {
                    if(vmCurSelectOrder2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(vmCurSelectOrder1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ((vm.curSelectOrder.getValue()) == (2)) ? View.VISIBLE : View.GONE
                    vmCurSelectOrder2ViewVISIBLEViewGONE = ((vmCurSelectOrder2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((vm.curSelectOrder.getValue()) == (1)) ? View.VISIBLE : View.GONE
                    vmCurSelectOrder1ViewVISIBLEViewGONE = ((vmCurSelectOrder1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Refresh status: a missing vm, LiveData or value is unboxed to false, and that is
            // what startAnimByStatus receives.
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    updateLiveDataRegistration(1, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                    }


                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGetValueJavaLangBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshStatusGetValue);
            }
            // The suspended count is passed through as the LiveData's String, so a null value
            // reaches setText unchanged.
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (vm != null) {
                        // read vm.suspendCount
                        vmSuspendCount = vm.suspendCount;
                    }
                    updateLiveDataRegistration(2, vmSuspendCount);


                    if (vmSuspendCount != null) {
                        // read vm.suspendCount.getValue()
                        vmSuspendCountGetValue = vmSuspendCount.getValue();
                    }
            }
            // When the pending-orders value is null, every count stays 0, so each of the six text
            // views shows "0" rather than being blank. For example, a value whose getWaitReply()
            // is 3 and whose other counts are 0 puts "3" in waitReplyCountView and "0" in the
            // others.
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (vm != null) {
                        // read vm.pendingOrdersVOUnPeekLiveData
                        vmPendingOrdersVOUnPeekLiveData = vm.pendingOrdersVOUnPeekLiveData;
                    }
                    updateLiveDataRegistration(3, vmPendingOrdersVOUnPeekLiveData);


                    if (vmPendingOrdersVOUnPeekLiveData != null) {
                        // read vm.pendingOrdersVOUnPeekLiveData.getValue()
                        vmPendingOrdersVOUnPeekLiveDataGetValue = vmPendingOrdersVOUnPeekLiveData.getValue();
                    }

                    // counts fall back to 0 when no data is present
                    int waitReply = 0;
                    int waitDistribute = 0;
                    int waitAcceptance = 0;
                    int followingUp = 0;
                    int all = 0;
                    int waitCheck = 0;
                    if (vmPendingOrdersVOUnPeekLiveDataGetValue != null) {
                        waitReply = vmPendingOrdersVOUnPeekLiveDataGetValue.getWaitReply();
                        waitDistribute = vmPendingOrdersVOUnPeekLiveDataGetValue.getWaitDistribute();
                        waitAcceptance = vmPendingOrdersVOUnPeekLiveDataGetValue.getWaitAcceptance();
                        followingUp = vmPendingOrdersVOUnPeekLiveDataGetValue.getFollowingUp();
                        all = vmPendingOrdersVOUnPeekLiveDataGetValue.getAll();
                        waitCheck = vmPendingOrdersVOUnPeekLiveDataGetValue.getWaitCheck();
                    }
                    vmPendingOrdersVMWaitReplyJavaLangString = java.lang.String.valueOf(waitReply);
                    vmPendingOrdersVMWaitDistributeJavaLangString = java.lang.String.valueOf(waitDistribute);
                    vmPendingOrdersVMWaitAcceptanceJavaLangString = java.lang.String.valueOf(waitAcceptance);
                    vmPendingOrdersVMFollowingUpJavaLangString = java.lang.String.valueOf(followingUp);
                    vmPendingOrdersVMAllJavaLangString = java.lang.String.valueOf(all);
                    vmPendingOrdersVMWaitCheckJavaLangString = java.lang.String.valueOf(waitCheck);
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (vm != null) {
                        // read vm.welcomeStr
                        vmWelcomeStr = vm.welcomeStr;
                    }
                    updateLiveDataRegistration(5, vmWelcomeStr);


                    if (vmWelcomeStr != null) {
                        // read vm.welcomeStr.getValue()
                        vmWelcomeStrGet = vmWelcomeStr.getValue();
                    }
            }
            // The update time is inserted as the format argument of main_update_time_text,
            // resolved through the update time view's own resources.
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (vm != null) {
                        // read vm.updteTime
                        vmUpdteTime = vm.updteTime;
                    }
                    updateLiveDataRegistration(6, vmUpdteTime);


                    if (vmUpdteTime != null) {
                        // read vm.updteTime.getValue()
                        vmUpdteTimeGet = vmUpdteTime.getValue();
                    }


                    // read @string/main_update_time_text, vm.updteTime.getValue()
                    updateTimeViewAndroidStringMainUpdateTimeTextVmUpdteTime = updateTimeView.getResources().getString(R.string.main_update_time_text, vmUpdteTimeGet);
            }
        }
        // One OnClickListenerImpl is created lazily and reused, with its handler swapped on each
        // pass. A null eventHandler leaves the local listener null, which clears the click
        // listeners set below.
        if ((dirtyFlags & 0x1200L) != 0) {

                if (eventHandler != null) {
                    // read eventHandler::onClick
                    if (eventHandlerClickListener == null) {
                        eventHandlerClickListener = new OnClickListenerImpl();
                    }
                    eventHandlerOnClickAndroidViewViewOnClickListener = eventHandlerClickListener.setValue(eventHandler);
                }
        }
        // Open work info: the total stays 0 when the view model, its LiveData or the value is
        // null, and CommonUtils.addComma formats that total for the tab count.
        if ((dirtyFlags & 0x1410L) != 0) {

                if (mySheetsDataVM != null) {
                    // read MySheetsDataVM.openWorkInfo
                    MySheetsDataVMOpenWorkInfo = mySheetsDataVM.openWorkInfo;
                }
                updateLiveDataRegistration(4, MySheetsDataVMOpenWorkInfo);


                if (MySheetsDataVMOpenWorkInfo != null) {
                    // read MySheetsDataVM.openWorkInfo.getValue()
                    MySheetsDataVMOpenWorkInfoGetValue = MySheetsDataVMOpenWorkInfo.getValue();
                }


                if (MySheetsDataVMOpenWorkInfoGetValue != null) {
                    // read MySheetsDataVM.openWorkInfo.getValue().total
                    MySheetsDataVMOpenWorkInfoTotal = MySheetsDataVMOpenWorkInfoGetValue.total;
                }


                // read CommonUtils.addComma(MySheetsDataVM.openWorkInfo.getValue().total)
                MySheetsDataVMOpenWorkInfoTotalAddComma = org.ixlario.app.lib.common.utils.CommonUtils.addComma(MySheetsDataVMOpenWorkInfoTotal);
        }
        // Normal work info follows the same steps as the open work info, in slot 7, and feeds the
        // normal tab and layout.
        if ((dirtyFlags & 0x1480L) != 0) {

                if (mySheetsDataVM != null) {
                    // read MySheetsDataVM.normalWorkInfo
                    MySheetsDataVMNormalWorkInfo = mySheetsDataVM.normalWorkInfo;
                }
                updateLiveDataRegistration(7, MySheetsDataVMNormalWorkInfo);


                if (MySheetsDataVMNormalWorkInfo != null) {
                    // read MySheetsDataVM.normalWorkInfo.getValue()
                    MySheetsDataVMNormalWorkInfoGetValue = MySheetsDataVMNormalWorkInfo.getValue();
                }


                if (MySheetsDataVMNormalWorkInfoGetValue != null) {
                    // read MySheetsDataVM.normalWorkInfo.getValue().total
                    MySheetsDataVMNormalWorkInfoTotal = MySheetsDataVMNormalWorkInfoGetValue.total;
                }


                // read CommonUtils.addComma(MySheetsDataVM.normalWorkInfo.getValue().total)
                MySheetsDataVMNormalWorkInfoTotalAddComma = org.ixlario.app.lib.common.utils.CommonUtils.addComma(MySheetsDataVMNormalWorkInfoTotal);
        }
        // The clickable rows, the refresh icon and both tabs share one listener, so
        // EventHandlerListener.onClick receives the clicked View and has to tell them apart from
        // it. The included layouts get the raw handler to bind their own clicks.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.ivRefresh.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llAll.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llFollowingUp.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llSuspendOrder.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llWaitAcceptance.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llWaitCheck.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llWaitDistribution.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.llWaitReply.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.normalInspectionLayout.setEventHandler(eventHandler);
            this.openInspectionLayout.setEventHandler(eventHandler);
            this.tabNormalWorkSheet.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
            this.tabOpenWorkSheet.setOnClickListener(eventHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // Runs on a full pass, when vm is replaced, or when the refresh status changes; the
            // unboxed flag decides the rotate animation.
            com.brasarix.worksheet.main.ui.binding_adapter.ImageViewAdapter.startAnimByStatus(this.ivRefresh, vmRefreshStatusGetValueJavaLangBooleanBoolean, R.anim.main_rotate_anim);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCountView, vmPendingOrdersVMAllJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingUpCountView, vmPendingOrdersVMFollowingUpJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitAcceptanceCountView, vmPendingOrdersVMWaitAcceptanceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitCheckCountView, vmPendingOrdersVMWaitCheckJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitDistributeCountView, vmPendingOrdersVMWaitDistributeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitReplyCountView, vmPendingOrdersVMWaitReplyJavaLangString);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suspendCountView, vmSuspendCountGetValue);
        }
        // Visibility and tab selection come from the same two comparisons, so the visible layout
        // and the selected tab always match.
        if ((dirtyFlags & 0x1101L) != 0) {

            this.normalInspectionLayout.getRoot().setVisibility(vmCurSelectOrder1ViewVISIBLEViewGONE);
            this.openInspectionLayout.getRoot().setVisibility(vmCurSelectOrder2ViewVISIBLEViewGONE);
            com.brasarix.worksheet.main.ui.binding_adapter.WorkOrderTabAdapter.setSelected(this.tabNormalWorkSheet, vmCurSelectOrder1);
            com.brasarix.worksheet.main.ui.binding_adapter.WorkOrderTabAdapter.setSelected(this.tabOpenWorkSheet, vmCurSelectOrder2);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmWelcomeStrGet);
        }
        // The info is pushed into the included binding through its setter. The child only renders
        // it when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x1480L) != 0) {

            this.normalInspectionLayout.setInfo(MySheetsDataVMNormalWorkInfoGetValue);
            com.brasarix.worksheet.main.ui.binding_adapter.WorkOrderTabAdapter.setCount(this.tabNormalWorkSheet, MySheetsDataVMNormalWorkInfoTotalAddComma);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            this.openInspectionLayout.setInfo(MySheetsDataVMOpenWorkInfoGetValue);
            com.brasarix.worksheet.main.ui.binding_adapter.WorkOrderTabAdapter.setCount(this.tabOpenWorkSheet, MySheetsDataVMOpenWorkInfoTotalAddComma);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeView, updateTimeViewAndroidStringMainUpdateTimeTextVmUpdteTime);
        }
        // The refresh callback is handed to SrlRefreshLayoutAdapter only when it changes or on a
        // full pass.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.brasarix.worksheet.main.ui.binding_adapter.SrlRefreshLayoutAdapter.onSrlRefresh(this.srlData, onSrlRefresh);
        }
        // The children run after every value above has been pushed into them, so the info and
        // handler set here are shown in this same pass.
        executeBindingsOn(normalInspectionLayout);
        executeBindingsOn(openInspectionLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts View.OnClickListener to EventHandlerListener. One instance per binding is reused,
         * so the views keep the same listener object across passes. value is the handler that
         * clicks are forwarded to.
         */
        private com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener value;
        public OnClickListenerImpl setValue(com.brasarix.worksheet.main.ui.page.HomeFragment.EventHandlerListener value) {
            this.value = value;
            // Returns null when given null, so callers install no listener rather than one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged, including which view was clicked.
            this.value.onClick(arg0); 
        }
    }
}
