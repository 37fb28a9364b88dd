/*
 * Holds fixed references to the views of the main_item_normal_work_sheet_large layout, plus the
 * WorkSheetDetail that layout shows. Callers get an instance from an inflate or bind overload, all
 * of which go through ViewDataBinding with that one layout resource, then pass a detail to
 * setData, which a subclass implements. Every view field is final and set once in the constructor,
 * so the references never change for the life of the binding.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;

abstract public class MainItemNormalWorkSheetLargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clItemLeft;

  @NonNull
  public final ConstraintLayout clItemRight;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final TextView tvItemBanci;

  @NonNull
  public final TextView tvItemEndDate;

  @NonNull
  public final TextView tvItemStartDate;

  @NonNull
  public final TextView tvItemWorkPlan;

  @NonNull
  public final TextView tvItemWorkType;

  @NonNull
  public final TextView tvTitleBanci;

  @NonNull
  public final TextView tvTitleEndDate;

  @NonNull
  public final TextView tvTitlePlan;

  @NonNull
  public final TextView tvTitleStartDate;

  @NonNull
  public final TextView tvTitleWorkType;

  @NonNull
  public final TextView tvWorkArea;

  @Bindable
  protected WorkSheetDetail mData;

  protected MainItemNormalWorkSheetLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout clItemLeft,
      ConstraintLayout clItemRight, ConstraintLayout clItemRoot, TextView tvItemBanci,
      TextView tvItemEndDate, TextView tvItemStartDate, TextView tvItemWorkPlan,
      TextView tvItemWorkType, TextView tvTitleBanci, TextView tvTitleEndDate,
      TextView tvTitlePlan, TextView tvTitleStartDate, TextView tvTitleWorkType,
      TextView tvWorkArea) {
    // _localFieldCount tells ViewDataBinding how many observable objects to watch; the subclass
    // supplies its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.clItemLeft = clItemLeft;
    this.clItemRight = clItemRight;
    this.clItemRoot = clItemRoot;
    this.tvItemBanci = tvItemBanci;
    this.tvItemEndDate = tvItemEndDate;
    this.tvItemStartDate = tvItemStartDate;
    this.tvItemWorkPlan = tvItemWorkPlan;
    this.tvItemWorkType = tvItemWorkType;
    this.tvTitleBanci = tvTitleBanci;
    this.tvTitleEndDate = tvTitleEndDate;
    this.tvTitlePlan = tvTitlePlan;
    this.tvTitleStartDate = tvTitleStartDate;
    this.tvTitleWorkType = tvTitleWorkType;
    this.tvWorkArea = tvWorkArea;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable WorkSheetDetail data);

  @Nullable
  public WorkSheetDetail getData() {
    // Returns the last stored value, or null before any setData call.
    return mData;
  }

  @NonNull
  public static MainItemNormalWorkSheetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemNormalWorkSheetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MainItemNormalWorkSheetLargeBinding>inflateInternal(inflater, R.layout.main_item_normal_work_sheet_large, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemNormalWorkSheetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemNormalWorkSheetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<MainItemNormalWorkSheetLargeBinding>inflateInternal(inflater, R.layout.main_item_normal_work_sheet_large, null, false, component);
  }

  public static MainItemNormalWorkSheetLargeBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemNormalWorkSheetLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from main_item_normal_work_sheet_large.
    return (MainItemNormalWorkSheetLargeBinding)bind(component, view, R.layout.main_item_normal_work_sheet_large);
  }
}
