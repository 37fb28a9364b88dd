/*
 * Declares the data-binding contract for the base bar layout. It exposes the back container llBack
 * and a bindable CommonBar variable, and the subclass's setter pushes that variable into the
 * views. The static inflate and bind methods go through ViewDataBinding, using either the default
 * binding component or one passed in, and all of them are tied to common_layout_base_bar.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ixlario.app.lib.common.R;
import org.ixlario.app.lib.common.data.bean.CommonBar;

public abstract class CommonLayoutBaseBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  /**
   * Holds the bar data that is read when bindings run. It stays null until setCommonbar is called,
   * and getCommonbar returns it as stored.
   */
  @Bindable
  protected CommonBar mCommonbar;

  protected CommonLayoutBaseBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
  }

  /**
   * An implementation stores the value, marks it dirty and schedules a rebind. null is accepted.
   */
  public abstract void setCommonbar(@Nullable CommonBar commonbar);

  @Nullable
  public CommonBar getCommonbar() {
    return mCommonbar;
  }

  public static CommonLayoutBaseBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBaseBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a null root and attachToRoot false, the result is a detached tree that the caller adds
    // itself.
    return ViewDataBinding.<CommonLayoutBaseBarBinding>inflateInternal(inflater, R.layout.common_layout_base_bar, root, attachToRoot, component);
  }

  public static CommonLayoutBaseBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBaseBarBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CommonLayoutBaseBarBinding>inflateInternal(inflater, R.layout.common_layout_base_bar, null, false, component);
  }

  public static CommonLayoutBaseBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBaseBarBinding bind(View view, Object component) {
    // The static ViewDataBinding.bind returns the binding class registered for this layout id. The
    // cast therefore holds only for a view inflated from common_layout_base_bar.
    return (CommonLayoutBaseBarBinding)bind(component, view, R.layout.common_layout_base_bar);
  }
}
