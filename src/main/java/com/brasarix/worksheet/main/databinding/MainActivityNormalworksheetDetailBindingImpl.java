/*
 * Binds a NWSDetailVM state object, a NormalWorkSheetDetailActivity, its EventHandler, a CommonBar
 * bean and a photo grid adapter onto the worksheet detail layout, which includes a common top bar.
 * Setters and observable changes mark bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock, recomputes only the values whose bits are set,
 * and writes them to the views, with the top bar's own bindings flushed last. Six click listeners
 * share one callback that switches on a source id and forwards to whatever EventHandler is set at
 * click time. The bit meanings are listed in the flag mapping block at the end of the class.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;
import com.brasarix.worksheet.main.data.bean.OpInstanceObj;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity;
import com.brasarix.worksheet.main.ui.state.NWSDetailVM;

import java.util.List;

import org.ixlario.app.lib.common.utils.CommonUtils;

/**
 * Implements the OnClickListener.Listener interface so that each numbered click wrapper created in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class MainActivityNormalworksheetDetailBindingImpl extends MainActivityNormalworksheetDetailBinding implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included top bar layout. The 35 slots match the size of the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to their slots, 23 to 34, so mapBindings can
     * still place them in the array for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The root at slot 0 includes common_layout_base_bar. Its binding lands in bindings[22],
        // which the superclass receives as topBar.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_base_bar"},
            new int[] {22},
            new int[] {org.ixlario.app.lib.common.R.layout.common_layout_base_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line, 23);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line1, 24);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line2, 25);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line3, 26);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line4, 27);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line5, 28);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line6, 29);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line7, 30);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_line8, 31);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_remark, 32);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_note_photo, 33);
        sViewsWithIds.put(com.brasarix.worksheet.main.R.id.ll_bottom, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at bindings[N] that has bound expressions but no
     * id-based field in the superclass. For example, mboundView9 shows the require-scan yes/no
     * text.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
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
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source ids wired in executeBindings: 1 goes to mboundView11 (scanQRCode), 2 to ivPutAway
     * (closeCheckListViews), 3 to tvPutAway2 (closeEquipmentListViews), 4 to mboundView18
     * (onClickRemark), 5 to tvCancel (onClickRest), and 6 to tvConfirm (onConfrim).
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array using sIncludes and
     * sViewsWithIds. The private constructor then picks views out of that array by index.
     */
    public MainActivityNormalworksheetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MainActivityNormalworksheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, 0 to 5, which must match the cases in
        // onFieldChange. Every other argument is one bindings slot cast to the type of the
        // matching superclass field, so the order of these arguments is fixed by the superclass
        // constructor.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after mapping removes the marker that mapBindings used to find the
        // view, so the view's tag is free for other use.
        this.ivPutAway.setTag(null);
        this.llChecklistContainer.setTag(null);
        this.llEquipmentContainer.setTag(null);
        this.llLine9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.rcySuppPhotoList.setTag(null);
        // Registers topBar as a child of this binding so that its pending work is tracked here, as
        // hasPendingBindings and executeBindingsOn(topBar) rely on.
        setContainedBinding(this.topBar);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvPutAway2.setTag(null);
        this.tvRegion.setTag(null);
        this.tvSeqNo.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 2);
        // Must run after every field is assigned. It sets the full-pass bit so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigning 4096 (0x1000, bit 12) replaces any bits already set rather than adding to them.
     * That is enough because every mask tested in executeBindings includes 0x1000; for example,
     * 0x1000 & 0x1081 is nonzero, so the remark block runs. The top bar is invalidated too, so
     * both layouts redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if the included top bar has its
     * own pending bindings.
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
     * Returns false for a variable id that this layout does not declare, so a caller can tell that
     * nothing was set. A value of the wrong type for a known id fails with a ClassCastException at
     * the cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.curActivity == variableId) {
            setCurActivity((com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity) variable);
        }
        else if (BR.mState == variableId) {
            setMState((com.brasarix.worksheet.main.ui.state.NWSDetailVM) variable);
        }
        else if (BR.commonbar == variableId) {
            setCommonbar((org.ixlario.app.lib.common.data.bean.CommonBar) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity.EventHandler) variable);
        }
        else if (BR.previewPhotoReceiver == variableId) {
            setPreviewPhotoReceiver((org.ixlario.app.lib.common.photo.PreviewPhotoReceiver) variable);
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
     * Bit 6 (0x40) only takes part in mask 0x10c0. A new activity therefore rebuilds the checklist
     * container, which receives the activity, and touches nothing else.
     */
    public void setCurActivity(@Nullable com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity CurActivity) {
        this.mCurActivity = CurActivity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.curActivity);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) appears in every mask derived from the state (0x10c0, 0x1080, 0x1081, 0x1082,
     * 0x1084, 0x1088, 0x1090). Replacing the state recomputes all of its values and moves every
     * observable registration to the new state's fields.
     */
    public void setMState(@Nullable com.brasarix.worksheet.main.ui.state.NWSDetailVM MState) {
        this.mMState = MState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mState);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) drives only the 0x1100 block, which passes the bean on to topBar.
     */
    public void setCommonbar(@Nullable org.ixlario.app.lib.common.data.bean.CommonBar Commonbar) {
        this.mCommonbar = Commonbar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.commonbar);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) is tested by none of the masks in executeBindings. The handler takes effect
     * because _internalCallbackOnClick reads mEventHandler on each click.
     */
    public void setEventHandler(@Nullable com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * Only stores the receiver. Unlike the other setters, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    public void setPreviewPhotoReceiver(@Nullable org.ixlario.app.lib.common.photo.PreviewPhotoReceiver PreviewPhotoReceiver) {
        this.mPreviewPhotoReceiver = PreviewPhotoReceiver;
    }
    /**
     * Bit 11 (0x800) feeds mask 0x1800, which hands the adapter to the supplementary photo
     * RecyclerView.
     */
    public void setSupplyPhotoAdapter(@Nullable org.ixlario.app.lib.common.photo.GridImageAdapter SupplyPhotoAdapter) {
        this.mSupplyPhotoAdapter = SupplyPhotoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.supplyPhotoAdapter);
        super.requestRebind();
    }

    /**
     * The top bar gets the same lifecycle owner, so LiveData observed in the included layout
     * follows the same lifecycle as the LiveData registered here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
     * remark, 1 and 2 are the expand flags, 3 is requireScan, 4 is the worksheet detail, and 5 is
     * topBar. A true result tells the caller a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMStateRemark((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMStateIsExpandCheckViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMStateIsExpandEquipmentViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMStateRequireScan((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMStateMWorkSeetDetail((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail>) object, fieldId);
            case 5 :
                return onChangeTopBar((org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the change is reported as BR._all, the id sent when the whole LiveData
     * value changes. Any narrower property id is ignored, so no rebind follows. The handlers below
     * follow the same pattern with bits 1 to 5.
     */
    private boolean onChangeMStateRemark(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> MStateRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMStateIsExpandCheckViews(androidx.databinding.ObservableBoolean MStateIsExpandCheckViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMStateIsExpandEquipmentViews(androidx.databinding.ObservableBoolean MStateIsExpandEquipmentViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMStateRequireScan(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> MStateRequireScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMStateMWorkSeetDetail(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.brasarix.worksheet.main.data.bean.WorkSheetDetail> MStateMWorkSeetDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20). The top bar's own values are flushed by executeBindingsOn(topBar) on
     * every pass, whatever this bit holds.
     */
    private boolean onChangeTopBar(org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears mDirtyFlags in one locked step. A change that arrives while the views are
     * being written then sets fresh bits and triggers a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that one pass works from a single consistent set of
        // values even if a setter runs meanwhile.
        NormalWorkSheetDetailActivity mCurActivity = this.mCurActivity;
        NWSDetailVM mMState = this.mMState;
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;
        NormalWorkSheetDetailActivity.EventHandler eventHandler = mEventHandler;
        org.ixlario.app.lib.common.photo.GridImageAdapter supplyPhotoAdapter = mSupplyPhotoAdapter;
        WorkSheetDetail mMStateDetail = null;
        List<CheckListItem> mMStateCheckList = null;
        int mMStateCheckListVis = 0;
        List<EquipmentListItem> mMStateEquipmentList = null;
        int mMStateEquipmentListVis = 0;
        UnPeekLiveData<String> mMStateRemark = null;
        String mMStateRemarkGetValue = null;
        ObservableBoolean mMStateIsExpandCheckViews = null;
        boolean mMStateIsExpandCheckViewsGet = false;
        String mMStateIsExpandCheckViewsText = null;
        ObservableBoolean mMStateIsExpandEquipmentViews = null;
        boolean mMStateIsExpandEquipmentViewsGet = false;
        String mMStateIsExpandEquipmentViewsText = null;
        UnPeekLiveData<Boolean> mMStateRequireScan = null;
        boolean mMStateRequireScanGetValue = false;
        String mMStateRequireScanText = null;
        int mMStateRequireScanVis = 0;
        UnPeekLiveData<WorkSheetDetail> mMStateMWorkSeetDetail = null;
        WorkSheetDetail mMWorkSeetDetail = null;
        OpInstanceObj mMWorkSeetDetailOpInstanceObj = null;
        String mMWorkSeetDetailOpTime = null;
        String mMWorkSeetDetailDeadline = null;
        String mMWorkSeetDetailOpTimeStr = null;
        String mMWorkSeetDetailDeadlineStr = null;
        String mMWorkSeetDetailEffectiveTimeStr = null;
        String mMWorkSeetDetailProName = null;
        String mMWorkSeetDetailPreOpOrderName = null;
        String mMWorkSeetDetailNextOpOrderName = null;
        String mMWorkSeetDetailSeqNo = null;
        String mMWorkSeetDetailOpInstanceObjOpInstName = null;

        // Mask 0x10c0 covers the full pass, a new activity and a new state. The checklist and
        // detail are read here because the checklist container needs both together with the
        // activity.
        if ((dirtyFlags & 0x10c0L) != 0) {


                if (mMState != null) {
                    // read mMState.detail
                    mMStateDetail = mMState.getDetail();
                    // read mMState.checkList
                    mMStateCheckList = mMState.getCheckList();
                }
            // Visibility depends only on the state, so it is computed under 0x1080. A change of
            // activity alone skips it.
            if ((dirtyFlags & 0x1080L) != 0) {

                    // read mMState.checkList != null
                    boolean mMStateCheckListJavaLangObjectNull = (mMStateCheckList) != (null);
                    // Bits 17 and 18 record in the local copy which branch was taken. The shared
                    // mDirtyFlags is not touched.
                    if(mMStateCheckListJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }

                    // read mMState.checkList != null ? View.VISIBLE : View.GONE
                    mMStateCheckListVis = ((mMStateCheckListJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A null state or a null equipment list leaves the value null. For example, a null list
        // gives GONE, so mboundView15 is hidden.
        if ((dirtyFlags & 0x1080L) != 0) {


                if (mMState != null) {
                    // read mMState.equipmentList
                    mMStateEquipmentList = mMState.getEquipmentList();
                }


                    // read mMState.equipmentList != null
                    boolean mMStateEquipmentListJavaLangObjectNull = (mMStateEquipmentList) != (null);
                    if(mMStateEquipmentListJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }

                    // read mMState.equipmentList != null ? View.VISIBLE : View.GONE
                    mMStateEquipmentListVis = ((mMStateEquipmentListJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the remark LiveData signals a change (bit 0) or the state is replaced (bit 7).
        if ((dirtyFlags & 0x1081L) != 0) {


                if (mMState != null) {
                    // read mMState.remark
                    mMStateRemark = mMState.remark;
                }
                // Moves slot 0's observer to the current remark LiveData. If the state is null,
                // the null passed here drops the old observation instead of leaving a stale one.
                updateLiveDataRegistration(0, mMStateRemark);


                if (mMStateRemark != null) {
                    // read mMState.remark.getValue()
                    mMStateRemarkGetValue = mMStateRemark.getValue();
                }
        }
        if ((dirtyFlags & 0x1082L) != 0) {


                if (mMState != null) {
                    // read mMState.isExpandCheckViews
                    mMStateIsExpandCheckViews = mMState.isExpandCheckViews;
                }
                // Observes the ObservableBoolean in slot 1. Its changes arrive through
                // onChangeMStateIsExpandCheckViews as bit 1.
                updateRegistration(1, mMStateIsExpandCheckViews);


                if (mMStateIsExpandCheckViews != null) {
                    // read mMState.isExpandCheckViews.get()
                    mMStateIsExpandCheckViewsGet = mMStateIsExpandCheckViews.get();
                }
                // A null field or a false value both end up collapsed. For example, with
                // isExpandCheckViews null, the flag stays false and ivPutAway shows main_expand.
                if(mMStateIsExpandCheckViewsGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read mMState.isExpandCheckViews.get() ? @string/main_put_away : @string/main_expand
                mMStateIsExpandCheckViewsText = ((mMStateIsExpandCheckViewsGet) ? (ivPutAway.getResources().getString(com.brasarix.worksheet.main.R.string.main_put_away)) : (ivPutAway.getResources().getString(com.brasarix.worksheet.main.R.string.main_expand)));
        }
        if ((dirtyFlags & 0x1084L) != 0) {


                if (mMState != null) {
                    // read mMState.isExpandEquipmentViews
                    mMStateIsExpandEquipmentViews = mMState.isExpandEquipmentViews;
                }
                // Slot 2 tracks the equipment expand flag in the same way as slot 1, feeding bit
                // 2.
                updateRegistration(2, mMStateIsExpandEquipmentViews);


                if (mMStateIsExpandEquipmentViews != null) {
                    // read mMState.isExpandEquipmentViews.get()
                    mMStateIsExpandEquipmentViewsGet = mMStateIsExpandEquipmentViews.get();
                }
                if(mMStateIsExpandEquipmentViewsGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read mMState.isExpandEquipmentViews.get() ? @string/main_put_away : @string/main_expand
                mMStateIsExpandEquipmentViewsText = ((mMStateIsExpandEquipmentViewsGet) ? (tvPutAway2.getResources().getString(com.brasarix.worksheet.main.R.string.main_put_away)) : (tvPutAway2.getResources().getString(com.brasarix.worksheet.main.R.string.main_expand)));
        }
        if ((dirtyFlags & 0x1088L) != 0) {


                if (mMState != null) {
                    // read mMState.requireScan
                    mMStateRequireScan = mMState.requireScan;
                }
                // Slot 3 observes requireScan. Its changes return as bit 3 through
                // onChangeMStateRequireScan.
                updateLiveDataRegistration(3, mMStateRequireScan);


                // read mMState.requireScan.getValue(), null counts as false
                mMStateRequireScanGetValue = ViewDataBinding.safeUnbox(mMStateRequireScan != null ? mMStateRequireScan.getValue() : null);
                // safeUnbox turns a missing LiveData or a null value into false. For example, when
                // requireScan is null, the text becomes main_no and llLine9 is GONE. When it is
                // true, the text becomes main_yes and the line is VISIBLE.
                if(mMStateRequireScanGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }

                // read mMState.requireScan.getValue() ? @string/main_yes : @string/main_no
                mMStateRequireScanText = ((mMStateRequireScanGetValue) ? (mboundView9.getResources().getString(com.brasarix.worksheet.main.R.string.main_yes)) : (mboundView9.getResources().getString(com.brasarix.worksheet.main.R.string.main_no)));
                // read mMState.requireScan.getValue() ? View.VISIBLE : View.GONE
                mMStateRequireScanVis = ((mMStateRequireScanGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1090L) != 0) {


                if (mMState != null) {
                    // read mMState.mWorkSeetDetail
                    mMStateMWorkSeetDetail = mMState.mWorkSeetDetail;
                }
                // Slot 4 observes the worksheet detail LiveData, so posting a new detail sets bit
                // 4 and refreshes every detail field.
                updateLiveDataRegistration(4, mMStateMWorkSeetDetail);


                if (mMStateMWorkSeetDetail != null) {
                    // read mMState.mWorkSeetDetail.getValue()
                    mMWorkSeetDetail = mMStateMWorkSeetDetail.getValue();
                }


                // With no detail loaded, every detail string stays null, so the bound TextViews
                // receive null text.
                if (mMWorkSeetDetail != null) {
                    // read mMState.mWorkSeetDetail.getValue().getOpInstanceObj()
                    mMWorkSeetDetailOpInstanceObj = mMWorkSeetDetail.getOpInstanceObj();
                    // read mMState.mWorkSeetDetail.getValue().getOpTime()
                    mMWorkSeetDetailOpTime = mMWorkSeetDetail.getOpTime();
                    // read mMState.mWorkSeetDetail.getValue().getProName()
                    mMWorkSeetDetailProName = mMWorkSeetDetail.getProName();
                    // read mMState.mWorkSeetDetail.getValue().getDeadline()
                    mMWorkSeetDetailDeadline = mMWorkSeetDetail.getDeadline();
                    // read mMState.mWorkSeetDetail.getValue().getSeqNo()
                    mMWorkSeetDetailSeqNo = mMWorkSeetDetail.getSeqNo();
                    // read mMState.mWorkSeetDetail.getValue().getPreOpOrderName()
                    mMWorkSeetDetailPreOpOrderName = mMWorkSeetDetail.getPreOpOrderName();
                    // read mMState.mWorkSeetDetail.getValue().getEffectiveTimeStr()
                    mMWorkSeetDetailEffectiveTimeStr = mMWorkSeetDetail.getEffectiveTimeStr();
                    // read mMState.mWorkSeetDetail.getValue().getNextOpOrderName()
                    mMWorkSeetDetailNextOpOrderName = mMWorkSeetDetail.getNextOpOrderName();
                }


                // The instance name is read only when the detail carries an OpInstanceObj.
                // Otherwise tvRegion receives null.
                if (mMWorkSeetDetailOpInstanceObj != null) {
                    // read mMState.mWorkSeetDetail.getValue().getOpInstanceObj().getOpInstName()
                    mMWorkSeetDetailOpInstanceObjOpInstName = mMWorkSeetDetailOpInstanceObj.getOpInstName();
                }

                // read CommonUtils.formateDateString(mMState.mWorkSeetDetail.getValue().getOpTime())
                mMWorkSeetDetailOpTimeStr = CommonUtils.formateDateString(mMWorkSeetDetailOpTime);
                // read CommonUtils.formateDateString(mMState.mWorkSeetDetail.getValue().getDeadline())
                mMWorkSeetDetailDeadlineStr = CommonUtils.formateDateString(mMWorkSeetDetailDeadline);
        }

        // Only a full pass sets bit 12, and the listener wrappers never change, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivPutAway.setOnClickListener(mCallback22);
            this.mboundView11.setOnClickListener(mCallback21);
            this.mboundView18.setOnClickListener(mCallback24);
            this.tvCancel.setOnClickListener(mCallback25);
            this.tvConfirm.setOnClickListener(mCallback26);
            this.tvPutAway2.setOnClickListener(mCallback23);
        }
        // Shows the remark text on mboundView18, the same view that opens onClickRemark when
        // tapped.
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, mMStateRemarkGetValue);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            TextViewBindingAdapter.setText(this.ivPutAway, mMStateIsExpandCheckViewsText);
        }
        // Shows or hides the checklist and equipment sections by whether each list is non-null. An
        // empty but non-null list still counts as VISIBLE.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView12.setVisibility(mMStateCheckListVis);
            this.mboundView15.setVisibility(mMStateEquipmentListVis);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            TextViewBindingAdapter.setText(this.tvPutAway2, mMStateIsExpandEquipmentViewsText);
        }
        // Writes the formatted times, the names, the region and the sequence number together,
        // since all of them come from the one detail value.
        if ((dirtyFlags & 0x1090L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mMWorkSeetDetailOpTimeStr);
            TextViewBindingAdapter.setText(this.mboundView4, mMWorkSeetDetailDeadlineStr);
            TextViewBindingAdapter.setText(this.mboundView5, mMWorkSeetDetailEffectiveTimeStr);
            TextViewBindingAdapter.setText(this.mboundView6, mMWorkSeetDetailProName);
            TextViewBindingAdapter.setText(this.mboundView7, mMWorkSeetDetailPreOpOrderName);
            TextViewBindingAdapter.setText(this.mboundView8, mMWorkSeetDetailNextOpOrderName);
            TextViewBindingAdapter.setText(this.tvRegion, mMWorkSeetDetailOpInstanceObjOpInstName);
            TextViewBindingAdapter.setText(this.tvSeqNo, mMWorkSeetDetailSeqNo);
        }
        // The line's visibility and its yes or no text come from the same unboxed requireScan
        // value, so they always agree.
        if ((dirtyFlags & 0x1088L) != 0) {

            this.llLine9.setVisibility(mMStateRequireScanVis);
            TextViewBindingAdapter.setText(this.mboundView9, mMStateRequireScanText);
        }
        // Rebuilds the checklist rows from the list, the detail and the activity. It runs when
        // either the activity or the state changes.
        if ((dirtyFlags & 0x10c0L) != 0) {

            com.brasarix.worksheet.main.ui.binding_adapter.LinearLayoutAdapter.addCheckListViews(this.llChecklistContainer, mMStateCheckList, mMStateDetail, mCurActivity);
        }
        // Rebuilds the equipment rows only when the state changes or on a full pass.
        if ((dirtyFlags & 0x1080L) != 0) {

            com.brasarix.worksheet.main.ui.binding_adapter.LinearLayoutAdapter.addEquipmentListViews(this.llEquipmentContainer, mMStateEquipmentList);
        }
        // Runs on a full pass or when a new photo adapter is set. A null adapter is passed through
        // as is.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.brasarix.worksheet.main.ui.binding_adapter.RecycleViewAdapter.setAlbumGridAdapter(this.rcySuppPhotoList, supplyPhotoAdapter);
        }
        // Passes the bean to the included binding before its bindings are executed just below, so
        // the top bar draws the new value in this same pass.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.topBar.setCommonbar(commonbar);
        }
        // Flushes the top bar's pending bindings after this layout's own values have been written.
        executeBindingsOn(topBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler
        com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity.EventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // The handler is read at click time, so a handler set after binding still receives clicks.
        // With no handler set, a click does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // Each case matches the source id given to one wrapper in the constructor. An id outside 1
        // to 6 falls through the switch without any effect.
        switch(sourceId) {
            case 6: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onConfrim();
                }
                break;
            }
            case 3: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.closeEquipmentListViews();
                }
                break;
            }
            case 2: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.closeCheckListViews();
                }
                break;
            }
            case 4: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClickRemark();
                }
                break;
            }
            case 1: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.scanQRCode();
                }
                break;
            }
            case 5: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClickRest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMState.remark
        flag 1 (0x2L): mMState.isExpandCheckViews
        flag 2 (0x4L): mMState.isExpandEquipmentViews
        flag 3 (0x8L): mMState.requireScan
        flag 4 (0x10L): mMState.mWorkSeetDetail
        flag 5 (0x20L): topBar
        flag 6 (0x40L): curActivity
        flag 7 (0x80L): mState
        flag 8 (0x100L): commonbar
        flag 9 (0x200L): eventHandler
        flag 10 (0x400L): previewPhotoReceiver
        flag 11 (0x800L): supplyPhotoAdapter
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !mState.isExpandEquipmentViews.get()?@string/main_put_away:@string/main_expand
        flag 14 (0x4000L): mState.isExpandEquipmentViews.get()?@string/main_put_away:@string/main_expand
        flag 15 (0x8000L): !mState.requireScan.getValue()?@string/main_yes:@string/main_no
        flag 16 (0x10000L): mState.requireScan.getValue()?@string/main_yes:@string/main_no
        flag 17 (0x20000L): !mState.checkList != null?View.VISIBLE:View.GONE
        flag 18 (0x40000L): mState.checkList != null?View.VISIBLE:View.GONE
        flag 19 (0x80000L): !mState.isExpandCheckViews.get()?@string/main_put_away:@string/main_expand
        flag 20 (0x100000L): mState.isExpandCheckViews.get()?@string/main_put_away:@string/main_expand
        flag 21 (0x200000L): !mState.equipmentList != null?View.VISIBLE:View.GONE
        flag 22 (0x400000L): mState.equipmentList != null?View.VISIBLE:View.GONE
        flag 23 (0x800000L): !mState.requireScan.getValue()?View.VISIBLE:View.GONE
        flag 24 (0x1000000L): mState.requireScan.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
