/*
 * View binding for a layout whose root LinearLayout holds a web view. inflate builds the view tree
 * and passes it to bind. bind looks up the web view by id and returns a holder for both views, or
 * throws if the web view is absent.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.jsbridge.BSWebView;

import org.ixlario.app.lib.common.R;

/**
 * A view binding class for the resource layout/activity_x5ver.xml.
 */
public final class ActivityX5verBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final BSWebView webview;

  private ActivityX5verBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull BSWebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5verBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5verBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_x5ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5verBinding bind(@NonNull View rootView) {
    // The root itself serves as the activityMain view, and a root that is not a LinearLayout fails
    // this cast.
    LinearLayout activityMain = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.webview;
      BSWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        // Leaving the labeled block reaches the throw, whose message names the missing id's
        // resource.
        break missingId;
      }

      return new ActivityX5verBinding((LinearLayout) rootView, activityMain, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
