/*
 * Gives typed access to the splash layout's banner pager, jump button, background image and
 * welcome container, plus one bindable screen-state variable. The concrete subclass passes the
 * located views into the constructor and implements the abstract setter. The static inflate
 * overloads differ only in whether a parent and a binding component are given; the bind overloads
 * wrap an already inflated view.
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
import com.brasarix.worksheet.main.ui.state.SplashVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class MainActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BLButton btnJump;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlWelcome;

  /**
   * Stays null until setVm is called; getVm only returns what the subclass stored here.
   */
  @Bindable
  protected SplashVM mVm;

  /**
   * The view arguments are assigned to the fields by position, so callers must keep this order:
   * banner, button, background, container.
   */
  protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, BLButton btnJump, ImageView ivBackground,
      RelativeLayout rlWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnJump = btnJump;
    this.ivBackground = ivBackground;
    this.rlWelcome = rlWelcome;
  }

  public abstract void setVm(@Nullable SplashVM vm);

  @Nullable
  public SplashVM getVm() {
    return mVm;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the inflater use that parent's layout
    // parameters without adding the view.
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from main_activity_splash, since the lookup is keyed on that layout id.
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
