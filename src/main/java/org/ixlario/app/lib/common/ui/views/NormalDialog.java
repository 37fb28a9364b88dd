/*
 * Shows the common_normal_dialog layout as a full-width dialog with a transparent window
 * background, so only the layout's own background is seen. onCreateView wires the confirm and
 * cancel views to the listener. onStart applies the width, the background and the cancel setting
 * each time the dialog starts, so setEnableCancel must be called before the dialog is shown.
 */
package org.ixlario.app.lib.common.ui.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.ixlario.app.lib.common.R;

/**
 * 通用提示弹窗: title, text and the two buttons come from common_normal_dialog. Each button calls
 * the listener; the dialog closes only when the listener closes it.
 */
public class NormalDialog extends DialogFragment {

    /**
     * Defaults to false, so without setEnableCancel(true) the dialog stays open until the listener
     * closes it.
     */
    private boolean enableCancel = false;

    private OnDialogClickListener onDialogClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_normal_dialog, null);
        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        // The listener field is read at tap time, so a listener set after the view is created
        // still receives the taps. With none set, the taps do nothing.
        confirmTv.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClickConfirm(v);
            }
        });
        cancelTv.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClickCancel(v);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Only the width is changed, to fill the screen; the height is left as the window already
        // had it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps close the dialog only when cancelling is enabled.
        getDialog().setCancelable(enableCancel);
        getDialog().setCanceledOnTouchOutside(enableCancel);
    }

    public void setEnableCancel(boolean enableCancel) {
        this.enableCancel = enableCancel;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
