/*
 * Gives typed access to the welcome layout's banner pager, jump button, background image and
 * welcome container, together with one bindable variable of the splash state type. The concrete
 * subclass finds the views and passes them to the constructor, then implements the abstract
 * setter. The static inflate overloads create the hierarchy from main_activity_welcome, with or
 * without a parent or component, and bind wraps an existing view.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.brasarix.worksheet.main.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class MainActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BLButton btnJump;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlWelcome;

  /**
   * Holds a splash state object; it is null until the subclass setter stores a value.
   */
  @Bindable
  protected com.brasarix.worksheet.main.ui.state.SplashVM mVm;

  /**
   * Positional assignment: the order of views here must match the order the subclass passes them
   * in.
   */
  protected MainActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, BLButton btnJump, ImageView ivBackground,
      RelativeLayout rlWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnJump = btnJump;
    this.ivBackground = ivBackground;
    this.rlWelcome = rlWelcome;
  }

  public abstract void setVm(@Nullable com.brasarix.worksheet.main.ui.state.SplashVM vm);

  @Nullable
  public com.brasarix.worksheet.main.ui.state.SplashVM getVm() {
    return mVm;
  }

  @NonNull
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root immediately, so it must
    // not be added again by the caller.
    return ViewDataBinding.<MainActivityWelcomeBinding>inflateInternal(inflater, R.layout.main_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so parent-dependent layout parameters are dropped; fine for use as an
    // activity's content view.
    return ViewDataBinding.<MainActivityWelcomeBinding>inflateInternal(inflater, R.layout.main_activity_welcome, null, false, component);
  }

  public static MainActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on main_activity_welcome, so the view passed in must come from that layout.
    return (MainActivityWelcomeBinding)bind(component, view, R.layout.main_activity_welcome);
  }
}
