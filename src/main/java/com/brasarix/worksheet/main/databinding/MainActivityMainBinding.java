/*
 * Declares the binding for the main activity layout. It holds the fl_main container and keeps the
 * bound view model and tab listener for its concrete subclass to apply. Its static inflate and
 * bind factories all reach ViewDataBinding with R.layout.main_activity_main.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.MainActivity;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;

/**
 * Binding for R.layout.main_activity_main: the fragment container fl_main and the bottom tabs.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  /**
   * Written by the concrete setter; getVm returns it without any binding work.
   */
  @Bindable
  protected MainActivityViewModel mVm;

  @Bindable
  protected MainActivity.OnTabItemClickListener mTabListener;

  /**
   * The concrete binding calls this with the number of slots it observes and the fl_main view
   * found by mapBindings.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setTabListener(@Nullable MainActivity.OnTabItemClickListener tabListener);

  @Nullable
  public MainActivity.OnTabItemClickListener getTabListener() {
    return mTabListener;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Binds a view already inflated from main_activity_main instead of inflating a new one.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
