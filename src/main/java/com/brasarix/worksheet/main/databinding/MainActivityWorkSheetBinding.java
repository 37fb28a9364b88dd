/*
 * Gives typed access to the work-sheet screen's content container and its included top bar, plus
 * two bindable variables: a list state and a bar configuration. The concrete subclass supplies the
 * located container and the nested bar binding through the constructor. It also implements the
 * abstract setters that store each variable and decide whether to refresh the bar. The static
 * inflate and bind overloads create or wrap the main_activity_work_sheet hierarchy.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.state.WorkSheetsVM;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding;

public abstract class MainActivityWorkSheetBinding extends ViewDataBinding {
  /**
   * Plain frame container; its child content is placed here at runtime rather than through
   * bindings.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding of the included bar layout; bar values are pushed into it rather than set on
   * views directly.
   */
  @NonNull
  public final CommonLayoutBaseBarBinding topBar;

  /**
   * Both bindable fields are written by the subclass setters and read back by the getters below;
   * null until first set.
   */
  @Bindable
  protected WorkSheetsVM mVm;

  @Bindable
  protected CommonBar mCommonbar;

  /**
   * The arguments are stored by position, container then bar, so callers must pass them in that
   * order.
   */
  protected MainActivityWorkSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CommonLayoutBaseBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBar = topBar;
  }

  public abstract void setVm(@Nullable WorkSheetsVM vm);

  @Nullable
  public WorkSheetsVM getVm() {
    return mVm;
  }

  public abstract void setCommonbar(@Nullable CommonBar commonbar);

  @Nullable
  public CommonBar getCommonbar() {
    return mCommonbar;
  }

  @NonNull
  public static MainActivityWorkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWorkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root at inflate time means the caller must not add the returned root view
    // again.
    return ViewDataBinding.<MainActivityWorkSheetBinding>inflateInternal(inflater, R.layout.main_activity_work_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWorkSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWorkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityWorkSheetBinding>inflateInternal(inflater, R.layout.main_activity_work_sheet, null, false, component);
  }

  public static MainActivityWorkSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWorkSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from main_activity_work_sheet, because the lookup uses that
    // layout id.
    return (MainActivityWorkSheetBinding)bind(component, view, R.layout.main_activity_work_sheet);
  }
}
