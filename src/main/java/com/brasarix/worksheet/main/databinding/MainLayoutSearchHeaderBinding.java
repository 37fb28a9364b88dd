/*
 * Declares the search box, the clear icon and the filter icon for the search header layout,
 * together with the bindable SearchHeader that drives them. setSearch is left to the concrete
 * binding. The inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.main_layout_search_header, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.adapter.SearchHeader;

/**
 * Binding for R.layout.main_layout_search_header, included by the work-order lists.
 */
public abstract class MainLayoutSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScreen;

  /**
   * Null until setSearch runs; getSearch returns it as is.
   */
  @Bindable
  protected SearchHeader mSearch;

  /**
   * Keeps the three views found by the concrete binding. _localFieldCount is how many observed
   * objects that binding tracks.
   */
  protected MainLayoutSearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, ImageView ivScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivScreen = ivScreen;
  }

  public abstract void setSearch(@Nullable SearchHeader search);

  @Nullable
  public SearchHeader getSearch() {
    return mSearch;
  }

  @NonNull
  public static MainLayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, which creates the binding class that matches this
    // layout.
    return ViewDataBinding.<MainLayoutSearchHeaderBinding>inflateInternal(inflater, R.layout.main_layout_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MainLayoutSearchHeaderBinding>inflateInternal(inflater, R.layout.main_layout_search_header, null, false, component);
  }

  public static MainLayoutSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating a new one. The result is cast
    // to this type.
    return (MainLayoutSearchHeaderBinding)bind(component, view, R.layout.main_layout_search_header);
  }
}
