/*
 * Declares the typed view fields and variables for the branch worksheet detail layout, plus static
 * factories that inflate that layout or bind an already inflated copy. Callers get an instance
 * through inflate or bind. The concrete subclass behind it implements the three abstract setters,
 * which store into the protected @Bindable fields that the getters return.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.BranchWorkSheetDetailActivity;
import com.brasarix.worksheet.main.ui.state.BWSDetailVM;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding;

/**
 * The view fields are the layout's views with ids plus the included top bar binding, each assigned
 * once in the constructor and never reassigned.
 */
public abstract class MainActivityBranchworksheetDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout llLine4;

  @NonNull
  public final LinearLayout llLine5;

  @NonNull
  public final LinearLayout llLine6;

  @NonNull
  public final LinearLayout llLine7;

  @NonNull
  public final LinearLayout llLine8;

  @NonNull
  public final CommonLayoutBaseBarBinding topBar;

  @NonNull
  public final TextView tvRegion;

  /**
   * Written only by the subclass setters; each getter returns its field as stored, which stays
   * null until the setter runs.
   */
  @Bindable
  protected CommonBar mCommonbar;

  @Bindable
  protected BWSDetailVM mVm;

  @Bindable
  protected BranchWorkSheetDetailActivity.ClickEvent mClickEvent;

  /**
   * Views arrive in the order the subclass unpacks them from its bindings array; _localFieldCount
   * is the number of observer slots reserved in the base class.
   */
  protected MainActivityBranchworksheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, LinearLayout llLine1, LinearLayout llLine2,
      LinearLayout llLine3, LinearLayout llLine4, LinearLayout llLine5, LinearLayout llLine6,
      LinearLayout llLine7, LinearLayout llLine8, CommonLayoutBaseBarBinding topBar,
      TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.llLine5 = llLine5;
    this.llLine6 = llLine6;
    this.llLine7 = llLine7;
    this.llLine8 = llLine8;
    this.topBar = topBar;
    this.tvRegion = tvRegion;
  }

  public abstract void setCommonbar(@Nullable CommonBar commonbar);

  @Nullable
  public CommonBar getCommonbar() {
    return mCommonbar;
  }

  public abstract void setVm(@Nullable BWSDetailVM vm);

  @Nullable
  public BWSDetailVM getVm() {
    return mVm;
  }

  public abstract void setClickEvent(@Nullable BranchWorkSheetDetailActivity.ClickEvent clickEvent);

  @Nullable
  public BranchWorkSheetDetailActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, when attachToRoot is false the
   * root supplies only layout parameters.
   */
  @NonNull
  public static MainActivityBranchworksheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBranchworksheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBranchworksheetDetailBinding>inflateInternal(inflater, R.layout.main_activity_branchworksheet_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static MainActivityBranchworksheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBranchworksheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBranchworksheetDetailBinding>inflateInternal(inflater, R.layout.main_activity_branchworksheet_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, again with the
   * default component.
   */
  public static MainActivityBranchworksheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBranchworksheetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainActivityBranchworksheetDetailBinding)bind(component, view, R.layout.main_activity_branchworksheet_detail);
  }
}
