package org.ixlario.app.library.base.utils;

import android.content.res.Resources;

public class DisplayUtils {

    /**
     * dp to px with the screen's density, rounded to the nearest pixel.
     */
    public static int dp2px(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
