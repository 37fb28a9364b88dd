// Stand-in for AutoSize of AndroidAutoSize (me.jessyan.autosize): starts the screen adaptation of the app.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }
}
