/*
 * Compression engine for the picture selector that hands the media list straight back to the
 * callback unchanged; createCompressEngine returns one shared instance.
 */
package org.ixlario.app.lib.common.photo;

import android.content.Context;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import java.util.List;

/**
 * Image Compress Engine
 */
public class ImageCompressEngine implements CompressEngine {
    private static ImageCompressEngine instance;


    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> call) {
        call.onCall(list);
    }


    private ImageCompressEngine() {
    }

    public static ImageCompressEngine createCompressEngine() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed it from each creating one.
        if (instance == null) {
            synchronized (ImageCompressEngine.class) {
                if (instance == null) {
                    instance = new ImageCompressEngine();
                }
            }
        }
        return instance;
    }


}
