/*
 * Copies six values from a WorkSheetDetail into six TextViews of the large work-sheet item. The
 * constructor maps the view tree into fifteen slots, passes them to the superclass in field order,
 * and requests a first full bind. setData and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and writes the text.
 * mDirtyFlags is read and written only inside synchronized blocks, so a setData that overlaps a
 * bind pass is left for the next pass rather than lost.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainItemNormalWorkSheetLargeBindingImpl extends MainItemNormalWorkSheetLargeBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no expression, in slots 7 to 14; slots 0 to 6 hold the root and
    // the six TextViews that receive text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_1, 7);
    sViewsWithIds.put(R.id.tv_title_plan, 8);
    sViewsWithIds.put(R.id.cl_item_left, 9);
    sViewsWithIds.put(R.id.tv_title_start_date, 10);
    sViewsWithIds.put(R.id.tv_title_banci, 11);
    sViewsWithIds.put(R.id.cl_item_right, 12);
    sViewsWithIds.put(R.id.tv_title_end_date, 13);
    sViewsWithIds.put(R.id.tv_title_work_type, 14);
  }

  public MainItemNormalWorkSheetLargeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: seven bound views plus the eight id-only views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MainItemNormalWorkSheetLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 because nothing observable is watched; each cast picks a slot, e.g. slot
    // 0 becomes clItemRoot and slot 1 becomes tvWorkArea.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags on the root and the six text views that carry expressions.
    this.clItemRoot.setTag(null);
    this.tvItemBanci.setTag(null);
    this.tvItemEndDate.setTag(null);
    this.tvItemStartDate.setTag(null);
    this.tvItemWorkPlan.setTag(null);
    this.tvItemWorkType.setTag(null);
    this.tvWorkArea.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can find it.
    setRootTag(root);
    // Marks everything dirty so the first pass fills all six TextViews.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is not the data bit but falls inside the 0x3 mask tested in executeBindings, so it
        // forces a full rebind even when data is unchanged.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until a bind pass has taken the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is recognised; any other id changes nothing and returns false. A value that is
    // not a WorkSheetDetail fails the cast.
    if (BR.data == variableId) {
      setData((com.brasarix.worksheet.main.data.bean.WorkSheetDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.brasarix.worksheet.main.data.bean.WorkSheetDetail Data) {
    // mData is written before the flag is set under the lock, so a pass that sees the flag also
    // sees the new value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the data property, then schedules a bind pass rather than running it
    // here.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock; a setData arriving after this sets a fresh bit and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasarix.worksheet.main.data.bean.WorkSheetDetail data = mData;
    java.lang.String dataEffectiveTimeStr = null;
    java.lang.String dataDeadline = null;
    java.lang.String dataWOCategory = null;
    java.lang.String dataTitleStr = null;
    java.lang.String dataOpTime = null;
    java.lang.String dataOpPlanName = null;

    // If data is null every string stays null: setData(null) sets 0x1, passes the 0x3 mask, and
    // all six TextViews get null text, with formateDateString called on null for the two date
    // views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.effectiveTimeStr
          dataEffectiveTimeStr = data.getEffectiveTimeStr();
          // read data.deadline
          dataDeadline = data.getDeadline();
          // read data.WOCategory
          dataWOCategory = data.getWOCategory();
          // read data.titleStr
          dataTitleStr = data.getTitleStr();
          // read data.opTime
          dataOpTime = data.getOpTime();
          // read data.opPlanName
          dataOpPlanName = data.getOpPlanName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBanci, dataEffectiveTimeStr);
        // deadline and opTime go through CommonUtils.formateDateString before display; the other
        // four values are shown as read.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEndDate, org.ixlario.app.lib.common.utils.CommonUtils.formateDateString(dataDeadline));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStartDate, org.ixlario.app.lib.common.utils.CommonUtils.formateDateString(dataOpTime));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWorkPlan, dataOpPlanName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWorkType, dataWOCategory);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkArea, dataTitleStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
