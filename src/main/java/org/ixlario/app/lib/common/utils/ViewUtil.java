package org.ixlario.app.lib.common.utils;

import android.content.Context;

public class ViewUtil {

    /**
     * The height of the system status bar in px, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }
}
