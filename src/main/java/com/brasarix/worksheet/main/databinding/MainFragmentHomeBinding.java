/*
 * Gives typed access to the home fragment layout. Each view that has an id is a final field set
 * once by the constructor: refresh, scan and upload icons, status filter rows, a shadowed
 * service-order block, a refresh layout, two WorkOrderTab views and a title. Four bindable
 * variables, two view models and two fragment listeners, have abstract setters that a concrete
 * subclass implements. Each getter returns the field its setter stores. Every static inflate and
 * bind path ends in ViewDataBinding's inflateInternal or bind with R.layout.main_fragment_home.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevik.ashadow.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.page.HomeFragment;
import com.brasarix.worksheet.main.ui.state.HomeDataViewModel;
import com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel;
import com.brasarix.worksheet.main.ui.view.WorkOrderTab;

public abstract class MainFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFollowingUp;

  @NonNull
  public final LinearLayout llSuspendOrder;

  @NonNull
  public final LinearLayout llWaitAcceptance;

  @NonNull
  public final LinearLayout llWaitCheck;

  @NonNull
  public final LinearLayout llWaitDistribution;

  @NonNull
  public final LinearLayout llWaitReply;

  @NonNull
  public final ShadowLayout slServiceWorkOrder;

  @NonNull
  public final SmartRefreshLayout srlData;

  @NonNull
  public final WorkOrderTab tabNormalWorkSheet;

  @NonNull
  public final WorkOrderTab tabOpenWorkSheet;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeDataViewModel mVm;

  @Bindable
  protected MySheetsDataViewModel mMySheetsDataVM;

  @Bindable
  protected HomeFragment.EventHandlerListener mEventHandler;

  @Bindable
  protected HomeFragment.OnSrlRefreshListener mOnSrlRefresh;

  /**
   * All view arguments must come from the tree inflated from main_fragment_home. They are final
   * and never looked up again, and _localFieldCount reserves the observable slots for the
   * subclass.
   */
  protected MainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, ImageView ivScan, ImageView ivUpload, LinearLayout llAll,
      LinearLayout llFollowingUp, LinearLayout llSuspendOrder, LinearLayout llWaitAcceptance,
      LinearLayout llWaitCheck, LinearLayout llWaitDistribution, LinearLayout llWaitReply,
      ShadowLayout slServiceWorkOrder, SmartRefreshLayout srlData, WorkOrderTab tabNormalWorkSheet,
      WorkOrderTab tabOpenWorkSheet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.ivScan = ivScan;
    this.ivUpload = ivUpload;
    this.llAll = llAll;
    this.llFollowingUp = llFollowingUp;
    this.llSuspendOrder = llSuspendOrder;
    this.llWaitAcceptance = llWaitAcceptance;
    this.llWaitCheck = llWaitCheck;
    this.llWaitDistribution = llWaitDistribution;
    this.llWaitReply = llWaitReply;
    this.slServiceWorkOrder = slServiceWorkOrder;
    this.srlData = srlData;
    this.tabNormalWorkSheet = tabNormalWorkSheet;
    this.tabOpenWorkSheet = tabOpenWorkSheet;
    this.tvTitle = tvTitle;
  }

  /**
   * This setter is abstract because storing the value, marking it dirty and scheduling a rebind
   * are left to the concrete binding.
   */
  public abstract void setVm(@Nullable HomeDataViewModel vm);

  @Nullable
  public HomeDataViewModel getVm() {
    return mVm;
  }

  public abstract void setMySheetsDataVM(@Nullable MySheetsDataViewModel mySheetsDataVM);

  @Nullable
  public MySheetsDataViewModel getMySheetsDataVM() {
    return mMySheetsDataVM;
  }

  public abstract void setEventHandler(@Nullable HomeFragment.EventHandlerListener eventHandler);

  @Nullable
  public HomeFragment.EventHandlerListener getEventHandler() {
    return mEventHandler;
  }

  public abstract void setOnSrlRefresh(@Nullable HomeFragment.OnSrlRefreshListener onSrlRefresh);

  @Nullable
  public HomeFragment.OnSrlRefreshListener getOnSrlRefresh() {
    return mOnSrlRefresh;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true, the result is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the matching call without a parent, and this one
    // names the home layout resource.
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_fragment_home, using the default component.
   */
  public static MainFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // main_fragment_home.
    return (MainFragmentHomeBinding)bind(component, view, R.layout.main_fragment_home);
  }
}
