/*
 * Declares the typed view handles and the bindable ProjectItem for the choose-item row layout. It
 * also provides static entry points that inflate that layout or bind an existing view, both
 * through ViewDataBinding's default component. A subclass supplies setItem and the actual binding
 * work.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.ProjectItem;

public abstract class MainLayoutChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvItemName;

  /**
   * Holds the row's ProjectItem. It is written by the subclass's setItem and read back by getItem,
   * and may be null.
   */
  @Bindable
  protected ProjectItem mItem;

  /**
   * The base class receives the local field count, and the two view handles are fixed for the
   * binding's lifetime.
   */
  protected MainLayoutChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.tvItemName = tvItemName;
  }

  public abstract void setItem(@Nullable ProjectItem item);

  @Nullable
  public ProjectItem getItem() {
    return mItem;
  }

  /**
   * Inflates main_layout_choose_item under the given parent. attachToRoot decides whether the
   * result is added to that parent.
   */
  @NonNull
  public static MainLayoutChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component. A null component takes the same path as the
   * default.
   */
  @NonNull
  @Deprecated
  public static MainLayoutChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutChooseItemBinding>inflateInternal(inflater, R.layout.main_layout_choose_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's own layout params from a parent are not applied.
   */
  @NonNull
  public static MainLayoutChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLayoutChooseItemBinding>inflateInternal(inflater, R.layout.main_layout_choose_item, null, false, component);
  }

  /**
   * Binds a view that already holds this layout. The view must come from main_layout_choose_item,
   * or the cast fails.
   */
  @NonNull
  public static MainLayoutChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainLayoutChooseItemBinding)bind(component, view, R.layout.main_layout_choose_item);
  }
}
