/*
 * Gives the message screen's layout a typed handle: the three views with ids become final fields,
 * a view model and an event handler sit in two bindable fields, and static factories either
 * inflate R.layout.main_fragment_msg or attach to a view already inflated from it. The setters are
 * abstract, so storing vm and eventHandler is left to the subclass, and the getters only return
 * what it stored. Every factory ends in ViewDataBinding, which turns the layout id into the
 * concrete binding.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.page.MsgFragment;
import com.brasarix.worksheet.main.ui.state.MsgVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.main_fragment_msg: category tabs, the clear button and the pager of lists.
 */
public abstract class MainFragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClearMsg;

  @NonNull
  public final MagicIndicator llMsgTitle;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MsgVM mVm;

  @Bindable
  protected MsgFragment.EventHandlerListener mEventHandler;

  /**
   * The subclass passes views it has already located in the tree; the local field count goes to
   * the base class, which sizes its observable-field tracking by it.
   */
  protected MainFragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClearMsg, MagicIndicator llMsgTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearMsg = btnClearMsg;
    this.llMsgTitle = llMsgTitle;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable MsgVM vm);

  @Nullable
  public MsgVM getVm() {
    return mVm;
  }

  public abstract void setEventHandler(@Nullable MsgFragment.EventHandlerListener eventHandler);

  @Nullable
  public MsgFragment.EventHandlerListener getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static MainFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last installed, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMsgBinding>inflateInternal(inflater, R.layout.main_fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is not attached.
    return ViewDataBinding.<MainFragmentMsgBinding>inflateInternal(inflater, R.layout.main_fragment_msg, null, false, component);
  }

  public static MainFragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentMsgBinding)bind(component, view, R.layout.main_fragment_msg);
  }
}
