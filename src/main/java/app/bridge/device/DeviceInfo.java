/*
 * Gathers OS, hardware, screen, locale, network and app version details into one JSON object, and
 * switches an activity between landscape and portrait on request.
 */
package app.bridge.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;

import app.util.DeviceUtils;
import app.util.NetworkUtils2;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

public class DeviceInfo {

    static public JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        info.put("platform", "Android");

        info.put("system", Build.VERSION.RELEASE);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        // Width and height are raw pixels from the current display metrics, so they change with
        // the present orientation.
        info.put("screenWidth", context.getResources().getDisplayMetrics().widthPixels);
        info.put("screenHeight", context.getResources().getDisplayMetrics().heightPixels);
        info.put("language", Locale.getDefault().getLanguage());
        info.put("netWorkConnected", NetworkUtils2.isNetworkConnected(context));
        info.put("netWorkType", NetworkUtils2.getNetworkType(context));
        info.put("appVer",DeviceUtils.getVersionName(context));
        info.put("appCode",DeviceUtils.getVersionCode(context));
        return info;
    }

    /**
     * 实现横竖屏切换
     */
    public static void setOrientation(Context context,String orientation){
        // Only the exact, case-sensitive string landscape selects landscape; any other value, such
        // as Landscape, gives portrait. The context must be an Activity for the cast to hold.
        if (orientation.equals("landscape")) {
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


}
