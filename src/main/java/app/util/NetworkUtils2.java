/*
 * Reports whether the device has a connected active network, and of what kind, from
 * ConnectivityManager's active NetworkInfo. getActiveInfo returns null when either the service or
 * an active network is missing, and both callers treat that as no connection.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils2 {

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * "wifi", "mobile", "ethernet" …, or "none" without a connection
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // getTypeName gives names such as "WIFI" or "MOBILE", which are lowercased here.
        return info.getTypeName().toLowerCase();
    }

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
