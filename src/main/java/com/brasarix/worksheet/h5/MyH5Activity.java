/*
 * Hosts a web page in the SDK's WebView supplied by the base activity, exposes a JS object to it
 * as ZCPlugins, sends tel: links to the dialer, and answers the page's file inputs with camera
 * photos, camera videos or files from the system picker. A file request first stores the page's
 * pending callback in mUploadCallbackBelow (one Uri) or mUploadCallbackAboveL (Uri[]), then passes
 * through takePhoto, takePhotoN and doTakePhoto for permissions and the choice dialog. The capture
 * or pick comes back in onActivityResult. There, images are shrunk into the cache directory on an
 * io thread, the URI to send is recorded in imageUri, and the result is handed to a choose method
 * on the main thread. Each choose method delivers a value and then nulls its callback, which
 * closes the request.
 */
package com.brasarix.worksheet.h5;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorderen.jsbridge.OnReturnValue;
import com.lorderen.jsbridge.activity.BSH5Activity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brasarix.worksheet.R;
import com.brasarix.worksheet.h5.jsapi.JSWorkSheetAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.ixlario.app.lib.common.data.bean.ItemClickBean;
import org.ixlario.app.lib.common.utils.FileUtils;
import org.ixlario.app.lib.common.utils.ImageUtil;
import org.ixlario.app.lib.common.utils.PermissionDialogUtil;

/**
 * Extends BSH5Activity, which declares webView, progress, titlebar and the status-bar helpers used
 * here, since none of them is declared in this class.
 */
public class MyH5Activity extends BSH5Activity {

    /**
     * Request code for camera captures, single-file picks and the dialog's cancel button;
     * onActivityResult treats all of them as single results.
     */
    private int REQUEST_CODE = 1234;
    /**
     * Request code used only for the file picker while an array callback is pending; its results
     * are handled as a list of URIs.
     */
    private int REQUEST_CODE_MULTI = 1235;

    /**
     * Pending callback from onShowFileChooser; it takes an array of URIs and is cleared by
     * chooseAbove or chooseAbove2.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Pending callback from openFileChooser; it takes one URI per call and is cleared by
     * chooseBelow or chooseBelow2, and the result handlers check it before mUploadCallbackAboveL.
     */
    ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * URI the page will receive. The capture items set it before the camera starts, and the picker
     * items reset it to null so onActivityResult can tell a capture from a pick. The image and
     * video branches there overwrite it with the final file URI.
     */
    private Uri imageUri;

    /**
     * Holds this activity only weakly, so the JS API object that keeps this reference does not
     * keep the activity alive.
     */
    private WeakReference<Activity> mActivityReference;

