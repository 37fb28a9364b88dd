/*
 * Declares the binding type for the main_item_my_sheet layout: it exposes the layout's containers,
 * rows, count text views and divider line as final public fields, and carries one bindable
 * WorkSheetInfo. The constructor only stores the view references that a subclass resolved from the
 * inflated layout. setInfo is abstract and is implemented by that subclass. The static inflate and
 * bind factories all go through ViewDataBinding with this layout id, so the library decides which
 * subclass is created.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetInfo;

public abstract class MainItemMySheetBinding extends ViewDataBinding {
  /**
   * Every public view field is assigned once in the constructor and never reassigned, so callers
   * can keep these references for as long as the binding lives.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView itemDataTotalCount;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llInMonthEnd;

  @NonNull
  public final LinearLayout llSevenDaysEnd;

  @NonNull
  public final LinearLayout llTodayEnd;

  @NonNull
  public final LinearLayout llTomorrowEnd;

  @NonNull
  public final TextView tvInMonthEndCount;

  @NonNull
  public final TextView tvItemTodayEndCount;

  @NonNull
  public final TextView tvItemTomorrowEndCount;

  @NonNull
  public final TextView tvNotUploadCount;

  @NonNull
  public final TextView tvSevendayEndCount;

  @NonNull
  public final TextView tvTodayCommleteCount;

  @NonNull
  public final View vLine;

  @Bindable
  protected WorkSheetInfo mInfo;

  /**
   * Parameters follow the fields' alphabetical order and each is stored unchanged. A subclass must
   * pass the views in exactly this order: many of them share a type, so a swapped pair still
   * compiles but wires the wrong view to the field.
   */
  protected MainItemMySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, TextView itemDataTotalCount, TextView itemTitle,
      LinearLayout llBottom1, LinearLayout llBottom2, LinearLayout llInMonthEnd,
      LinearLayout llSevenDaysEnd, LinearLayout llTodayEnd, LinearLayout llTomorrowEnd,
      TextView tvInMonthEndCount, TextView tvItemTodayEndCount, TextView tvItemTomorrowEndCount,
      TextView tvNotUploadCount, TextView tvSevendayEndCount, TextView tvTodayCommleteCount,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.itemDataTotalCount = itemDataTotalCount;
    this.itemTitle = itemTitle;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.llInMonthEnd = llInMonthEnd;
    this.llSevenDaysEnd = llSevenDaysEnd;
    this.llTodayEnd = llTodayEnd;
    this.llTomorrowEnd = llTomorrowEnd;
    this.tvInMonthEndCount = tvInMonthEndCount;
    this.tvItemTodayEndCount = tvItemTodayEndCount;
    this.tvItemTomorrowEndCount = tvItemTomorrowEndCount;
    this.tvNotUploadCount = tvNotUploadCount;
    this.tvSevendayEndCount = tvSevendayEndCount;
    this.tvTodayCommleteCount = tvTodayCommleteCount;
    this.vLine = vLine;
  }

  public abstract void setInfo(@Nullable WorkSheetInfo info);

  @Nullable
  public WorkSheetInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static MainItemMySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a parent and attachToRoot false, the root gets that parent's layout params but is not
    // added to it, which suits callers that attach the view later.
    return ViewDataBinding.<MainItemMySheetBinding>inflateInternal(inflater, R.layout.main_item_my_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemMySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<MainItemMySheetBinding>inflateInternal(inflater, R.layout.main_item_my_sheet, null, false, component);
  }

  public static MainItemMySheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemMySheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for main_item_my_sheet; a
    // view inflated from another layout does not meet that.
    return (MainItemMySheetBinding)bind(component, view, R.layout.main_item_my_sheet);
  }
}
