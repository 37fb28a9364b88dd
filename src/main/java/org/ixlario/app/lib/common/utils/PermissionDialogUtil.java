/*
 * Shows a title and message as a DialogX pop-up notification that closes itself after 5000 ms.
 */
package org.ixlario.app.lib.common.utils;

import android.app.Activity;

import com.kongzue.dialogx.dialogs.PopNotification;

public class PermissionDialogUtil {

    public static void showDialog(Activity activity, String title, String message) {
        PopNotification.build()
                .setTitle(title)
                .setMessage(message)
                .show()
                .autoDismiss(5000L);
    }
}
