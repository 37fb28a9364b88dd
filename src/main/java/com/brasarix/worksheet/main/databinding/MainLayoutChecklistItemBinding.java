/*
 * Exposes typed references to the twenty-three views of main_layout_checklist_item and keeps two
 * bindable values, a CheckListItem and a WorkSheetDetail. Instances come from the inflate or bind
 * overloads, all routed through ViewDataBinding with the same layout resource. Callers then supply
 * values through setItem and setWorkSheetDetail, which are abstract and implemented by a subclass.
 * The getters return whatever was last stored, so each is null until its setter has run. View
 * fields are final and fixed in the constructor, and each keeps its declared type, so callers work
 * with each row container, list and input view through that class.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.ui.view.CustomInputNumTextView;
import com.brasarix.worksheet.main.ui.view.InterceptLinearlayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.ixlario.app.lib.common.ui.views.flowlayout.TagFlowLayout;

abstract public class MainLayoutChecklistItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final RelativeLayout llLine4;

  @NonNull
  public final LinearLayout llLine5;

  @NonNull
  public final InterceptLinearlayout llLine6;

  @NonNull
  public final InterceptLinearlayout llLine7;

  @NonNull
  public final LinearLayout llLine8;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rcyPhotoList;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvCheckResultTitle;

  @NonNull
  public final CustomInputNumTextView tvNumInput;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTitleIndex;

  @NonNull
  public final TextView tvTitlePhoto;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected CheckListItem mItem;

  /**
   * Held apart from mItem, so either value can be replaced without touching the other.
   */
  @Bindable
  protected WorkSheetDetail mWorkSheetDetail;

  protected MainLayoutChecklistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout expandableLayout, TagFlowLayout flowlayout,
      ImageView ivArrow, ImageView ivPhoto, RelativeLayout llLine1, LinearLayout llLine2,
      LinearLayout llLine3, RelativeLayout llLine4, LinearLayout llLine5,
      InterceptLinearlayout llLine6, InterceptLinearlayout llLine7, LinearLayout llLine8,
      RadioGroup radioGroup, RecyclerView rcyPhotoList, TextView tvCheckResult,
      TextView tvCheckResultTitle, CustomInputNumTextView tvNumInput, TextView tvRemark,
      TextView tvResult, TextView tvResultTitle, TextView tvTitleIndex, TextView tvTitlePhoto,
      TextView tvUnit) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass decides how many observable
    // objects it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.flowlayout = flowlayout;
    this.ivArrow = ivArrow;
    this.ivPhoto = ivPhoto;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.llLine5 = llLine5;
    this.llLine6 = llLine6;
    this.llLine7 = llLine7;
    this.llLine8 = llLine8;
    this.radioGroup = radioGroup;
    this.rcyPhotoList = rcyPhotoList;
    this.tvCheckResult = tvCheckResult;
    this.tvCheckResultTitle = tvCheckResultTitle;
    this.tvNumInput = tvNumInput;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvTitleIndex = tvTitleIndex;
    this.tvTitlePhoto = tvTitlePhoto;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract so the subclass can store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable CheckListItem item);

  @Nullable
  public CheckListItem getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  /**
   * Abstract like setItem; the two setters are independent and may be called in either order.
   */
  public abstract void setWorkSheetDetail(@Nullable WorkSheetDetail workSheetDetail);

  @Nullable
  public WorkSheetDetail getWorkSheetDetail() {
    // Null until setWorkSheetDetail has been called.
    return mWorkSheetDetail;
  }

  @NonNull
  public static MainLayoutChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MainLayoutChecklistItemBinding>inflateInternal(inflater, R.layout.main_layout_checklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the single-inflater overload below but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<MainLayoutChecklistItemBinding>inflateInternal(inflater, R.layout.main_layout_checklist_item, null, false, component);
  }

  public static MainLayoutChecklistItemBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutChecklistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_layout_checklist_item.
    return (MainLayoutChecklistItemBinding)bind(component, view, R.layout.main_layout_checklist_item);
  }
}
