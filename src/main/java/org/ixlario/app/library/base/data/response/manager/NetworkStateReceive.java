/*
 * Broadcast receiver that logs a warning, using the network_not_good string, when a
 * connectivity-change broadcast arrives and NetworkUtils reports no connection; any other action
 * is ignored.
 */
package org.ixlario.app.library.base.data.response.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.Objects;

import org.ixlario.app.library.base.R;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.NetworkUtils;

/**
 * desc： 网络状态
 */

public class NetworkStateReceive extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    // java.util.Objects exists only from API 19 (KitKat), so on older devices this check skips the
    // whole body and nothing is logged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Objects.equals returns false for a null action instead of throwing.
      if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
        if (!NetworkUtils.isConnected()) {
          LogUtil.w(context.getString(R.string.network_not_good));
        }
      }
    }
  }
}
