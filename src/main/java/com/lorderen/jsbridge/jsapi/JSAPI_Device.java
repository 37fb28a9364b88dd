/*
 * Exposes device functions to page scripts through @JavascriptInterface methods, each taking the
 * script's payload as an Object. A method uses the payload's string form either as a plain value
 * or as JSON parsed with fastjson. Every call resolves the activity from the weak reference at
 * call time and hands it to a helper such as DeviceUtils, DeviceInfo, QrCodeHelper,
 * FingerprintAuth or ActivityLauncher. Methods with a CompletionHandler answer the page through
 * it; the others return nothing.
 */
package com.lorderen.jsbridge.jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.bridge.device.DeviceInfo;
import app.bridge.fingerprint.FingerprintAuth;
import app.qrcode.QrCodeHelper;
import app.util.ActivityLauncher;
import app.util.DeviceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;
import com.lorderen.jsbridge.jsapiutil.device.qrcode.QrCodeScanActivity;

import java.lang.ref.WeakReference;

/**
 * 设备相关JAVA代码
 */
public class JSAPI_Device {
    /**
     * Weak, so this bridge object does not keep the page's activity alive; get() is called on each
     * request.
     */
    private WeakReference<Activity> weakReference;

    public JSAPI_Device(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }

    /**
     * 拨打电话
     * @param payload 电话号码
     */
    @JavascriptInterface
    public void callPhone(Object payload){
        // The payload is the bare phone number, not JSON.
        String phone = payload.toString();
        DeviceUtils.dial(weakReference.get(), phone);
    }



    /**
     * 关闭页面
     * @param payload
     */
    @JavascriptInterface
    public void closePage(Object payload){
        weakReference.get().finish();
    }


    /**
     * 发送短信
     * @param payload 配置参数
     */
    @JavascriptInterface
    public void sendSms(Object payload){
        // The payload is JSON such as {"phoneNumber":"...","message":"..."}, parsed once per
        // field; a missing key yields null.
        String phoneNumber = JSON.parseObject(payload.toString()).getString("phoneNumber");
        String message = JSON.parseObject(payload.toString()).getString("message");
        DeviceUtils.sendSms(weakReference.get(), phoneNumber,message);
    }


    /**
     * 设置屏幕亮度
     * @param payload 亮度等级
     */
    @JavascriptInterface
    public void setScBrightness(Object payload){
        // The payload is the level as a decimal string: "128" becomes 128, and non-numeric text
        // makes Integer.valueOf throw NumberFormatException.
        DeviceUtils.setScreenBrightness(weakReference.get(), Integer.valueOf(payload.toString()).intValue());
    }


    /**
     * 获取设备信息
     * @param payload
     */
    @JavascriptInterface
    public void getSystemInfo(Object payload, CompletionHandler<JSONObject> completionHandler){
        // Completes at once with the JSONObject that DeviceInfo builds for the current activity.
        completionHandler.complete(DeviceInfo.getDeviceInfo(weakReference.get()));
    }

    /**
     * 复制到剪贴板
     * @param payload
     */
    @JavascriptInterface
    public void copyToClipboard(Object payload){
        DeviceUtils.copyToClipboard(weakReference.get(), payload.toString());
    }


    /**
     * 开始震动
     * @param payload
     */
    @JavascriptInterface
    public void startVibrate(Object payload){
        DeviceUtils.vibrate(weakReference.get());
    }


    /**
     * 调用二维码扫描
     * @param payload
     */
    @JavascriptInterface
    public void scanCode(Object payload, CompletionHandler<JSONObject> completionHandler){
        // Starts QrCodeScanActivity and passes the handler along, so the scan result is delivered
        // from that activity rather than here.
        ActivityLauncher.openActivity(weakReference.get(), QrCodeScanActivity.class, completionHandler);
    }


    /**
     * 旋转屏幕
     * @param payload
     */
    @JavascriptInterface
    public void rotateScreen(Object payload){
        // Expects JSON with a screenOrientation string, which DeviceInfo.setOrientation
        // interprets.
        String screenOrientation = JSON.parseObject(payload.toString()).getString("screenOrientation");
        DeviceInfo.setOrientation(weakReference.get(), screenOrientation);
    }



    /**
     * 编码二维码
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void encodeQRCode(Object payload, CompletionHandler<JSONObject> completionHandler){
        // String.valueOf turns a null payload into "null", where the toString calls in other
        // methods would throw.
        QrCodeHelper.encodeQrCode(String.valueOf(payload),completionHandler);
    }


    /**
     * 解码二维码
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void decodeQRCode(Object payload, CompletionHandler<JSONObject> completionHandler) {
        QrCodeHelper.decodeQrCode(String.valueOf(payload), completionHandler);
    }


    /**
     * 指纹验证
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void checkFingerprint(Object payload, CompletionHandler<JSONObject> completionHandler){
        // title, content and cancel are read from the JSON payload and passed to FingerprintAuth,
        // which reports the outcome through the handler.
        String title = JSON.parseObject(payload.toString()).getString("title");
        String content = JSON.parseObject(payload.toString()).getString("content");
        String cancel = JSON.parseObject(payload.toString()).getString("cancel");
        FingerprintAuth.authenticate(weakReference.get(), title, content, cancel, completionHandler);
    }

}
