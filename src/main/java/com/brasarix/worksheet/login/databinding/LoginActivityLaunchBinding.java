/*
 * Abstract data binding for the login_activity_launch layout: it holds a final reference to each
 * of its views and two bindable variables, the launch view model and the click proxy. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, using the default binding
 * component unless one is passed in. A concrete subclass supplies setVm and setClickEvent, which
 * store the variables that the getters return.
 */
package com.brasarix.worksheet.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.login.LaunchActivity;
import com.brasarix.worksheet.login.R;
import com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel;

public abstract class LoginActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAccoutLogin;

  @NonNull
  public final ImageView ivDingding;

  @NonNull
  public final LinearLayout llLaunch;

  @NonNull
  public final ImageView loginImageview2;

  @NonNull
  public final ImageView titlebarIvBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvLoginText;

  /**
   * Written by the subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected LauncherActivityViewModel mVm;

  @Bindable
  protected LaunchActivity.ClickProxy mClickEvent;

  /**
   * Views arrive in a fixed parameter order, which the subclass's call must follow;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected LoginActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, CheckBox check2, EditText etPassword, ImageView ivAccoutLogin,
      ImageView ivDingding, LinearLayout llLaunch, ImageView loginImageview2,
      ImageView titlebarIvBack, TextView tvAgreement, TextView tvAgreement2,
      TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.check2 = check2;
    this.etPassword = etPassword;
    this.ivAccoutLogin = ivAccoutLogin;
    this.ivDingding = ivDingding;
    this.llLaunch = llLaunch;
    this.loginImageview2 = loginImageview2;
    this.titlebarIvBack = titlebarIvBack;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvLoginText = tvLoginText;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable LauncherActivityViewModel vm);

  @Nullable
  public LauncherActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickEvent(@Nullable LaunchActivity.ClickProxy clickEvent);

  @Nullable
  public LaunchActivity.ClickProxy getClickEvent() {
    return mClickEvent;
  }

  /**
   * Uses the default component; with attachToRoot false the inflated view is not added to root.
   */
  @NonNull
  public static LoginActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates login_activity_launch and returns its binding, cast to this type through the
    // explicit type argument.
    return ViewDataBinding.<LoginActivityLaunchBinding>inflateInternal(inflater, R.layout.login_activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view's layout params are not resolved against a container, so the
    // caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLaunchBinding>inflateInternal(inflater, R.layout.login_activity_launch, null, false, component);
  }

  /**
   * For a view already inflated from login_activity_launch; binding uses the default component.
   */
  public static LoginActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id and its result is cast to this binding type.
    return (LoginActivityLaunchBinding)bind(component, view, R.layout.login_activity_launch);
  }
}
