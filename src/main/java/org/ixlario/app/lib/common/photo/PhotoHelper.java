/*
 * Static helpers that open the PictureSelector library's image gallery or camera and send what the
 * user picks to a PhotoSelectCallback. The gallery path gives the callback to the library as its
 * result listener, and seeds the gallery with the items already held by the callback's adapter.
 * The camera path wraps the callback in a listener that forwards results and cancels. The receiver
 * helpers register and unregister a receiver for the library's delete-from-preview broadcast, and
 * getWhiteStyle assembles a fixed set of colors and drawables for the library's screens.
 */
package org.ixlario.app.lib.common.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

import org.ixlario.app.lib.common.R;
import org.ixlario.app.library.base.ui.page.BaseActivity;

public class PhotoHelper {

    /**
     * Passed to maxSelectNum in the gallery only; the camera path sets no selection bound.
     */
    public static final int MAX_SELECT_COUNT = 9;
    /**
     * 打开选择相册
     */
    public static void openGrallery(BaseActivity activity, PhotoSelectCallback callback){
        getWhiteStyle(activity);
        // Only images are shown, four to a row, in multiple-selection mode, with no crop or
        // editing. isReturnEmpty(false) together with minSelectNum(1) means the confirm button
        // needs at least one pick. Compression runs asynchronously at quality 80, but a 600 KB
        // photo stays uncompressed because it is under the 1024 KB minimum, so readers must use
        // compressPath only when isCompressed is true.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(MAX_SELECT_COUNT)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自己选择是否使用原图
                .isDisplayOriginalSize(true)//原图是否需要展示file size
                .isEditorImage(false)// 是否编辑图片
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setCameraImageFormat(".jpeg")// 相机免裁剪保存类型
                .setCameraVideoFormat(".mp4")//相机免裁剪保存视频格式
                .setCameraAudioFormat(".amr")//相机免裁剪保存音频格式
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 压缩图片保存质量 int
                .synOrAsy(false)//同步true或异步false 压缩
                .isCropDragSmoothToCenter(true)//裁剪框或图片拖动时是否跟随滑动
                .selectionData(callback.getResult())// 传入已选图片 List<LocalMedia> list
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩;单位kb
                .forResult(callback);

    }

    /**
     * 打开相机
     * @param activity
     * @param callback
     */
    public static void openCamera(BaseActivity activity,PhotoSelectCallback callback){
        // Takes a single photo with the same compression settings as the gallery, but seeds no
        // existing selection. The callback therefore receives only the newly taken photo, which is
        // why a callback built with isCamera true appends the result to the adapter's list instead
        // of replacing it.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())// 使用相机拍照
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .isCompress(true)// 是否压缩
                .isPreviewImage(true)//预览图片
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .compressQuality(80)// 压缩图片保存质量 int
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Forwards the new shots unchanged, so PhotoSelectCallback.onResult does all
                    // watermarking and list handling.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        callback.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel is forwarded too, so the callback's onCancel runs for both entry
                        // points.
                        callback.onCancel();
                    }
                });

    }

    /**
     * The library's own BroadcastManager delivers this broadcast, not the system, so the receiver
     * gets only intents sent through that manager with this action string.
     */
    public static void registerPreviewReceiver(Context context, BroadcastReceiver receiver){
        BroadcastManager mBroadcastManager = BroadcastManager.getInstance(context);
        mBroadcastManager.registerReceiver(receiver,
                 "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Must use the same receiver instance and the same action string as registerPreviewReceiver so
     * that the registration made there is the one removed.
     */
    public static void unregisterPreviewReceiver(Context context,BroadcastReceiver receiver){
        BroadcastManager mBroadcastManager = BroadcastManager.getInstance(context);
        mBroadcastManager.unregisterReceiver(receiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Builds a new style object on each call; every color resource is resolved through
     * ContextCompat against the given context, so the context has to be able to read this module's
     * resources. Drawable fields hold resource ids that the library resolves later, when it draws
     * its screens.
     */
    public static PictureParameterStyle getWhiteStyle(Context context) {
        PictureParameterStyle whiteStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        whiteStyle.isChangeStatusBarFontColor = true;

        // 是否开启右下角完成(0/9)风格
        whiteStyle.isOpenCompletedNumStyle = false;

        // 是否开启类似QQ相册带数字选择风格
        whiteStyle.isOpenCheckNumStyle = false;

        whiteStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");

        whiteStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");

        whiteStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;

        whiteStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;

        whiteStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;

        whiteStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;

        // The title text and the cancel text share the same black color resource.
        whiteStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.common_color_black);

        whiteStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.common_color_black);
        whiteStyle.pictureAlbumStyle=R.drawable.picture_new_item_select_bg;

        whiteStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;

        whiteStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);

        whiteStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;

        // The enabled and disabled states of the preview and complete texts use two different
        // color resources; the library switches between them depending on whether anything is
        // selected.
        whiteStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);

        whiteStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);

        whiteStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);

        whiteStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);

        whiteStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_white);

        whiteStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;

        whiteStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.common_color_53575e);

        whiteStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;

        // Set last among the preview fields, together with the black delete icon assigned just
        // above.
        whiteStyle.pictureExternalPreviewGonePreviewDelete = true;

        new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.common_color_black),
                whiteStyle.isChangeStatusBarFontColor);
        // The caller receives only the parameter style; nothing else built in this method is
        // returned.
        return whiteStyle;
    }
}