    /**
     * Styling runs before the title bar is hidden, so the colours are already set if
     * isShowTitleBar(true) is called later. The JS object is registered before deviceready is
     * sent, so ZCPlugins exists by the time the page handles that event; the handler's return
     * value is ignored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        diyTitlebar();

        configWebView();

        isShowTitleBar(false);

        mActivityReference = new WeakReference<>(MyH5Activity.this);
        webView.addJavascriptObject(new JSWorkSheetAPI(mActivityReference), "ZCPlugins");

        //设置 JS发 触发deviceReady建立连接
        webView.callHandler("deviceready", new OnReturnValue<Object>() {
            @Override
            public void onValue(Object retValue) {
            }
        });

    }

    /**
     * Sets storage and cache options and installs two clients: one for link navigation, and one
     * that routes the page's file requests into takePhoto.
     */
    private void configWebView() {

        WebSettings webSettings = webView.getSettings();
        //允许访问文件
        webSettings.setAllowFileAccess(true);

        // Local database storage on, normal HTTP cache rules, and the old application cache off.
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(false);

        //监听
        webView.setWebViewClient(new WebViewClient() {
            // Only tel: links are taken over. They open the dialer with the number filled in,
            // which needs no call permission, and returning true stops the WebView from loading
            // them. Every other URL returns false and loads in the WebView as usual.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    MyH5Activity.this.startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){

            // Stores the single-URI callback and opens the choice dialog. It does not go straight
            // to the camera and passes no accept types, so the dialog offers camera photo and file
            // picking.
            private void openFileChooser(ValueCallback<Uri> uploadFile){
                Log.e("WangJ","运行方法 openFileChooser-1");

                mUploadCallbackBelow = uploadFile;

                takePhoto(false);
            }


            // This overload and the next receive the page's accept and capture hints but only log
            // them; both fall through to the one-argument version.
            public void openFileChooser(ValueCallback<Uri> uploadFile,String acceptType){
                Log.e("WangJ","运行方法 openFileChooser-2 (acceptType: "+acceptType+")");
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture){
                Log.e("WangJ","运行方法 openFileChooser-3 (acceptType: "+acceptType+"; capture: "+capture+")");
                openFileChooser(uploadFile);
            }

            // Returning true tells the WebView that the chooser is handled here, so the stored
            // callback must later get a value, possibly null, from a choose method.
            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams){
                Log.e("WangJ","运行方法 onShowFileChooser");

                // When capture is requested the dialog is skipped and the camera opens at once for
                // a photo, and the accept types are then not used.
                boolean  isCaptureEnabled = fileChooserParams.isCaptureEnabled();

                mUploadCallbackAboveL = uploadFile;

                takePhoto(isCaptureEnabled, fileChooserParams.getAcceptTypes());

                return true;
            }

        });


    }

    /**
     * Overload for the single-URI path, which has no accept types to pass.
     */
    private void takePhoto(boolean openCameraDirectly){
        takePhoto(openCameraDirectly, null);
    }
    /**
     * Checks the camera, write and read storage permissions. If any is missing, an explanation
     * dialog appears and the system request follows 1000 ms later. Timer runs its task on its own
     * thread, so the call is posted back with runOnUiThread, because the permission request and
     * the dialogs must run on the main thread.
     */
    private void takePhoto(boolean openCameraDirectly, String[] acceptTypes){

        //查下摄像头权限
        if(new RxPermissions(this).isGranted(Manifest.permission.CAMERA)
                && new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && new RxPermissions(this).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){

            // With everything already granted, takePhotoN's request returns granted at once
            // without a system prompt and goes on to doTakePhoto.
            takePhotoN(openCameraDirectly, acceptTypes);

        }else{
            //第1步，先弹说明窗
            PermissionDialogUtil.showDialog(this, "设备拍照和访问照片、视频权限使用说明：", "用于用户在手机上拍照或者选择照片、视频相关资料");

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //第2步, 再去调用 权限。
                            takePhotoN(openCameraDirectly, acceptTypes);
                        }
                    });
                }
            }, 1000);
        }
    }
    /**
     * Requests the three permissions together; RxPermissions emits one boolean, which is true only
     * when all three are granted.
     */
    private void takePhotoN(boolean openCameraDirectly, String[] acceptTypes){

        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        // The dialog cannot be dismissed by back or outside taps, so its button is
                        // the only way out, and pressing it answers the pending callback with
                        // null.
                        new MaterialDialog.Builder(this)
                                .title("提示")
                                .cancelable(false)
                                .content("该操作需要拥有摄像头权限，是否去打开权限")
                                .positiveColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                .positiveText("我知道了")
                                .onPositive((dialog, which) -> {
                                    // A denied permission must still release the pending callback.
                                    // With RESULT_CANCELED the page receives null.
                                    if (null != mUploadCallbackBelow) {
                                        //自定义--0
                                        chooseBelow(Activity.RESULT_CANCELED, null);
                                    } else if (null != mUploadCallbackAboveL) {
                                        //自定义--0
                                        chooseAbove(Activity.RESULT_CANCELED, null);
                                    }
                                })
                                .build()
                                .show();
                    } else {
                        //1、创建拍照intent、拍摄视频intent
                        doTakePhoto(openCameraDirectly, acceptTypes);
                    }
                });

    }
    /**
     * Builds the dialog items, each an ItemClickBean with a label and a click listener, then
     * either fires the photo item at once or shows the items in a list dialog. The listeners only
     * prepare imageUri and start a system activity; every result arrives later in
     * onActivityResult.
     */
    private void doTakePhoto(boolean openCameraDirectly, String[] acceptTypes){
        //1、创建拍照intent、拍摄视频intent
        ItemClickBean itemClickBeanPhoto = new ItemClickBean();
        itemClickBeanPhoto.setName("相机拍照");
        itemClickBeanPhoto.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //创建imageUri
                String imgPath = MyH5Activity.this.getCacheDir() + "/output_image.jpg";
                // Removes the previous capture so that a leftover photo from an earlier request
                // cannot be read back as this one's result; the same cache file is reused by
                // captures and by the compressed images in onActivityResult.
                FileUtils.deleteFile(imgPath);//删除文件
                File file2 = new File(imgPath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //兼容android7.0 使用共享文件的形式
                    imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                } else {
                    imageUri = Uri.fromFile(file2);
                }

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //设置拍照后图片保存到文件中
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // set the image file name
                // The photo is read back later from imageUri rather than from the intent the
                // camera returns.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });


        ItemClickBean itemClickBeanVideo = new ItemClickBean();
        itemClickBeanVideo.setName("相机摄像");
        itemClickBeanVideo.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //创建imageUri
                String imgPath = MyH5Activity.this.getCacheDir() + "/output_video.mp4";
                // Same pattern as the photo item but with output_video.mp4; onActivityResult
                // passes the video on without compressing it, as long as its type is not an image.
                FileUtils.deleteFile(imgPath);//删除文件
                File file2 = new File(imgPath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //兼容android7.0 使用共享文件的形式
                    imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                } else {
                    imageUri = Uri.fromFile(file2);
                }

                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                //设置录像后视频保存到文件中
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // set the video file name
                // Captures share REQUEST_CODE with single picks, and only imageUri tells the two
                // apart.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        //2、根据Camera,再加上其它的intent
        if(openCameraDirectly){

            // Capture mode always takes a photo, even when the accept types name only video. The
            // listener never reads its view argument, so null is passed.
            itemClickBeanPhoto.getClickListener().onClick(null);

        }else{

            List<ItemClickBean> selectItems = new ArrayList<>();
            Map<String,String> mapTypes = new HashMap<>();
            //*,image*,video*
            if(null != acceptTypes){
                for(String acceptType: acceptTypes){
                    if(acceptType.contains("/")) mapTypes.put(acceptType.substring(0, acceptType.indexOf("/")), acceptType);
                    else mapTypes.put(acceptType, acceptType);
                }
            }
            // Generic request, meaning no accept types, or a single major type that is blank or a
            // wildcard. It gets a camera photo item plus a picker for any type, and no video item.
            if(mapTypes.isEmpty()
                    || (mapTypes.size() == 1
                        && (((new ArrayList<>(mapTypes.keySet())).get(0).equals("")
                            || (new ArrayList<>(mapTypes.keySet())).get(0).equals("*/*")
                            || (new ArrayList<>(mapTypes.keySet())).get(0).equals("*")
                            )
                        )
                    )
            ){

                selectItems.add(itemClickBeanPhoto);

                ItemClickBean itemClickBeanFile = new ItemClickBean();
                itemClickBeanFile.setName("从文件中选择");
                itemClickBeanFile.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Marks the result as a pick rather than a capture for onActivityResult.
                        imageUri = null;

                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);

                        // Multiple selection is allowed only for the array callback. Only then
                        // does the result come back under REQUEST_CODE_MULTI and get handled as a
                        // list.
                        if(null != mUploadCallbackAboveL) i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                        i.setType("*/*");

                        if(null != mUploadCallbackAboveL) {
                            //自定义--1
                            startActivityForResult(i, REQUEST_CODE_MULTI);
                        } else {
                            //自定义--1
                            startActivityForResult(i, REQUEST_CODE);
                        }
                    }
                });
                selectItems.add(itemClickBeanFile);

            }else{

                // Specific types: the photo and video items appear only for image or video major
                // types. For example, application/pdf alone yields just the file item.
                if(mapTypes.containsKey("image")){
                    selectItems.add(itemClickBeanPhoto);
                }
                if(mapTypes.containsKey("video")){
                    selectItems.add(itemClickBeanVideo);
                }

                // Reached only with a non-empty map, so acceptTypes is non-null when this listener
                // wraps it with Arrays.asList.
                ItemClickBean itemClickBeanFile = new ItemClickBean();
                itemClickBeanFile.setName("从文件中选择");
                itemClickBeanFile.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        imageUri = null;

                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        //一次可以选择多个视频、图片
                        if(null != mUploadCallbackAboveL) i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); //注意此处

                        //图片类型排在前面
                        List<String> strings = Arrays.asList(acceptTypes);
                        // Arrays.asList wraps acceptTypes without copying it, so this sort also
                        // reorders that array while moving entries containing "image" forward.
                        Collections.sort(strings, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                if (o1.contains("image")) {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        StringBuilder sb = new StringBuilder();
                        for (int index = 0; index < strings.size(); index++) {
                            if (index > 0) sb.append(",");
                            sb.append(strings.get(index));
                        }

                        // The picker takes one MIME type, so several go in EXTRA_MIME_TYPES under */*.
                        i.setType(strings.size() > 1 ? "*/*" : sb.toString());
                        i.putExtra(Intent.EXTRA_MIME_TYPES, strings.toArray(new String[0]));

                        // The request code follows which callback is pending, not the number of
                        // types, and it decides which result branch runs.
                        if(null != mUploadCallbackAboveL) {
                            //自定义--2
                            startActivityForResult(i, REQUEST_CODE_MULTI);
                        } else {
                            //自定义--2
                            startActivityForResult(i, REQUEST_CODE);
                        }
                    }
                });
                selectItems.add(itemClickBeanFile);

            }

            //取出选项名称
            String[] arrayItem = new String[selectItems.size()];
            for(int i=0; i<selectItems.size(); i++){
                arrayItem[i] = selectItems.get(i).getName();
            }
            // Not cancelable, so back and outside taps cannot close the dialog and leave the
            // callback pending; the user must pick an item or press cancel.
            new AlertDialog.Builder(this)
                    .setTitle("请选择")
                    .setItems(arrayItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //有CameraPhoto、CameraVideo、From_File
                            selectItems.get(which).getClickListener().onClick(null);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                // Cancel reuses onActivityResult with REQUEST_CODE, RESULT_CANCELED and no intent.
                // The page is answered through the same path as a cancelled capture and receives
                // null.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 自定义--取消
                    MyH5Activity.this.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null);
                }
            }).setCancelable(false).show();

        }
    }

    /**
     * The work inside Observable.create runs on an io thread (subscribeOn), and the results are
     * delivered on the main thread (observeOn). In RxJava 2 a null passed to onNext is turned into
     * an error. Every onNext(null) below therefore lands in the error consumer, which calls a
     * choose method with a null intent, and that method sends imageUri. A non-null intent reaches
     * the success consumer, and the picker's own data URI is sent instead.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == REQUEST_CODE){

            // Capture results reach the first branch below, because imageUri was set before the
            // camera started.
            Observable.create(emitter -> {
                //已设置过imageUri, 相机图片，相机录像
                if(null != imageUri){
                    
                    //是否是图片类型文件
                    String strFileMimeType = FileUtils.getFileMimeType(imageUri.getPath());
                    // For a captured photo, the cache file is decoded, shrunk by ImageUtil toward
                    // 1080 by 1080, written back over itself as JPEG, and imageUri is rebuilt for
                    // the same file. A non-image keeps its URI unchanged.
                    boolean isImageFileType = FileUtils.isImageFileType(strFileMimeType);
                    if(isImageFileType){

                        //自定义--主适配图片 - 文件路径
                        String imgPath = MyH5Activity.this.getCacheDir() + "/output_image.jpg";
                        File file2 = new File(imgPath);
                        Bitmap bitmap = BitmapFactory.decodeFile(file2.getPath());
                        //压缩后保存到文件
                        int dstWidth = 1080;
                        int dstHeight = 1080;
                        Bitmap bitmapCompress = ImageUtil.compressBySampleSize(bitmap, dstWidth, dstHeight);
                        boolean save = ImageUtil.save(bitmapCompress, file2, Bitmap.CompressFormat.JPEG, true);
                        //将文件--file2 转为--uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //兼容android7.0 使用共享文件的形式
                            imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                        } else {
                            imageUri = Uri.fromFile(file2);
                        }

                    }

                    // Null on purpose: this goes to the error consumer, so the choose method sends
                    // imageUri.
                    emitter.onNext(null);

                }else{
                    //从文件中选择时imageUri 已重置为 null, 相册里选择视频、图片
                    if(null != intent
                            && null != intent.getData()){

                        // Single picked file, with its path taken from ImageUtil. Any exception in
                        // this block, including FileProvider refusing a path outside its roots,
                        // sends the picker's intent on unchanged.
                        try{
                            //相册--通过图片选择器来选择图片 / 选择文件管理器
                            String path = ImageUtil.getPathByUrl(MyH5Activity.this, intent.getData());
                            //是否是图片类型文件
                            String strFileMimeType = FileUtils.getFileMimeType(path);
                            boolean isImageFileType = FileUtils.isImageFileType(strFileMimeType);
                            boolean isVideoFileType = FileUtils.isVideoFileType(strFileMimeType);
                            if (isImageFileType) {

                                //自定义--主适配图片 - 文件路径
                                String imgPath = MyH5Activity.this.getCacheDir() + "/output_image.jpg";
                                File file2 = new File(imgPath);
                                // A picked image is read from its own path but saved into the
                                // shared cache file output_image.jpg, replacing any earlier
                                // capture there.
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                //压缩后保存到文件
                                int dstWidth = 1080;
                                int dstHeight = 1080;
                                Bitmap bitmapCompress = ImageUtil.compressBySampleSize(bitmap, dstWidth, dstHeight);
                                boolean save = ImageUtil.save(bitmapCompress, file2, Bitmap.CompressFormat.JPEG, true);

                                //将文件--file2 转为--uri
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //兼容android7.0 使用共享文件的形式
                                    imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                                } else {
                                    imageUri = Uri.fromFile(file2);
                                }

                                // A picture that could not be decoded reaches the page as the
                                // picker gave it.
                                emitter.onNext(save ? null : intent);

                            } else if (isVideoFileType) {

                                //将文件--file2 转为--uri
                                File file2 = new File(path);
                                // A picked video is not copied; imageUri points at its original
                                // path. FileProvider accepts that path only if it lies under its
                                // configured roots; otherwise getUriForFile throws and the catch
                                // below takes over.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //兼容android7.0 使用共享文件的形式
                                    imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                                } else {
                                    imageUri = Uri.fromFile(file2);
                                }

                                // Null again, so the page receives the video's imageUri.
                                emitter.onNext(null);
                            } else {

                                // Neither image nor video: the picker's intent goes to the success
                                // consumer, and its data URI is sent as it is.
                                emitter.onNext(intent);
                            }
                        }catch (Exception e){

                            emitter.onNext(intent);
                        }

                    }else{

                        // A null intent here is onNext(null) and goes to the error consumer. A
                        // non-null intent without data goes to the success consumer, where
                        // getData() yields no URI.
                        emitter.onNext(intent);
                    }

                }

                // If onNext(null) has already raised the error, the emitter is finished and this
                // call has no effect.
                emitter.onComplete();

            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(o -> {
                // Already on the main thread through observeOn, so runOnUiThread runs the block at
                // once. Below is checked first, so that callback wins when both are set.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mUploadCallbackBelow) {
                            chooseBelow(resultCode, (Intent) o);
                        } else if (null != mUploadCallbackAboveL) {
                            chooseAbove(resultCode, (Intent) o);
                        } else {
                            Toast.makeText(MyH5Activity.this, "发生错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }, e -> {
                // Error consumer, also on the main thread. It passes a null intent, so the choose
                // method sends imageUri on RESULT_OK and null otherwise.
                if (null != mUploadCallbackBelow) {
                    //自定义--3
                    chooseBelow(resultCode, null);
                } else if (null != mUploadCallbackAboveL) {
                    //自定义--3
                    chooseAbove(resultCode, null);
                } else {
                    Toast.makeText(MyH5Activity.this, "发生错误", Toast.LENGTH_SHORT).show();
                }
            });

        }else if(requestCode == REQUEST_CODE_MULTI){

            // List result: each selected URI is processed in order, and if no item throws, the
            // list reaches chooseBelow2 or chooseAbove2. An exception anywhere, such as a null
            // intent after a cancel, skips to the error consumer.
            Observable.create(emitter -> {

                List<Uri> result = new ArrayList<>();

                //相册--1- 多选
                //一次可以选择多个视频、图片
                List<Uri> selectUris = new ArrayList<>();
                // Several items arrive in ClipData; a single pick may arrive only as the data URI.
                if (intent.getClipData() != null) {
                    ClipData mClipData = intent.getClipData();
                    int count = mClipData.getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri uri = mClipData.getItemAt(i).getUri();
                        selectUris.add(uri);
                    }
                } else {
                    //相册--2- 单选
                    selectUris.add(intent.getData());
                }
                for (int iNum = 0; iNum < selectUris.size(); iNum++) {
                    Uri uri = selectUris.get(iNum);
                    //相册--通过图片选择器来选择图片 / 选择文件管理器
                    String path = ImageUtil.getPathByUrl(MyH5Activity.this, uri);
                    // URIs that ImageUtil cannot map to a path are passed on untouched.
                    if (path == null) {
                        result.add(uri);
                        continue;
                    }
                    //是否是图片类型文件
                    String strFileMimeType = FileUtils.getFileMimeType(path);
                    boolean isImageFileType = FileUtils.isImageFileType(strFileMimeType);
                    boolean isVideoFileType = FileUtils.isVideoFileType(strFileMimeType);
                    // Items that resolve to a path but are neither image nor video are passed on
                    // unchanged too.
                    if (isImageFileType) {

                        //自定义--主适配图片 - 文件路径
                        String imgPath = MyH5Activity.this.getCacheDir() + "/output_image" + iNum + ".jpg";
                        // Each image gets its own cache file named by list index,
                        // output_image0.jpg, output_image1.jpg and so on, so the compressed
                        // selections do not overwrite each other.
                        File file2 = new File(imgPath);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        //压缩后保存到文件
                        int dstWidth = 1080;
                        int dstHeight = 1080;
                        Bitmap bitmapCompress = ImageUtil.compressBySampleSize(bitmap, dstWidth, dstHeight);
                        boolean save = ImageUtil.save(bitmapCompress, file2, Bitmap.CompressFormat.JPEG, true);
                        //将文件--file2 转为--uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //兼容android7.0 使用共享文件的形式
                            imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                        } else {
                            imageUri = Uri.fromFile(file2);
                        }
                        // imageUri is overwritten per item and ends up holding the last one. A
                        // picture that could not be decoded is passed on as the picker gave it.
                        result.add(save ? imageUri : uri);
                    } else if (isVideoFileType) {
                        //将文件--file2 转为--uri
                        File file2 = new File(path);
                        // Videos are not copied, and their URI is built from the original path. A
                        // path outside the provider's roots throws, and the whole batch then goes
                        // to the error consumer.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //兼容android7.0 使用共享文件的形式
                            imageUri = FileProvider.getUriForFile(MyH5Activity.this, "com.brasarix.worksheet.fileprovider", file2);
                        } else {
                            imageUri = Uri.fromFile(file2);
                        }
                        result.add(imageUri);
                    } else {
                        result.add(uri);
                    }
                }

                // The list keeps the order of the selection.
                emitter.onNext(result);

                emitter.onComplete();

            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(o -> {

                // chooseBelow2 is reached only if a single-URI callback is also pending, because
                // this request code is started only while mUploadCallbackAboveL is set.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (null != mUploadCallbackBelow) {

                            //自定义--3
                            chooseBelow2(resultCode, (List<Uri>) o);
                        } else if (null != mUploadCallbackAboveL) {

                            //自定义--3
                            chooseAbove2(resultCode, (List<Uri>) o);
                        } else {
                            Toast.makeText(MyH5Activity.this, "发生错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }, e -> {
                // Any failure, including the null intent after cancel, ends the multi request
                // through the single-result methods with the picker's own answer.
                if (null != mUploadCallbackBelow) {
                    //自定义--4
                    chooseBelow(resultCode, intent);
                } else if (null != mUploadCallbackAboveL) {
                    //自定义--4
                    chooseAbove(resultCode, intent);
                } else {
                    Toast.makeText(MyH5Activity.this, "发生错误", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //用于刷新图片相册，拍照后直接可以在相册里面看到
    private void updatePhotos(Uri imageUri) {

        // Asks the media scanner to index the given URI so that captures appear in the gallery.
        // The choose methods call it with whatever URI they hold, which may be a picked file or
        // null.
        Intent intent= new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        this.sendBroadcast(intent);
    }

    /**
     * Styles the status bar white with dark icons, the page-load progress bar, and the title bar
     * white with a grey title, and hides the more icon.
     */
    private void diyTitlebar(){

        setStatusBarColor(Color.WHITE);
        setStatusBarDarkMode();

        // Rounded white track; the radius is 15 pixels.
        GradientDrawable trackDrawable = new GradientDrawable();
        trackDrawable.setCornerRadius(15);
        trackDrawable.setColor(this.getResources().getColor(R.color.white));

        GradientDrawable progressFillDrawable = new GradientDrawable();
        progressFillDrawable.setCornerRadius(15);
        progressFillDrawable.setColor(this.getResources().getColor(R.color.grey));

        // The grey fill is wrapped in a ClipDrawable anchored left and clipped horizontally, so
        // the bar's level shows only the loaded share of it, starting from the left edge.
        Drawable[] drawables = {trackDrawable, new ClipDrawable(progressFillDrawable,
                Gravity.LEFT, ClipDrawable.HORIZONTAL)};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // ProgressBar finds the track and the fill by these ids; without them it cannot tell which
        // layer to clip.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        progress.setProgressDrawable(layerDrawable);

        titlebar.setBackgroundColor(this.getResources().getColor(R.color.white));
        titlebar_txt_title.setTextColor(this.getResources().getColor(R.color.grey));
        titlebar_iv_more.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the whole title bar; onCreate hides it after styling.
     */
    public void isShowTitleBar(boolean isShow) {
        titlebar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivers one URI to the single-URI callback. On RESULT_OK the intent's data URI is sent when
     * an intent is given, otherwise imageUri; any other result code sends null. The callback must
     * be non-null on entry, which the callers check first.
     */
    final void chooseBelow(int resultCode, Intent data) {
        Log.e("WangJ","返回调用方法--chooseBelow");

        if (Activity.RESULT_OK == resultCode) {

            // Runs before delivery whether the result was a capture or a pick.
            updatePhotos(imageUri);

            if (data != null) {//发生在系统回调
                Uri photoUri = data.getData();
                if (photoUri != null) {
                    Log.e("WangJ","系统返回URI："+photoUri.toString());
                    mUploadCallbackBelow.onReceiveValue(photoUri);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }

            } else {
                //之前，imageUri 已经设置了数据
                Log.e("WangJ", "自定义结果：" + (null == imageUri ? null : imageUri.toString()));
                // Example: after a photo capture imageUri is the FileProvider URI of
                // output_image.jpg, and that is what the page gets.
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        // Cleared so the next file request can install its own callback and this one is not
        // answered again.
        mUploadCallbackBelow = null;
    }
    /**
     * List version for the single-URI callback. On RESULT_OK each URI goes to the callback in
     * order, one onReceiveValue call per entry, with a null entry sent as null; otherwise one null
     * is sent.
     */
    final void chooseBelow2(int resultCode, List<Uri> data) {
        Log.e("WangJ","返回调用方法--chooseBelow");

        if (Activity.RESULT_OK == resultCode) {

            for(Uri uri : data){
                updatePhotos(uri);

                if (uri != null) {
                    Log.e("WangJ","系统返回URI："+uri.toString());
                    mUploadCallbackBelow.onReceiveValue(uri);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    /**
     * Array version of chooseBelow. On RESULT_OK it sends a one-element array holding the intent's
     * data URI, or holding imageUri when there is no intent. It sends null when the intent has no
     * data URI or the result is not OK.
     */
    final void chooseAbove(int resultCode, Intent data) {
        Log.e("WangJ","返回调用方法--chooseAbove");

        if (Activity.RESULT_OK == resultCode) {

            updatePhotos(imageUri);

            if (data != null) {//发生在系统回调

                Uri photoUri = data.getData();
                if (photoUri != null) {
                    //自定义 - 相册
                    Uri[] results = new Uri[]{photoUri};
                    // Only logs the single entry.
                    for(int i=0; i< results.length; i++){
                        Log.e("WangJ","系统返回URI："+results[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }

            } else {
                //之前，imageUri 已经设置了数据
                Log.e("WangJ", "自定义结果：" + (null == imageUri ? null : imageUri.toString()));
                //自定义 - 拍摄
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }

        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after delivery so the next chooser starts with no callback pending.
        mUploadCallbackAboveL = null;
    }
    /**
     * Scans each URI, then sends the whole list as one array in selection order; an empty list
     * becomes an empty array. A result other than RESULT_OK sends null.
     */
    final void chooseAbove2(int resultCode, List<Uri> data) {
        Log.e("WangJ","返回调用方法--chooseAbove");

        if (Activity.RESULT_OK == resultCode) {

            for(Uri uri : data){
                updatePhotos(uri);
            }

            mUploadCallbackAboveL.onReceiveValue(data.toArray(new Uri[data.size()]));

        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }
}
