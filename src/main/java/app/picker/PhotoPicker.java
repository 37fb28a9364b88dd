/*
 * Wraps the PictureSelector library to pick images from the gallery or camera and to show
 * full-screen previews of images, video and audio. Both pickers report back through a jsbridge
 * CompletionHandler with a BridgeResult JSON. On success it carries an array of objects holding
 * each picked file's real path and its Base64-encoded bitmap; on cancel it carries a failure code
 * with a cancel message. Preview methods return nothing and only hand the paths to the library.
 */
package app.picker;

import android.app.Activity;
import android.graphics.BitmapFactory;

import app.bridge.BridgeResult;
import app.util.BitmapUtils;
import app.util.GlideImageEngine;

import lorderen.jsbridge.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoPicker {

    /**
     * 相册
     */
    public static void openGalleryPicker(Activity activity, Object params, CompletionHandler<JSONObject> callback) {
        // params must stringify to a JSON object holding isEnableCrop and maxSelectNum; it is
        // parsed anew for each of the three lookups, and isEnableCrop drives both cropping and the
        // circular dimmed crop layer.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())    //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideImageEngine.getInstance())    //外部传入图片加载引擎，必传项
                .isWeChatStyle(true)    //WeChatStyle
                .isCompress(true)    //是否压缩
                .isEnableCrop(JSON.parseObject(params.toString()).getBoolean("isEnableCrop"))
                .maxSelectNum(JSON.parseObject(params.toString()).getInteger("maxSelectNum"))
                .circleDimmedLayer(JSON.parseObject(params.toString()).getBoolean("isEnableCrop"))
                .setCircleStrokeWidth(5)
                .showCropFrame(false)
                .showCropGrid(false)
                .hideBottomControls(false)
                .rotateEnabled(false)
                .isOriginalImageControl(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        JSONArray jsonArray = new JSONArray();
                        for (LocalMedia localMedia : result) {
                            JSONObject object = new JSONObject();
                            object.put("picPath", localMedia.getRealPath());
                            // Each file is decoded in full into a Bitmap just to produce the
                            // Base64 text, so cost grows with image size and count.
                            object.put("picBase64", BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(localMedia.getRealPath())));
                            jsonArray.add(object);
                        }
                        // The array goes to BridgeResult as serialized text rather than as a
                        // JSONArray.
                        BridgeResult result1 = new BridgeResult(BridgeResult.SUCCESS_CODE, jsonArray.toString());
                        callback.complete(result1.toJson());
                    }
                    @Override
                    public void onCancel() {
                        // Cancel uses the three-argument constructor with a null data value and
                        // the message 取消操作.
                        BridgeResult result1 = new BridgeResult(BridgeResult.FAILURE_CODE, "取消操作", null);
                        callback.complete(result1.toJson());
                    }
                });
    }

    /**
     * 相机
     */
    public static void openCameraPicker(Activity activity, CompletionHandler<JSONObject> callback) {
        // Same result and cancel handling as the gallery picker, but with no params: no crop,
        // selection limit or original-image options are set.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        JSONArray jsonArray = new JSONArray();
                        for (LocalMedia localMedia : result) {
                            JSONObject object = new JSONObject();
                            object.put("picPath", localMedia.getRealPath());
                            object.put("picBase64", BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(localMedia.getRealPath())));
                            jsonArray.add(object);
                        }
                        BridgeResult result1 = new BridgeResult(BridgeResult.SUCCESS_CODE, jsonArray.toString());
                        callback.complete(result1.toJson());
                    }
                    @Override
                    public void onCancel() {
                        BridgeResult result1 = new BridgeResult(BridgeResult.FAILURE_CODE, "取消操作", null);
                        callback.complete(result1.toJson());
                    }
                });
    }

    /**
     * 预览多张图片
     */
    public static void previewImages(Activity activity, List<String> imageUrls, int index) {
        // A null list ends the call without opening anything; an empty list still goes on to the
        // library with index 0.
        if (imageUrls == null) {
            return;
        }

        List<LocalMedia> medias = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            LocalMedia media = new LocalMedia();
            // The one URL is set as real, display, original and Android Q path alike, so the
            // library finds it whichever field it reads.
            media.setRealPath(imageUrl);
            media.setPath(imageUrl);
            media.setOriginalPath(imageUrl);
            media.setAndroidQToPath(imageUrl);
            medias.add(media);
        }

        // Out-of-range indexes fall back to the first image: with three URLs, index 5 or -1 both
        // become 0.
        if (index < 0 || index >= medias.size()) {
            index = 0;
        }

        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)//底部预览按钮是否可以预览下载
                .imageEngine(GlideImageEngine.getInstance()) // 外部传入图片加载引擎，必传项
                .openExternalPreview(index, medias);
    }

    /**
     * Single-image form of previewImages with the index fixed at 0; unlike that method, it has no
     * null check on the URL.
     */
    public static void previewImage(Activity activity, String imageUrl) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(imageUrl);
        media.setPath(imageUrl);
        media.setOriginalPath(imageUrl);
        media.setAndroidQToPath(imageUrl);
        List<LocalMedia> medias = new ArrayList<>();
        medias.add(media);
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)//底部预览按钮是否可以预览下载
                .imageEngine(GlideImageEngine.getInstance()) // 外部传入图片加载引擎，必传项
                .openExternalPreview(0, medias);
    }

    /**
     * Video and audio previews pass the URL straight to the library with no checks or theme
     * settings.
     */
    public static void previewVideo(Activity activity, String videoUrl) {
        PictureSelector.create(activity).externalPictureVideo(videoUrl);
    }

    public static void previewAudio(Activity activity, String audioUrl) {
        PictureSelector.create(activity).externalPictureAudio(audioUrl);
    }
}
