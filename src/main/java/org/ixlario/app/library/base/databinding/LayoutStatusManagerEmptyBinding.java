/*
 * View binding for layout_status_manager_empty, whose root is a LinearLayout holding an image and
 * a text view. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each child by id and returns a binding that holds them. If a child is missing, it throws instead
 * of returning.
 */
package org.ixlario.app.library.base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.ixlario.app.library.base.R;

/**
 * desc： 加载成功为空视图
 */

@SuppressLint("NonConstantResourceId")
public final class LayoutStatusManagerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tvStatusEmptyContent;

  /**
   * Private, so instances are only built by bind once both views are found.
   */
  private LayoutStatusManagerEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusEmptyImg, @NonNull TextView tvStatusEmptyContent) {
    this.rootView = rootView;
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching; the parent only supplies layout params here, and the view
    // is added by hand below.
    View root = inflater.inflate(R.layout.layout_status_manager_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusManagerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding that view's id, so the
    // error below names the first view that was missing.
    missingId: {
      id = R.id.iv_status_empty_img;
      ImageView ivStatusEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutStatusManagerEmptyBinding((LinearLayout) rootView, ivStatusEmptyImg,
          tvStatusEmptyContent);
    }
    // For example, if the image is found but the text is not, id is R.id.tv_status_empty_content
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
