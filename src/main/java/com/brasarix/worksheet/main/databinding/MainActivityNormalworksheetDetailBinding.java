/*
 * Gives typed access to the views and bound variables of the main_activity_normalworksheet_detail
 * layout, on top of the androidx ViewDataBinding base. The static inflate and bind factories
 * resolve that layout and return a concrete subclass. That subclass's constructor finds each view
 * and passes it here, where it is stored in a final field. Six bindable variables cover the bar
 * settings, screen state, activity, event handler, photo adapter and preview receiver. Their
 * setters are abstract, so the subclass decides how a new value marks bindings for refresh, while
 * the getters here only return the last value set, or null before any set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity;
import com.brasarix.worksheet.main.ui.state.NWSDetailVM;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding;
import org.ixlario.app.lib.common.photo.GridImageAdapter;
import org.ixlario.app.lib.common.photo.PreviewPhotoReceiver;

public abstract class MainActivityNormalworksheetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivPutAway;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChecklistContainer;

  @NonNull
  public final LinearLayout llEquipmentContainer;

  @NonNull
  public final LinearLayout llLine;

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
  public final LinearLayout llLine9;

  @NonNull
  public final LinearLayout llNotePhoto;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rcySuppPhotoList;

  /**
   * Unlike the other fields this holds the nested binding of an included bar layout rather than a
   * view, so bar content is changed through its own setters and it carries its own pending-binding
   * state.
   */
  @NonNull
  public final CommonLayoutBaseBarBinding topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPutAway2;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSeqNo;

  /**
   * The six protected fields below are written only by the subclass's setter implementations;
   * reading them before the matching setter has run yields null.
   */
  @Bindable
  protected CommonBar mCommonbar;

  @Bindable
  protected NWSDetailVM mMState;

  @Bindable
  protected NormalWorkSheetDetailActivity mCurActivity;

  @Bindable
  protected NormalWorkSheetDetailActivity.EventHandler mEventHandler;

  @Bindable
  protected GridImageAdapter mSupplyPhotoAdapter;

  @Bindable
  protected PreviewPhotoReceiver mPreviewPhotoReceiver;

  /**
   * The count of locally observed fields goes to the base class, which sizes its listener slots
   * from it. The view arguments must arrive in exactly this order, because each one is assigned by
   * position to the field of the same name.
   */
  protected MainActivityNormalworksheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivPutAway, LinearLayout llBottom,
      LinearLayout llChecklistContainer, LinearLayout llEquipmentContainer, LinearLayout llLine,
      LinearLayout llLine1, LinearLayout llLine2, LinearLayout llLine3, LinearLayout llLine4,
      LinearLayout llLine5, LinearLayout llLine6, LinearLayout llLine7, LinearLayout llLine8,
      LinearLayout llLine9, LinearLayout llNotePhoto, LinearLayout llRemark,
      RecyclerView rcySuppPhotoList, CommonLayoutBaseBarBinding topBar, TextView tvCancel,
      TextView tvConfirm, TextView tvPutAway2, TextView tvRegion, TextView tvSeqNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPutAway = ivPutAway;
    this.llBottom = llBottom;
    this.llChecklistContainer = llChecklistContainer;
    this.llEquipmentContainer = llEquipmentContainer;
    this.llLine = llLine;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.llLine5 = llLine5;
    this.llLine6 = llLine6;
    this.llLine7 = llLine7;
    this.llLine8 = llLine8;
    this.llLine9 = llLine9;
    this.llNotePhoto = llNotePhoto;
    this.llRemark = llRemark;
    this.rcySuppPhotoList = rcySuppPhotoList;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPutAway2 = tvPutAway2;
    this.tvRegion = tvRegion;
    this.tvSeqNo = tvSeqNo;
  }

  /**
   * Abstract so the concrete binding can both store the value and, if the layout reads it, flag
   * the affected expressions as dirty and request a rebind.
   */
  public abstract void setCommonbar(@Nullable CommonBar commonbar);

  @Nullable
  public CommonBar getCommonbar() {
    return mCommonbar;
  }

  public abstract void setMState(@Nullable NWSDetailVM mState);

  @Nullable
  public NWSDetailVM getMState() {
    return mMState;
  }

  public abstract void setCurActivity(@Nullable NormalWorkSheetDetailActivity curActivity);

  @Nullable
  public NormalWorkSheetDetailActivity getCurActivity() {
    return mCurActivity;
  }

  public abstract void setEventHandler(@Nullable NormalWorkSheetDetailActivity.EventHandler eventHandler);

  @Nullable
  public NormalWorkSheetDetailActivity.EventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setSupplyPhotoAdapter(@Nullable GridImageAdapter supplySampleAdapter);

  @Nullable
  public GridImageAdapter getSupplyPhotoAdapter() {
    return mSupplyPhotoAdapter;
  }

  public abstract void setPreviewPhotoReceiver(@Nullable PreviewPhotoReceiver previewPhotoReceiver);

  @Nullable
  public PreviewPhotoReceiver getPreviewPhotoReceiver() {
    return mPreviewPhotoReceiver;
  }

  /**
   * Uses the default binding component, so callers need not supply one; this is the usual entry
   * point when inflating inside a parent such as a fragment container.
   */
  @NonNull
  public static MainActivityNormalworksheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by resource id under the given parent. Passing
   * attachToRoot true also adds the new hierarchy to that parent, so it must then not be added a
   * second time.
   */
  @NonNull
  @Deprecated
  public static MainActivityNormalworksheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityNormalworksheetDetailBinding>inflateInternal(inflater, R.layout.main_activity_normalworksheet_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, root is null and attachToRoot is false, so layout parameters that depend on a
   * parent are not applied; this suits a call to setContentView.
   */
  @NonNull
  public static MainActivityNormalworksheetDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityNormalworksheetDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainActivityNormalworksheetDetailBinding>inflateInternal(inflater, R.layout.main_activity_normalworksheet_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, this attaches a binding to it instead
   * of inflating a new hierarchy.
   */
  public static MainActivityNormalworksheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityNormalworksheetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the view up by this layout id and returns a general ViewDataBinding,
    // which is cast to this type.
    return (MainActivityNormalworksheetDetailBinding)bind(component, view, R.layout.main_activity_normalworksheet_detail);
  }
}
