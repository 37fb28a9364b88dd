package org.ixlario.app.lib.common.ui.views;

import android.view.View;

/**
 * The two buttons of the app's dialogs.
 */
public interface OnDialogClickListener {
    void onClickConfirm(View v);

    void onClickCancel(View v);
}
