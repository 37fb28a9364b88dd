/*
 * Abstract data binding for the web view screen. It holds a LinearLayout and a RelativeLayout for
 * the page and the included top bar binding, along with bindable view model and CommonBar values.
 * Its factories inflate or bind the common_activity_webview layout through ViewDataBinding. The
 * concrete subclass decides how setting the bar reaches the top bar.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ixlario.app.lib.common.R;
import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.ui.state.CommonWebViewModel;

public abstract class CommonActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final RelativeLayout rlWeb;

  /**
   * The included layout's own binding; the concrete class forwards commonbar to it.
   */
  @NonNull
  public final CommonLayoutBaseBarBinding topBar;

  @Bindable
  protected CommonWebViewModel mVm;

  /**
   * Bindable bar data, read by the concrete class when it rebinds the top bar.
   */
  @Bindable
  protected CommonBar mCommonbar;

  protected CommonActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWeb, RelativeLayout rlWeb, CommonLayoutBaseBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeb = llWeb;
    this.rlWeb = rlWeb;
    this.topBar = topBar;
  }

  public abstract void setVm(@Nullable CommonWebViewModel vm);

  @Nullable
  public CommonWebViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass, where it marks the bar dirty and requests a rebind.
   */
  public abstract void setCommonbar(@Nullable CommonBar commonbar);

  @Nullable
  public CommonBar getCommonbar() {
    return mCommonbar;
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public non-deprecated factory fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityWebviewBinding>inflateInternal(inflater, R.layout.common_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<CommonActivityWebviewBinding>inflateInternal(inflater, R.layout.common_activity_webview, null, false, component);
  }

  @NonNull
  public static CommonActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding from the base bind is cast to this screen's type.
    return (CommonActivityWebviewBinding)bind(component, view, R.layout.common_activity_webview);
  }
}
