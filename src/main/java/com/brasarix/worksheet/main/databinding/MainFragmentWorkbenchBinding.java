/*
 * Declares the binding type for the main_fragment_workbench layout: it exposes the layout's
 * RecyclerView and NestedScrollView as final fields and holds a nullable WorkbenchVM variable.
 * Every static inflate and bind factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the library picks which subclass to create.
 * setVm is abstract and is implemented by that subclass.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.state.WorkbenchVM;

public abstract class MainFragmentWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Set by the subclass's setVm and returned by getVm; it stays null until a view model is set.
   */
  @Bindable
  protected WorkbenchVM mVm;

  /**
   * Keeps the two view references that the subclass resolved from the inflated layout; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected MainFragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenus, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenus = rvMenus;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable WorkbenchVM vm);

  @Nullable
  public WorkbenchVM getVm() {
    return mVm;
  }

  @NonNull
  public static MainFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentWorkbenchBinding>inflateInternal(inflater, R.layout.main_fragment_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<MainFragmentWorkbenchBinding>inflateInternal(inflater, R.layout.main_fragment_workbench, null, false, component);
  }

  public static MainFragmentWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (MainFragmentWorkbenchBinding)bind(component, view, R.layout.main_fragment_workbench);
  }
}
