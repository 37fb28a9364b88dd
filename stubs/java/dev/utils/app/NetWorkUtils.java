// Stand-in for DevUtils' dev.utils.app.NetWorkUtils: connection state from ConnectivityManager, and a
// reachability probe of one host.
// The probed host is the Java system property "devutils.ping.host" (default www.baidu.com), so a
// run with no outside network can point it at the machine the stand-in server runs on, e.g.
// -Ddevutils.ping.host=localhost.
package dev.utils.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.net.InetAddress;

public final class NetWorkUtils {

    private static final int PING_TIMEOUT_MS = 3000;

    private NetWorkUtils() {
    }

    /**
     * True when the active network is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnect() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the probe host answers within the timeout. Blocks, so call it off the main thread.
     */
    public static boolean isAvailableByPing() {
        String host = System.getProperty("devutils.ping.host", "www.baidu.com");
        try {
            return InetAddress.getByName(host).isReachable(PING_TIMEOUT_MS);
        } catch (IOException e) {
            return false;
        }
    }
}
