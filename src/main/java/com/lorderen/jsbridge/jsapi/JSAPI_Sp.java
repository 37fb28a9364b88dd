/*
 * Gives page scripts key-value storage in the store named jsapi_sp through SpUtils. Each method
 * fetches SpUtils for the current activity, performs one operation and answers through the
 * CompletionHandler with BridgeResult JSON. Writes and deletes report success or failure from
 * SpUtils' boolean, and reads put the data in the message field.
 */
package com.lorderen.jsbridge.jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.bridge.BridgeResult;
import app.util.SpUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 本地存储
 */
public class JSAPI_Sp {

    private WeakReference<Activity> weakReference;
    /**
     * Reassigned from getSpUtils at the start of every method, so it is never read before being
     * set.
     */
    private SpUtils spUtils;

    public JSAPI_Sp(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }


    @JavascriptInterface
    public void put(Object payload, CompletionHandler<JSONObject> completionHandler) {
        spUtils = this.getSpUtils();
        // put expects JSON such as {"key":"k","value":"v"}, while get and remove take the bare key
        // as the payload.
        String key = JSON.parseObject(payload.toString()).getString("key");
        String value = JSON.parseObject(payload.toString()).getString("value");
        if (spUtils.putString(key, value)) {
            completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, "success", null).toJson());
        } else {
            completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "fail", null).toJson());
        }
    }

    @JavascriptInterface
    public void get(Object payload, CompletionHandler<JSONObject> completionHandler) {
        spUtils = this.getSpUtils();
        // The stored value travels in the message slot of a success result.
        String value = spUtils.getString(payload.toString());
        completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, value).toJson());
    }

    @JavascriptInterface
    public void remove(Object payload, CompletionHandler<JSONObject> completionHandler) {
        spUtils = this.getSpUtils();
        if (spUtils.remove(payload.toString())) {
            completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, "success", null).toJson());
        } else {
            completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "fail", null).toJson());
        }
    }

    @JavascriptInterface
    public void getAll(Object payload, CompletionHandler<JSONObject> completionHandler) {
        spUtils = this.getSpUtils();
        // The raw Map cast lets the entries seed a fastjson JSONObject, and the whole map is sent
        // as one JSON string, such as {"a":"1"}.
        JSONObject json = new JSONObject((Map) spUtils.getAll());
        completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, json.toJSONString()).toJson());
    }

    @JavascriptInterface
    public void clearAll(Object payload, CompletionHandler<JSONObject> completionHandler) {
        spUtils = this.getSpUtils();
        if (spUtils.clear()) {
            completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, "success", null).toJson());
        } else {
            completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "fail", null).toJson());
        }
    }

    public SpUtils getSpUtils() {
        // Looked up on each call with the current activity and the fixed name jsapi_sp, so every
        // method here works on the same store.
        return SpUtils.getInstance(weakReference.get(), "jsapi_sp");
    }
}
