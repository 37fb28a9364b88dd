/*
 * Gives typed access to the branch work-sheet fragment layout and holds the variables bound into
 * it. The three views that have ids are final fields set once by the constructor. The five
 * bindable variables have abstract setters, so a concrete subclass decides how a new value reaches
 * the views. Every static inflate and bind path ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.main_fragment_branchworksheet, so the data binding library picks the instance that
 * is returned. Each getter returns the field its setter stores, which is null until that setter
 * has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter;
import com.brasarix.worksheet.main.ui.adapter.SearchHeader;
import com.brasarix.worksheet.main.ui.page.BranchWorkSheetsFragment;
import com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;

public abstract class MainFragmentBranchworksheetBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included search-header layout rather than a plain view, so
   * the header's own variables are set through this object.
   */
  @NonNull
  public final MainLayoutSearchHeaderBinding inSearchLaout;

  @NonNull
  public final RecyclerView rlvNormalWorks;

  @NonNull
  public final SmartRefreshLayout srlNormalWorks;

  @Bindable
  protected MainActivityViewModel mMainVm;

  @Bindable
  protected SearchHeader mSearchHeader;

  @Bindable
  protected NormalWorkSheetListAdapter mMListAdapter;

  @Bindable
  protected BranchWorkSheetVM mVm;

  @Bindable
  protected BranchWorkSheetsFragment.OnBranchWorkSheetRefreshListener mOnRefreshListener;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for change
   * registrations. The view arguments must already be resolved from the inflated tree, because
   * they are final and never looked up again.
   */
  protected MainFragmentBranchworksheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLayoutSearchHeaderBinding inSearchLaout, RecyclerView rlvNormalWorks,
      SmartRefreshLayout srlNormalWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inSearchLaout = inSearchLaout;
    this.rlvNormalWorks = rlvNormalWorks;
    this.srlNormalWorks = srlNormalWorks;
  }

  /**
   * This setter is abstract because storing the value, marking it dirty and scheduling a rebind
   * are left to the concrete binding.
   */
  public abstract void setMainVm(@Nullable MainActivityViewModel mainVm);

  @Nullable
  public MainActivityViewModel getMainVm() {
    return mMainVm;
  }

  public abstract void setSearchHeader(@Nullable SearchHeader searchHeader);

  @Nullable
  public SearchHeader getSearchHeader() {
    return mSearchHeader;
  }

  public abstract void setMListAdapter(@Nullable NormalWorkSheetListAdapter mListAdapter);

  @Nullable
  public NormalWorkSheetListAdapter getMListAdapter() {
    return mMListAdapter;
  }

  public abstract void setVm(@Nullable BranchWorkSheetVM vm);

  @Nullable
  public BranchWorkSheetVM getVm() {
    return mVm;
  }

  public abstract void setOnRefreshListener(
      @Nullable BranchWorkSheetsFragment.OnBranchWorkSheetRefreshListener onRefreshListener);

  @Nullable
  public BranchWorkSheetsFragment.OnBranchWorkSheetRefreshListener getOnRefreshListener() {
    return mOnRefreshListener;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true, the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MainFragmentBranchworksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates main_fragment_branchworksheet with an explicit binding component. The other inflate
   * overloads end here or in the matching call without a parent.
   */
  @NonNull
  @Deprecated
  public static MainFragmentBranchworksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBranchworksheetBinding>inflateInternal(inflater, R.layout.main_fragment_branchworksheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static MainFragmentBranchworksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBranchworksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBranchworksheetBinding>inflateInternal(inflater, R.layout.main_fragment_branchworksheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_fragment_branchworksheet, using the default
   * component.
   */
  public static MainFragmentBranchworksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBranchworksheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (MainFragmentBranchworksheetBinding)bind(component, view, R.layout.main_fragment_branchworksheet);
  }
}
