// Stand-in for DevUtils' dev.utils.app.share.SharedUtils: get and put on the app's default
// SharedPreferences file, so values survive a restart.
package dev.utils.app.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class SharedUtils {

    private SharedUtils() {
    }

    private static SharedPreferences prefs() {
        Context context = Utils.getApp();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The saved text, or null when the key is absent.
     */
    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
