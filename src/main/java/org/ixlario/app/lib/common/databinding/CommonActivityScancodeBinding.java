/*
 * Abstract data binding for the scan-code screen. It holds the light icon and label, the included
 * title bar binding and the ZXing scanner view, plus a bindable view model and event handler. The
 * inflate and bind factories all route through ViewDataBinding with the common_activity_scancode
 * layout. The subclass implements the two setters, which decide what a change rebinds.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.ixlario.app.lib.common.R;
import org.ixlario.app.lib.common.ui.page.ScanCodeActivity;
import org.ixlario.app.lib.common.ui.state.ScanCodeViewModel;

public abstract class CommonActivityScancodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final CommonLayoutTitleToolBinding titleTool;

  @NonNull
  public final AppCompatTextView tvLight;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Bindable state read through getVm and getEventHandler; the subclass setters write these
   * fields.
   */
  @Bindable
  protected ScanCodeViewModel mVm;

  @Bindable
  protected ScanCodeActivity.EventHandler mEventHandler;

  protected CommonActivityScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLight, CommonLayoutTitleToolBinding titleTool,
      AppCompatTextView tvLight, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.titleTool = titleTool;
    this.tvLight = tvLight;
    this.zxingview = zxingview;
  }

  /**
   * Left abstract so the concrete binding chooses whether setting the value marks anything dirty.
   */
  public abstract void setVm(@Nullable ScanCodeViewModel vm);

  @Nullable
  public ScanCodeViewModel getVm() {
    return mVm;
  }

  public abstract void setEventHandler(@Nullable ScanCodeActivity.EventHandler eventHandler);

  @Nullable
  public ScanCodeActivity.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static CommonActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories supply DataBindingUtil's default component and delegate to the
    // deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityScancodeBinding>inflateInternal(inflater, R.layout.common_activity_scancode, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityScancodeBinding>inflateInternal(inflater, R.layout.common_activity_scancode, null, false, component);
  }

  @NonNull
  public static CommonActivityScancodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityScancodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this screen's type.
    return (CommonActivityScancodeBinding)bind(component, view, R.layout.common_activity_scancode);
  }
}
