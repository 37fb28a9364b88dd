/*
 * Binds the standard prompt dialog layout. inflate builds it, and bind finds the cancel and
 * confirm texts, the title and the JustTextView content by id, keeping them in public fields for
 * the dialog code to fill and wire. The root must be a ConstraintLayout. A tree inflated elsewhere
 * can be passed straight to bind.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tseeey.justtext.JustTextView;

import org.ixlario.app.lib.common.R;

/**
 * 通用的非常标准的提示弹窗
 */
public final class CommonNormalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final JustTextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private CommonNormalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull JustTextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.common_normal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNormalDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run cancel, confirm, content, title. Example: if tv_confirm and tv_dialog_title are
    // both missing, tv_confirm is reported and the content and title are never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      JustTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast throws a ClassCastException for a
      // root that is not a ConstraintLayout.
      return new CommonNormalDialogBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvDialogContent, tvDialogTitle);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
