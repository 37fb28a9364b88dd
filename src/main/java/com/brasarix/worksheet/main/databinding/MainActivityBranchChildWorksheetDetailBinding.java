/*
 * Gives typed access to the views of the branch child worksheet detail layout and to five
 * data-binding variables: a common bar, the BCWSDetailVM view model, the activity, its click
 * handler and a photo grid adapter. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding using the default binding component. A concrete subclass
 * supplies the variable setters, and each getter reads its protected field, which is null until
 * assigned.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.BranchChildWSDActivity;
import com.brasarix.worksheet.main.ui.state.BCWSDetailVM;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding;
import org.ixlario.app.lib.common.photo.GridImageAdapter;

public abstract class MainActivityBranchChildWorksheetDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it keeps pointing at the
   * same inflated view for the binding's life.
   */
  @NonNull
  public final TextView ivPutAway;

  @NonNull
  public final ImageView ivPutAway2;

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
  public final LinearLayout llNotePhoto;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rcySuppPhotoList;

  /**
   * A nested binding rather than a view, so the bar's own views are reached through topBar.
   */
  @NonNull
  public final CommonLayoutBaseBarBinding topBar;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSeqNo;

  /**
   * Protected so only binding code writes them, and Java leaves each one null until it is
   * assigned.
   */
  @Bindable
  protected CommonBar mCommonbar;

  @Bindable
  protected BCWSDetailVM mVm;

  @Bindable
  protected BranchChildWSDActivity mCurActivity;

  @Bindable
  protected BranchChildWSDActivity.ClickEvent mClickEvent;

  @Bindable
  protected GridImageAdapter mSupplyPhotoAdapter;

  /**
   * Takes the views from the caller and passes _localFieldCount straight to ViewDataBinding.
   */
  protected MainActivityBranchChildWorksheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivPutAway, ImageView ivPutAway2, LinearLayout llBottom,
      LinearLayout llChecklistContainer, LinearLayout llEquipmentContainer, LinearLayout llLine,
      LinearLayout llLine1, LinearLayout llLine2, LinearLayout llLine3, LinearLayout llNotePhoto,
      LinearLayout llRemark, RecyclerView rcySuppPhotoList, CommonLayoutBaseBarBinding topBar,
      TextView tvRegion, TextView tvSeqNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPutAway = ivPutAway;
    this.ivPutAway2 = ivPutAway2;
    this.llBottom = llBottom;
    this.llChecklistContainer = llChecklistContainer;
    this.llEquipmentContainer = llEquipmentContainer;
    this.llLine = llLine;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llNotePhoto = llNotePhoto;
    this.llRemark = llRemark;
    this.rcySuppPhotoList = rcySuppPhotoList;
    this.topBar = topBar;
    this.tvRegion = tvRegion;
    this.tvSeqNo = tvSeqNo;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and applied to the views.
   */
  public abstract void setCommonbar(@Nullable CommonBar commonbar);

  @Nullable
  public CommonBar getCommonbar() {
    return mCommonbar;
  }

  public abstract void setVm(@Nullable BCWSDetailVM vm);

  @Nullable
  public BCWSDetailVM getVm() {
    return mVm;
  }

  public abstract void setCurActivity(@Nullable BranchChildWSDActivity curActivity);

  @Nullable
  public BranchChildWSDActivity getCurActivity() {
    return mCurActivity;
  }

  public abstract void setClickEvent(@Nullable BranchChildWSDActivity.ClickEvent clickEvent);

  @Nullable
  public BranchChildWSDActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setSupplyPhotoAdapter(@Nullable GridImageAdapter supplyPhotoAdapter);

  @Nullable
  public GridImageAdapter getSupplyPhotoAdapter() {
    return mSupplyPhotoAdapter;
  }

  /**
   * Uses the default component; with attachToRoot true the layout is also added to root.
   */
  @NonNull
  public static MainActivityBranchChildWorksheetDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBranchChildWorksheetDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and lets ViewDataBinding produce the matching binding
    // type.
    return ViewDataBinding.<MainActivityBranchChildWorksheetDetailBinding>inflateInternal(inflater, R.layout.main_activity_branch_child_worksheet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBranchChildWorksheetDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBranchChildWorksheetDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container layout params are applied and nothing is attached.
    return ViewDataBinding.<MainActivityBranchChildWorksheetDetailBinding>inflateInternal(inflater, R.layout.main_activity_branch_child_worksheet_detail, null, false, component);
  }

  /**
   * The view must be the root of this same layout, since the result is cast to this binding type.
   */
  public static MainActivityBranchChildWorksheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBranchChildWorksheetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainActivityBranchChildWorksheetDetailBinding)bind(component, view, R.layout.main_activity_branch_child_worksheet_detail);
  }
}
