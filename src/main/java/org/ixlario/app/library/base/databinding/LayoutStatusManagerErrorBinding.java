/*
 * View binding for layout_status_manager_error, whose LinearLayout root holds a button, an image
 * and a text view. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * the three ids in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package org.ixlario.app.library.base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.ixlario.app.library.base.R;

/**
 * desc： 错误布局
 */

@SuppressLint("NonConstantResourceId")
public final class LayoutStatusManagerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnError;

  @NonNull
  public final ImageView ivStatusErrorImage;

  @NonNull
  public final TextView tvStatusErrorContent;

  /**
   * Only bind calls this, after all three views are found, so every public field is non-null.
   */
  private LayoutStatusManagerErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnError,
      @NonNull ImageView ivStatusErrorImage, @NonNull TextView tvStatusErrorContent) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.ivStatusErrorImage = ivStatusErrorImage;
    this.tvStatusErrorContent = tvStatusErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusManagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusManagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the view to it is a separate step below.
    View root = inflater.inflate(R.layout.layout_status_manager_error, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusManagerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order button, image, text. The first missing one breaks out, leaving
    // its id in id, so later views are never looked up.
    missingId: {
      id = R.id.btn_error;
      Button btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.iv_status_error_image;
      ImageView ivStatusErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusErrorImage == null) {
        break missingId;
      }

      id = R.id.tv_status_error_content;
      TextView tvStatusErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusErrorContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutStatusManagerErrorBinding((LinearLayout) rootView, btnError,
          ivStatusErrorImage, tvStatusErrorContent);
    }
    // For example, with no btn_error in the layout, id stays R.id.btn_error and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
