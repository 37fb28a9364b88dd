/*
 * Ties one message row layout to a MsgItem and exposes its seven text views as public fields. A
 * concrete subclass supplies setData, which stores into the bindable mData that getData returns.
 * Callers get an instance either from one of the inflate overloads, which inflate
 * R.layout.main_msg_item, or from bind on a view already inflated from that layout. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MsgItem;

/**
 * Binding for R.layout.main_msg_item, one message row. The six labels are set bold by MsgListAdapter.
 */
public abstract class MainMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvRefusalReasonLabel;

  @NonNull
  public final TextView tvReminderReasonLabel;

  @NonNull
  public final TextView tvRoomLabel;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final TextView tvSuspendReasonLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last item given to setData; it is null before the first call.
   */
  @Bindable
  protected MsgItem mData;

  /**
   * All seven view references are assigned once here and stay fixed for the life of the binding;
   * the other three arguments pass straight to ViewDataBinding.
   */
  protected MainMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContentLabel, TextView tvRefusalReasonLabel, TextView tvReminderReasonLabel,
      TextView tvRoomLabel, TextView tvSpeedLabel, TextView tvSuspendReasonLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentLabel = tvContentLabel;
    this.tvRefusalReasonLabel = tvRefusalReasonLabel;
    this.tvReminderReasonLabel = tvReminderReasonLabel;
    this.tvRoomLabel = tvRoomLabel;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvSuspendReasonLabel = tvSuspendReasonLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MsgItem data);

  @Nullable
  public MsgItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false the returned view is not added to root, but root still supplies the
   * layout parameters for the inflated view.
   */
  @NonNull
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMsgItemBinding>inflateInternal(inflater, R.layout.main_msg_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMsgItemBinding>inflateInternal(inflater, R.layout.main_msg_item, null, false, component);
  }

  /**
   * The view must be the root of a main_msg_item layout; bind looks up the binding for that layout
   * id and the result is cast to this type.
   */
  public static MainMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMsgItemBinding)bind(component, view, R.layout.main_msg_item);
  }
}
