/*
 * Declares the view references and the WorkSheetDetail variable for the row layout, and leaves
 * setData to the concrete binding. The inflate and bind factories all end in ViewDataBinding with
 * R.layout.main_item_normal_work_sheet. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.main_item_normal_work_sheet, the compact work-order row.
 */
public abstract class MainItemNormalWorkSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final TextView tvItemEndDate;

  @NonNull
  public final TextView tvItemStartDate;

  @NonNull
  public final TextView tvItemWorkPlan;

  @NonNull
  public final TextView tvWorkArea;

  /**
   * Set by the concrete setData and returned unchanged by getData; it is null until the first set.
   */
  @Bindable
  protected WorkSheetDetail mData;

  /**
   * Stores the views the concrete binding found by slot. _localFieldCount is the number of
   * observed fields that binding tracks.
   */
  protected MainItemNormalWorkSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemRoot, TextView tvItemEndDate,
      TextView tvItemStartDate, TextView tvItemWorkPlan, TextView tvWorkArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemRoot = clItemRoot;
    this.tvItemEndDate = tvItemEndDate;
    this.tvItemStartDate = tvItemStartDate;
    this.tvItemWorkPlan = tvItemWorkPlan;
    this.tvWorkArea = tvWorkArea;
  }

  public abstract void setData(@Nullable WorkSheetDetail data);

  @Nullable
  public WorkSheetDetail getData() {
    return mData;
  }

  /**
   * Inflates the layout for root. With attachToRoot false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static MainItemNormalWorkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemNormalWorkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemNormalWorkSheetBinding>inflateInternal(inflater, R.layout.main_item_normal_work_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static MainItemNormalWorkSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemNormalWorkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainItemNormalWorkSheetBinding>inflateInternal(inflater, R.layout.main_item_normal_work_sheet, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one. The
   * result is cast to this type.
   */
  public static MainItemNormalWorkSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemNormalWorkSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemNormalWorkSheetBinding)bind(component, view, R.layout.main_item_normal_work_sheet);
  }
}
