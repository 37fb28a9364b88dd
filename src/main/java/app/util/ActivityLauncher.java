package app.util;

import android.app.Activity;
import android.content.Intent;

import app.bridge.AppConfig2;
import app.map.JsonListener;
import app.qrcode.JsonCallback;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;

/**
 * Starts a bridge helper activity. The activity reports its result through AppConfig2
 * (LocationTransparentActivity through getLocationListener, QrCodeScanActivity through
 * getQrCodeCallback), which completes the JS handler.
 */
public class ActivityLauncher {

    public static void openActivity(Activity activity, Class<? extends Activity> cls, CompletionHandler<JSONObject> handler) {
        AppConfig2.getInstance().setLocationListener(new JsonListener() {
            @Override
            public void onResult(JSONObject json) {
                handler.complete(json);
            }
        });
        AppConfig2.getInstance().setQrCodeCallback(new JsonCallback() {
            @Override
            public void onResult(JSONObject json) {
                handler.complete(json);
            }
        });
        activity.startActivity(new Intent(activity, cls));
    }
}
