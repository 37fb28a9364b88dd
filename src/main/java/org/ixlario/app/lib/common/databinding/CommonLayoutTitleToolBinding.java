/*
 * Binds the title toolbar layout. inflate builds it, and bind finds the left and right images and
 * texts and the title by id, exposing them as public fields. The root is a RelativeLayout and is
 * exposed twice, through getRoot() and as vToolBar, so both refer to the same view object. bind
 * throws a NullPointerException naming the first child it cannot find.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.ixlario.app.lib.common.R;

public final class CommonLayoutTitleToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vLeftImage;

  @NonNull
  public final TextView vLeftTextView;

  @NonNull
  public final ImageView vRightImage;

  @NonNull
  public final TextView vRightTextView;

  @NonNull
  public final TextView vTitle;

  /**
   * This is the same object as rootView: bind takes it from the root and does not search for it.
   */
  @NonNull
  public final RelativeLayout vToolBar;

  private CommonLayoutTitleToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vLeftImage, @NonNull TextView vLeftTextView,
      @NonNull ImageView vRightImage, @NonNull TextView vRightTextView,
      @NonNull TextView vTitle, @NonNull RelativeLayout vToolBar) {
    this.rootView = rootView;
    this.vLeftImage = vLeftImage;
    this.vLeftTextView = vLeftTextView;
    this.vRightImage = vRightImage;
    this.vRightTextView = vRightTextView;
    this.vTitle = vTitle;
    this.vToolBar = vToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTitleToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTitleToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_title_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTitleToolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow this order: left image, left text, right image, right text, title. Example:
    // with vRightImage and vTitle both missing, vRightImage is reported and vTitle is never
    // searched.
    missingId: {
      id = R.id.vLeftImage;
      ImageView vLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (vLeftImage == null) {
        break missingId;
      }

      id = R.id.vLeftTextView;
      TextView vLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTextView == null) {
        break missingId;
      }

      id = R.id.vRightImage;
      ImageView vRightImage = ViewBindings.findChildViewById(rootView, id);
      if (vRightImage == null) {
        break missingId;
      }

      id = R.id.vRightTextView;
      TextView vRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (vRightTextView == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is used directly as the toolbar, so there is no lookup or missing-view check for
      // it. The cast requires the root to be a RelativeLayout.
      RelativeLayout vToolBar = (RelativeLayout) rootView;

      return new CommonLayoutTitleToolBinding((RelativeLayout) rootView, vLeftImage, vLeftTextView,
          vRightImage, vRightTextView, vTitle, vToolBar);
    }
    // Builds the readable resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
