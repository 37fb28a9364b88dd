/*
 * Forwards media requests from page scripts to PhotoPicker, using the activity held in the weak
 * reference. chooseImage and takePhoto hand their CompletionHandler to PhotoPicker, which delivers
 * the picked result later. The preview and playback methods take an address string or JSON payload
 * and only open a viewer.
 */
package com.lorderen.jsbridge.jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.picker.PhotoPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 媒体
 */
public class JSAPI_Media {
    private WeakReference<Activity> weakReference;

    public JSAPI_Media(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }

    /**
     * 从相册选择照片
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void chooseImage(Object payload, CompletionHandler<JSONObject> completionHandler){
        // Passes the raw payload object through, so PhotoPicker decides how gallery options are
        // read; takePhoto sends no payload at all.
        PhotoPicker.openGalleryPicker(weakReference.get(), payload, completionHandler);
    }

    /**
     * 调用摄像头拍照
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void takePhoto(Object payload, CompletionHandler<JSONObject> completionHandler){
        PhotoPicker.openCameraPicker(weakReference.get(), completionHandler);
    }



    /**
     * 预览单张图片
     * @param payload
     */
    @JavascriptInterface
    public void previewImage(Object payload){
        // String.valueOf makes the payload the single image address.
        PhotoPicker.previewImage(weakReference.get(), String.valueOf(payload));
    }


    /**
     * 预览多张图片
     * @param payload
     */
    @JavascriptInterface
    public void previewImages(Object payload){
        // 使用fastjson 解析复杂json数据
        List<String> urls = JSON.parseArray(JSON.parseObject(payload.toString()).getString("images"), String.class);
        // The payload is JSON such as {"images":["a.jpg","b.jpg"],"position":1}. The images array
        // is re-serialized to a string and parsed into a list, and getIntValue turns a missing
        // position into 0, the first image.
        int position = JSON.parseObject(payload.toString()).getIntValue("position");
        PhotoPicker.previewImages(weakReference.get(), urls, position);
    }


    /**
     * 视频播放
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void videoPlay(Object payload, CompletionHandler<JSONObject> completionHandler){
        // The payload string is the video address; audioPlay below treats its payload the same
        // way.
        PhotoPicker.previewVideo(weakReference.get(), String.valueOf(payload));
    }


    /**
     * 音频播放
     * @param payload
     * @param completionHandler
     */
    @JavascriptInterface
    public void audioPlay(Object payload, CompletionHandler<JSONObject> completionHandler){
        PhotoPicker.previewAudio(weakReference.get(), String.valueOf(payload));
    }

}
