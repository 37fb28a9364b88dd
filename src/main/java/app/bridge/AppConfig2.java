package app.bridge;

import app.qrcode.JsonCallback;
import app.map.JsonListener;
import app.pay.callback.PayCallback;

/**
 * One shared instance holds the bridge callbacks and token. The fields are public, so they can be
 * set without the setters.
 */
public class AppConfig2 {
    public JsonListener networkConfig;
    public PayCallback locationConfig;
    public JsonCallback storageConfig;


    public String token;
    //使用单例模式来获取对象实例
    public static AppConfig2 instance;

    /**
     * The null check runs twice so the lock is taken only while no instance exists. Later calls
     * return without locking.
     */
    public static AppConfig2 getInstance() {
        if (instance == null) {
            synchronized (AppConfig2.class) {
                if (instance == null) {
                    instance = new AppConfig2();
                }
            }
        }
        return instance;
    }

    public JsonListener getNetworkConfig() {
        return networkConfig;
    }

    public PayCallback getLocationConfig() {
        return locationConfig;
    }

    public JsonCallback getStorageConfig() {
        return storageConfig;
    }


    public String getToken() {
        return token;
    }


    public void setStorageConfig(JsonCallback storageConfig) {
        this.storageConfig = storageConfig;
    }

    /**
     * @param networkConfig 网络配置
     */
    public void setNetworkConfig(JsonListener networkConfig) {
        this.networkConfig = networkConfig;
    }

    public void setLocationConfig(PayCallback locationConfig) {
        this.locationConfig = locationConfig;
    }


    public void setToken(String token) {
        this.token = token;
    }
}
