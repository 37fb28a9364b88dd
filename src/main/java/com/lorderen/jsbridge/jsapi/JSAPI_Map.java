/*
 * Bridges page-script requests to map navigation and location lookup. The navigation methods read
 * the destination from a JSON payload and call MapNavigator with zeros and null for the origin
 * arguments. getLocation instead opens a transparent activity, which reports back through the
 * handler.
 */
package com.lorderen.jsbridge.jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.map.MapNavigator;
import app.util.ActivityLauncher;

import com.alibaba.fastjson.JSON;
import com.lorderen.jsbridge.CompletionHandler;
import com.lorderen.jsbridge.jsapiutil.map.LocationTransparentActivity;

import java.lang.ref.WeakReference;

/**
 * 地图API
 */
public class JSAPI_Map {
    private WeakReference<Activity> weakReference;

    public JSAPI_Map(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }


    /**
     * 腾讯地图导航
     * @param payload dlat，dlon，dname
     */
    @JavascriptInterface
    public void tencentNavi(Object payload){
        // The payload key is dlon, although the local is named dlng; getDouble on a missing key
        // unboxes null and throws NullPointerException.
        double dlat = JSON.parseObject(payload.toString()).getDouble("dlat");
        double dlng = JSON.parseObject(payload.toString()).getDouble("dlon");
        String dname = JSON.parseObject(payload.toString()).getString("dname");
        MapNavigator.navigateTencent(weakReference.get(), 0, 0, null,dlat, dlng, dname);
    }



    /**
     * 高德地图 导航
     * @param payload dname
     */
    @JavascriptInterface
    public void gaodeNavi(Object payload){
        String dname = JSON.parseObject(payload.toString()).getString("dname");
        // Only dname is read; the destination coordinates are passed as 0, leaving the name as the
        // only destination data sent.
        MapNavigator.navigateAmap(weakReference.get(), 0, 0, null, 0, 0, dname);
    }



    /**
     * 获取地理位置
     * @param payload
     */
    @JavascriptInterface
    public void getLocation(Object payload, CompletionHandler completionHandler){
        // The location comes back from LocationTransparentActivity through the handler that
        // ActivityLauncher passes to it.
        ActivityLauncher.openActivity(weakReference.get(), LocationTransparentActivity.class, completionHandler);
    }


    /**
     * 百度地图导航
     * @param payload dname
     */
    @JavascriptInterface
    public void baiduNavi(Object payload){
        String dname = JSON.parseObject(payload.toString()).getString("dname");
        // As with gaodeNavi, only the destination name is taken from the payload, and every
        // coordinate is passed as 0.
        MapNavigator.navigateBaidu(weakReference.get(), 0, 0, null, 0, 0, dname);
    }

}
