/*
 * Binds a CheckListItem to one checklist row by copying its fields into text, visibility and
 * intercept settings on cached views. Each changed input is recorded as a bit in mDirtyFlags.
 * setItem sets 0x20. The item's four observable fields report through onFieldChange and set 0x1,
 * 0x2, 0x4 and 0x8. executeBindings takes and clears the bits under the lock, then rereads only
 * the groups whose bits are set. In each of those groups it re-registers observers on the current
 * item's fields before writing the views. setWorkSheetDetail stores its value without setting a
 * bit or requesting a rebind.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainLayoutChecklistItemBindingImpl extends MainLayoutChecklistItemBinding  {

    /**
     * No layouts are included into this row, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array filled by mapBindings, which here is slots
     * 11 to 26; slots 0 to 10 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_line1, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.expandable_layout, 13);
        sViewsWithIds.put(R.id.ll_line2, 14);
        sViewsWithIds.put(R.id.ll_line4, 15);
        sViewsWithIds.put(R.id.tv_check_result_title, 16);
        sViewsWithIds.put(R.id.ll_line5, 17);
        sViewsWithIds.put(R.id.tv_result_title, 18);
        sViewsWithIds.put(R.id.radio_group, 19);
        sViewsWithIds.put(R.id.flowlayout, 20);
        sViewsWithIds.put(R.id.tv_result, 21);
        sViewsWithIds.put(R.id.tv_num_input, 22);
        sViewsWithIds.put(R.id.ll_line8, 23);
        sViewsWithIds.put(R.id.tv_title_photo, 24);
        sViewsWithIds.put(R.id.rcy_photo_list, 25);
        sViewsWithIds.put(R.id.iv_photo, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree into an array of 27 slots, indices 0 to 26, so the
     * highest id slot (26, iv_photo) fits.
     */
    public MainLayoutChecklistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainLayoutChecklistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching registration
        // indices 0 to 3 in executeBindings. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
            , (org.ixlario.app.lib.common.ui.views.flowlayout.TagFlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.brasarix.worksheet.main.ui.view.InterceptLinearlayout) bindings[8]
            , (com.brasarix.worksheet.main.ui.view.InterceptLinearlayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.brasarix.worksheet.main.ui.view.CustomInputNumTextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            );
        // The root and each view that executeBindings writes have their tags cleared here, once
        // mapping is done.
        this.llLine3.setTag(null);
        this.llLine6.setTag(null);
        this.llLine7.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCheckResult.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitleIndex.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass rebinds every group.
        invalidateAll();
    }

    /**
     * Setting only 0x40, rather than OR-ing it in, is enough for a full rebind. The masks 0x60,
     * 0x61, 0x62, 0x64, 0x68 and 0x6f all contain 0x40, so every group reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any input bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.workSheetDetail == variableId) {
            setWorkSheetDetail((com.brasarix.worksheet.main.data.bean.WorkSheetDetail) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.brasarix.worksheet.main.data.bean.CheckListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkSheetDetail(@Nullable com.brasarix.worksheet.main.data.bean.WorkSheetDetail WorkSheetDetail) {
        this.mWorkSheetDetail = WorkSheetDetail;
    }
    /**
     * Bit 0x20 is in every group mask, so a new item rereads all fields and moves all four
     * observer registrations to the new item's observables.
     */
    public void setItem(@Nullable com.brasarix.worksheet.main.data.bean.CheckListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that its bindable item changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings gave to updateRegistration: 0 checkResult, 1
     * isScanSuccess, 2 existError, 3 remarks. Returning true makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheckResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIsScanSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemExistError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is accepted, which is the id an ObservableField reports when set() changes its
     * value. Any other property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeItemCheckResult(androidx.databinding.ObservableField<java.lang.String> ItemCheckResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for checkResult, recorded under bit 0x2, which the 0x62 groups read.
     */
    private boolean onChangeItemIsScanSuccess(androidx.databinding.ObservableBoolean ItemIsScanSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, under bit 0x4, consumed by the existError group (mask 0x64).
     */
    private boolean onChangeItemExistError(androidx.databinding.ObservableBoolean ItemExistError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, under bit 0x8, consumed by the remarks group (mask 0x68).
     */
    private boolean onChangeItemRemarks(androidx.databinding.ObservableField<java.lang.String> ItemRemarks, int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.worksheet.main.data.bean.CheckListItem item = mItem;
        java.lang.String itemRequirementGetValue = null;
        java.lang.String itemNameGetValue = null;
        java.lang.String itemPositionGetValue = null;
        com.brasarix.worksheet.main.data.bean.EngOpCKItems itemSource = null;
        java.lang.String itemSourceUnit = null;
        java.lang.String javaLangStringItemUnitGet = null;
        boolean itemRequirementNull = false;
        int itemRequirementNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemCheckResult = null;
        java.lang.String javaLangStringItemCheckResultGet = null;
        androidx.databinding.ObservableBoolean itemIsScanSuccess = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsScanSuccessGet = false;
        boolean notItemIsScanSuccessGet = false;
        androidx.databinding.ObservableBoolean itemExistError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemExistErrorGet = false;
        java.lang.String itemExistErrorMainYesMainNo = null;
        androidx.databinding.ObservableField<java.lang.String> itemRemarks = null;
        java.lang.String itemRemarksGetValue = null;

        // 0x6f covers bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40, that is, any input. Bit 0x10 is
        // never set.
        if ((dirtyFlags & 0x6fL) != 0) {

            // requirement, source, name and position are plain fields with no observer, so they
            // are reread only when the item is replaced or everything is invalidated. For example,
            // a remarks change (0x8 alone) leaves these four views untouched.
            if ((dirtyFlags & 0x60L) != 0) {

                if (item != null) {
                    // read item.requirement
                    itemRequirementGetValue = item.requirement;
                    // read item.source
                    itemSource = item.source;
                    // read item.name
                    itemNameGetValue = item.name;
                    // read item.position
                    itemPositionGetValue = item.position;
                }

                // read item.requirement == null
                itemRequirementNull = (itemRequirementGetValue) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemRequirementNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read item.source.getUnit()
                itemSourceUnit = (itemSource != null) ? itemSource.getUnit() : null;
                // read item.requirement == null ? View.GONE : View.VISIBLE
                itemRequirementNullViewGONEViewVISIBLE = ((itemRequirementNull) ? (View.GONE) : (View.VISIBLE));
                // read @string/main_unit
                javaLangStringItemUnitGet = (tvUnit.getResources().getString(R.string.main_unit, itemSourceUnit));
            }
            // 0x61 means the item was replaced, the binding was invalidated, or checkResult itself
            // changed. Any of these re-reads checkResult.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.checkResult
                            itemCheckResult = item.checkResult;
                        }
                        // Moves slot 0's listener to the current item's checkResult. When the item
                        // or field is null, the previous registration is dropped and nothing is
                        // watched.
                        updateRegistration(0, itemCheckResult);


                        if (itemCheckResult != null) {
                            // read item.checkResult.get()
                            javaLangStringItemCheckResultGet = itemCheckResult.get();
                }
            }
            // Runs on item replacement, invalidation or an isScanSuccess change (0x62).
            if ((dirtyFlags & 0x62L) != 0) {

                        if (item != null) {
                            // read item.isScanSuccess
                            itemIsScanSuccess = item.isScanSuccess;
                        }
                        updateRegistration(1, itemIsScanSuccess);


                        if (itemIsScanSuccess != null) {
                            // read item.isScanSuccess.get()
                            androidxDatabindingViewDataBindingSafeUnboxItemIsScanSuccessGet = itemIsScanSuccess.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isScanSuccess.get())
                notItemIsScanSuccessGet = !androidxDatabindingViewDataBindingSafeUnboxItemIsScanSuccessGet;
            }
            // Runs on item replacement, invalidation or an existError change (0x64).
            if ((dirtyFlags & 0x64L) != 0) {

                        if (item != null) {
                            // read item.existError
                            itemExistError = item.existError;
                        }
                        updateRegistration(2, itemExistError);


                        if (itemExistError != null) {
                            // read item.existError.get()
                            androidxDatabindingViewDataBindingSafeUnboxItemExistErrorGet = itemExistError.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemExistErrorGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.existError.get()) ? @string/main_yes : @string/main_no
                itemExistErrorMainYesMainNo = ((androidxDatabindingViewDataBindingSafeUnboxItemExistErrorGet) ? (mboundView7.getResources().getString(R.string.main_yes)) : (mboundView7.getResources().getString(R.string.main_no)));
            }
            // Runs on item replacement, invalidation or a remarks change (0x68); a null item or
            // field leaves the remark text null.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (item != null) {
                            // read item.remarks
                            itemRemarks = item.remarks;
                        }
                        updateRegistration(3, itemRemarks);


                        if (itemRemarks != null) {
                            // read item.remarks.get()
                            itemRemarksGetValue = itemRemarks.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            this.llLine3.setVisibility(itemRequirementNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRequirementGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleIndex, itemPositionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, javaLangStringItemUnitGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both lines receive the same inverted scan flag, so they always get the same value.
            com.brasarix.worksheet.main.ui.binding_adapter.LinearLayoutAdapter.isIntercept(this.llLine6, notItemIsScanSuccessGet);
            com.brasarix.worksheet.main.ui.binding_adapter.LinearLayoutAdapter.isIntercept(this.llLine7, notItemIsScanSuccessGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemExistErrorMainYesMainNo);
        }
        // Shows the current checkResult string, or null when the item or field is null.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckResult, javaLangStringItemCheckResultGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemarksGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checkResult
        flag 1 (0x2L): item.isScanSuccess
        flag 2 (0x4L): item.existError
        flag 3 (0x8L): item.remarks
        flag 5 (0x20L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): item.existError.get() ? @string/main_yes : @string/main_no
        flag 8 (0x100L): item.existError.get() ? @string/main_yes : @string/main_no
        flag 9 (0x200L): item.requirement == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.requirement == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
