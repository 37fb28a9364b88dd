/*
 * View binding for layout_status_manager_loading, whose LinearLayout root holds a single text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind finds the text
 * view by id or throws a NullPointerException naming the id.
 */
package org.ixlario.app.library.base.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.ixlario.app.library.base.R;

/**
 * desc： 加载布局
 */

@SuppressLint("NonConstantResourceId")
public final class LayoutStatusManagerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatusLoadingContent;

  private LayoutStatusManagerLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatusLoadingContent) {
    this.rootView = rootView;
    this.tvStatusLoadingContent = tvStatusLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusManagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusManagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is attached below only if asked.
    View root = inflater.inflate(R.layout.layout_status_manager_loading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusManagerLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup, so on failure id is always R.id.tv_status_loading_content.
    missingId: {
      id = R.id.tv_status_loading_content;
      TextView tvStatusLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLoadingContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutStatusManagerLoadingBinding((LinearLayout) rootView,
          tvStatusLoadingContent);
    }
    // The message uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
