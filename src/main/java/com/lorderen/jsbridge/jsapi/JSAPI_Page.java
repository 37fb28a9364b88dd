/*
 * Lets page scripts open a new page through BSBridgeSDK using a url from a JSON payload, or finish
 * the activity held in the weak reference.
 */
package com.lorderen.jsbridge.jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lorderen.jsbridge.BSBridgeSDK;

import java.lang.ref.WeakReference;

/**
 * 页面相关JAVA代码
 */
public class JSAPI_Page {

    private WeakReference<Activity> weakReference;

    public JSAPI_Page(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }


    /**
     * 打开新页面
     * @param payload
     */
    @JavascriptInterface
    public void openPage(Object payload){
        // The payload must be JSON with a url key; a bare URL string fails to parse.
        BSBridgeSDK.getInstance().openPage(JSON.parseObject(payload.toString()).getString("url"));
    }


    /**
     * 关闭页面
     * @param payload
     */
    @JavascriptInterface
    public void closePage(Object payload){
        weakReference.get().finish();
    }


}
