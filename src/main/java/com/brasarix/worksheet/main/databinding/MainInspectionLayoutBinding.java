/*
 * Declares the binding type for main_inspection_layout, which carries two bindable variables: a
 * WorkSheetInfo whose counts the layout shows, and a HomeFragment.EventHandlerListener that
 * receives clicks. The type has no view fields. Its static inflate and bind factories all resolve
 * through ViewDataBinding with this layout id, and the library supplies the subclass that
 * implements both abstract setters.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetInfo;
import com.brasarix.worksheet.main.ui.page.HomeFragment;

public abstract class MainInspectionLayoutBinding extends ViewDataBinding {
  @Bindable
  protected WorkSheetInfo mInfo;

  /**
   * The subclass reads this field when a row is clicked, so replacing it takes effect on the next
   * click; while it is null, clicks do nothing.
   */
  @Bindable
  protected HomeFragment.EventHandlerListener mEventHandler;

  /**
   * Passes no views, because nothing in this layout is exposed by id.
   */
  protected MainInspectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable WorkSheetInfo info);

  @Nullable
  public WorkSheetInfo getInfo() {
    return mInfo;
  }

  public abstract void setEventHandler(@Nullable HomeFragment.EventHandlerListener eventHandler);

  @Nullable
  public HomeFragment.EventHandlerListener getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static MainInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainInspectionLayoutBinding>inflateInternal(inflater, R.layout.main_inspection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root in a
    // container.
    return ViewDataBinding.<MainInspectionLayoutBinding>inflateInternal(inflater, R.layout.main_inspection_layout, null, false, component);
  }

  public static MainInspectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInspectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns the binding registered for
    // main_inspection_layout.
    return (MainInspectionLayoutBinding)bind(component, view, R.layout.main_inspection_layout);
  }
}
