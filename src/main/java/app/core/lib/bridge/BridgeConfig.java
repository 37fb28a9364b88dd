package app.core.lib.bridge;

import app.bridge.AppConfig2;
import app.pay.callback.PayCallback;

/**
 * Bridge settings. The pay callback is kept in AppConfig2, where DefaultWxEntryActivity reads
 * the WeChat pay result back.
 */
public class BridgeConfig {
    private static BridgeConfig instance;

    public static BridgeConfig getInstance() {
        if (instance == null) {
            instance = new BridgeConfig();
        }
        return instance;
    }

    public void setPayCallback(PayCallback payCallback) {
        AppConfig2.getInstance().setPayCallback(payCallback);
    }
}
