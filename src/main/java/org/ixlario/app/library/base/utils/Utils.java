package org.ixlario.app.library.base.utils;

import android.app.Application;

/**
 * Keeps the application for the helpers that need a context but are not given one.
 */
public class Utils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        // blankj's helpers (SPUtils, ToastUtils…) share the same application.
        com.blankj.utilcode.util.Utils.init(application);
    }

    /**
     * Before init runs, the application is taken from blankj, which finds it by itself.
     */
    public static Application getApp() {
        if (sApplication == null) {
            return com.blankj.utilcode.util.Utils.getApp();
        }
        return sApplication;
    }
}
