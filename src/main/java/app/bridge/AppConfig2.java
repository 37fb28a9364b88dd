/*
 * Lazily creates one process-wide AppConfig2 and keeps the location, pay and QR-code callbacks
 * plus a WeChat app id on it. Each getter returns whatever was last stored, which is null until
 * the matching setter or field write runs, so callers should register before reading.
 */
package app.bridge;

import app.qrcode.JsonCallback;
import app.map.JsonListener;
import app.pay.callback.PayCallback;

/**
 * One shared instance holds the bridge callbacks and the WeChat app id. The fields are public, so
 * they can be set without the setters.
 */
public class AppConfig2 {
    public JsonListener locationListener;
    public PayCallback payCallback;
    public JsonCallback qrCodeCallback;


    public String wxAppId;
    //使用单例模式来获取对象实例
    public static AppConfig2 instance;

    /**
     * Checks instance once without the lock and again inside it, so two threads racing on the
     * first call still end up sharing a single object.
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

    public JsonListener getLocationListener() {
        return locationListener;
    }

    public PayCallback getPayCallback() {
        return payCallback;
    }

    public JsonCallback getQrCodeCallback() {
        return qrCodeCallback;
    }


    public String getWxAppId() {
        return wxAppId;
    }


    public void setQrCodeCallback(JsonCallback qrCodeCallback) {
        this.qrCodeCallback = qrCodeCallback;
    }

    /**
     * @param locationListener 定位结果回调
     */
    public void setLocationListener(JsonListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }


    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
}
