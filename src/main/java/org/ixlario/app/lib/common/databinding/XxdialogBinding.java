/*
 * Binds the views of a loading dialog layout, a ConstraintLayout root holding a progress bar and a
 * text view. Both inflate overloads route through bind, which looks up each required child by ID
 * and either builds the binding or throws, naming the first ID it could not find.
 */
package org.ixlario.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XxdialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvLoading;

    private XxdialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
        // gets the layout's own root rather than the parent that an attaching inflate returns.
        View root = inflater.inflate(org.ixlario.app.lib.common.R.layout.xxdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxdialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the missing
        // resource ID, so one error path serves both views.
        missingId:
        {
            id = org.ixlario.app.lib.common.R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = org.ixlario.app.lib.common.R.id.tv_loading;
            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new XxdialogBinding((ConstraintLayout) rootView, pbLoading, tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
