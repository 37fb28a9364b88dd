// Stand-in for DevUtils' dev.utils.app.AppUtils: the app's own version, read from the package
// manager of the Application that blankj's Utils.getApp() finds.
package dev.utils.app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * versionName of this app, or null when the package can't be read.
     */
    public static String getAppVersionName() {
        Context context = Utils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
