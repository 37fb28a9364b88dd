/*
 * Gives one message category's list layout a typed handle: the RecyclerView and the
 * SmartRefreshLayout around it become final fields, and a single bindable field holds the view
 * model. Static factories inflate R.layout.main_fragment_msg_list or attach to a view already
 * inflated from it, all through ViewDataBinding; storing vm is left to the subclass that
 * implements the abstract setter.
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

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.state.MsgVM;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.main_fragment_msg_list: one message category's list.
 */
public abstract class MainFragmentMsgListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srlMsg;

  /**
   * Written by the subclass setter; the getter only returns it, so it is null until setVm or
   * setVariable with BR.vm runs.
   */
  @Bindable
  protected MsgVM mVm;

  /**
   * Parameter order is recyclerview then srlMsg, which the subclass must match when it unpacks its
   * view array.
   */
  protected MainFragmentMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout srlMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.srlMsg = srlMsg;
  }

  public abstract void setVm(@Nullable MsgVM vm);

  @Nullable
  public MsgVM getVm() {
    return mVm;
  }

  @NonNull
  public static MainFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMsgListBinding>inflateInternal(inflater, R.layout.main_fragment_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached, and with no parent the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<MainFragmentMsgListBinding>inflateInternal(inflater, R.layout.main_fragment_msg_list, null, false, component);
  }

  public static MainFragmentMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (MainFragmentMsgListBinding)bind(component, view, R.layout.main_fragment_msg_list);
  }
}
