package org.ixlario.app.library.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the ConnectivityManager about the active network. No active network means false.
 */
public class NetworkUtils {

    /**
     * The active network is available, though it may still be connecting.
     */
    public static boolean isAvailable() {
        return isNetworkAvailable(Utils.getApp());
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    /**
     * The active network is connected and can pass data.
     */
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo(Utils.getApp());
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }
}
