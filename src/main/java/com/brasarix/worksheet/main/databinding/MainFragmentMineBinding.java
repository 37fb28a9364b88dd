/*
 * Declares the binding for the Mine tab layout. It exposes the avatar and the text views for app
 * version, area, group and user name. It keeps the view model, user and event handler for its
 * concrete subclass to apply, and offers inflate and bind factories tied to
 * R.layout.main_fragment_mine.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.page.MineFragment;
import com.brasarix.worksheet.main.ui.state.MineVM;

import org.ixlario.app.lib.common.data.bean.UserInfo;

/**
 * Binding for R.layout.main_fragment_mine, the Mine tab.
 */
public abstract class MainFragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from a slot mapBindings filled; the concrete
   * binding writes user data into them.
   */
  @NonNull
  public final ImageView ivCircleHeader;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvUsername;

  /**
   * Kept here so getVm, getUser and getEventHandler can return them; only the concrete setters
   * write them.
   */
  @Bindable
  protected MineVM mVm;

  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected MineFragment.EventHandler mEventHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the five views
   * arrive already cast.
   */
  protected MainFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircleHeader, TextView tvAppVersion, TextView tvAreaName, TextView tvGroup,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleHeader = ivCircleHeader;
    this.tvAppVersion = tvAppVersion;
    this.tvAreaName = tvAreaName;
    this.tvGroup = tvGroup;
    this.tvUsername = tvUsername;
  }

  public abstract void setVm(@Nullable MineVM vm);

  @Nullable
  public MineVM getVm() {
    return mVm;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setEventHandler(@Nullable MineFragment.EventHandler eventHandler);

  @Nullable
  public MineFragment.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so a container's layout params are applied only once the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from main_fragment_mine.
   */
  public static MainFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentMineBinding)bind(component, view, R.layout.main_fragment_mine);
  }
}
