/*
 * Tells whether a package is installed by asking the PackageManager for its info, with
 * NameNotFoundException taken as the answer "not installed".
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils2 {

    /**
     * 是否安装了某个应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
