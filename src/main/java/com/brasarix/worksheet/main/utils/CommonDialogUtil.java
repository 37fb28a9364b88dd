/*
 * Static helpers that build Material Dialogs dialogs with a shared look: a fixed title, no
 * cancelling by back press or outside touch, and a primary-colored positive button. The two
 * showNormalDialog overloads only dismiss on confirm. showDialogInfo passes confirm to the
 * caller's callback. The loading helper returns the shown dialog so the caller can dismiss it
 * later.
 */
package com.brasarix.worksheet.main.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasarix.worksheet.main.R;

public class CommonDialogUtil {

    /**
     * Unlike the four-argument overload, this one sets no negative text, only its color.
     */
    public static void showNormalDialog(Context context, String message) {
        new MaterialDialog.Builder(context)
                .title("提示")
                .cancelable(false)
                .content(message)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .positiveText("确认")
                .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The caller chooses both button labels, but only the positive button has a handler here.
     */
    public static void showNormalDialog(Context context, String message, String positive, String negative) {
        new MaterialDialog.Builder(context)
                .title("提示")
                .cancelable(false)
                .content(message)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .positiveText(positive)
                .negativeText(negative)
                .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The caller's callback runs on confirm in place of the plain dismiss used by the other
     * helpers.
     */
    public static void showDialogInfo(Context context, String message, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(context)
                .title("提示")
                .cancelable(false)
                .content(message)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .positiveText("确认")
                .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
                .onPositive(callback)
                .show();
    }

    /**
     * The first progress argument being true makes the progress indeterminate, so the 100 maximum
     * does not drive a bar. Unlike the other dialogs this one can be cancelled. Building before
     * showing lets the reference be returned.
     */
    public static MaterialDialog showLoadingProgressDialog(Context context, String message) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .content(message)
                .cancelable(true)
                .progress(true, 100, false)
                .build();
        dialog.show();
        return dialog;
    }
}
