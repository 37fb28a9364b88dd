/*
 * Declares the view handles and the bindable EquipmentListItem for the equipment-list row layout.
 * Static helpers inflate main_layout_equipmentlist_item or bind an existing view using
 * ViewDataBinding's default component. A subclass must supply setItem and decide how the item's
 * values reach these views. The expandable section, arrow and line containers are exposed as
 * public final fields so outside code can reach them directly.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class MainLayoutEquipmentlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout llLine4;

  @NonNull
  public final TextView tvTitleIndex;

  /**
   * The row's item as last passed to setItem; getItem returns it and it may be null.
   */
  @Bindable
  protected EquipmentListItem mItem;

  /**
   * Each handle is assigned once here, so the fields always refer to the views of the layout this
   * binding was created from.
   */
  protected MainLayoutEquipmentlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout expandableLayout, ImageView ivArrow,
      RelativeLayout llLine1, LinearLayout llLine2, LinearLayout llLine3, LinearLayout llLine4,
      TextView tvTitleIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.ivArrow = ivArrow;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.tvTitleIndex = tvTitleIndex;
  }

  /**
   * Subclasses store the item and schedule whatever view updates it needs.
   */
  public abstract void setItem(@Nullable EquipmentListItem item);

  @Nullable
  public EquipmentListItem getItem() {
    return mItem;
  }

  /**
   * Inflates the row under the given parent; attachToRoot decides whether it is added there
   * immediately.
   */
  @NonNull
  public static MainLayoutEquipmentlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with an explicit component; it inflates the same layout id.
   */
  @NonNull
  @Deprecated
  public static MainLayoutEquipmentlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutEquipmentlistItemBinding>inflateInternal(inflater, R.layout.main_layout_equipmentlist_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the root view itself.
   */
  @NonNull
  public static MainLayoutEquipmentlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutEquipmentlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLayoutEquipmentlistItemBinding>inflateInternal(inflater, R.layout.main_layout_equipmentlist_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as a recycled row; a view from a
   * different layout fails the cast.
   */
  @NonNull
  public static MainLayoutEquipmentlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutEquipmentlistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainLayoutEquipmentlistItemBinding)bind(component, view, R.layout.main_layout_equipmentlist_item);
  }
}
