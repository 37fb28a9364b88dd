/*
 * Receives media picked through PictureSelector, fills in any missing width and height, stamps a
 * timestamp watermark onto each image file not yet in the grid, and pushes the final list into a
 * GridImageAdapter held through a weak reference. onResult first shows a blocking progress dialog
 * and collects the adapter's current paths. It then builds the working list, appending to the
 * adapter's data in camera mode and replacing it otherwise, and processes that list on an IO
 * thread, emitting each final path to the main thread. Each emission refreshes the adapter and
 * calls the overridable onComplete hook; completion or an error dismisses the dialog. photoPaths
 * and localMediaList are shared between the worker and the main thread.
 */
package org.ixlario.app.lib.common.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ixlario.app.lib.common.photo.watermask.WaterMask;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LogUtil;

public class PhotoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    private static final String TAG = "PhotoSelectCallback";
    /**
     * Weak, so a pending picker result does not keep the adapter alive; each access goes through
     * get().
     */
    private WeakReference<GridImageAdapter> mAdapterWeakReference;
    /**
     * Filled in the same order as localMediaList, taking the compressed path where compression ran
     * and the original otherwise. It is cleared at the start of each onResult and handed to
     * onComplete.
     */
    private List<String> photoPaths = null;
    private List<LocalMedia> localMediaList;
    /**
     * Camera results hold only the new shots, so they are appended. Gallery results hold the whole
     * selection, seeded through getResult, so they replace the list.
     */
    private boolean isCamera; //是否点击拍照
    private MaterialDialog loadingDialog;
    private Context context;

    public PhotoSelectCallback(Context context, GridImageAdapter adapter, boolean isCamera) {
        //弱引用持有GridImageAdapter
        mAdapterWeakReference = new WeakReference<>(adapter);
        photoPaths = new ArrayList<>();
        this.isCamera = isCamera;
        this.context = context;
        // Not cancelable and indeterminate, so the user cannot touch the page while files are
        // decoded and rewritten.
        loadingDialog = new MaterialDialog.Builder(context)
                .content("处理中...")
                .cancelable(false)
                .progress(true,100,false)
                .build();
    }
    /**
     * Defaults to gallery mode, where the picker's result replaces the adapter's list.
     */
    public PhotoSelectCallback(Context context, GridImageAdapter adapter) {
        this(context,adapter,false);
    }


    @Override
    public void onResult(List<LocalMedia> result) {
        // The isShowing check keeps a second result from showing the dialog again while it is
        // already up.
        if(loadingDialog!=null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
        photoPaths.clear();
        // The files already in the list were stamped when they were added, so they are not
        // stamped again.
        Set<String> markedPaths = new HashSet<>();
        if (mAdapterWeakReference.get().getData() != null) {
            for (LocalMedia media : mAdapterWeakReference.get().getData()) {
                // The key uses the same compressed-or-original choice as url below, so an item
                // already in the grid matches exactly. Example: the adapter holds a.jpg and the
                // camera returns b.jpg; the list becomes [a, b], only b is stamped, and both paths
                // are still emitted.
                markedPaths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
        }

        if(isCamera){//相机
            // Works on the list returned by getData, with the new shots appended; that same list
            // is later passed back through setList.
            localMediaList = mAdapterWeakReference.get().getData();
            //追加新拍摄的图片
            if(localMediaList!=null)localMediaList.addAll(result);
        }else{
            localMediaList = result;
        }
        // Decoding and rewriting bitmaps blocks, so the loop runs on the IO scheduler; results are
        // observed on the main thread so the adapter is touched only on the UI thread.
        Observable.create((ObservableEmitter<String> e) -> {

            for (LocalMedia media : localMediaList) {
                //补全宽高
                if (media.getWidth()==0 || media.getHeight()==0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils
                                .getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
                // Small files skip compression under minimumCompressSize, so the compressed path
                // is used only when isCompressed reports that compression actually ran.
                if (media.isCompressed()) {
                    photoPaths.add(media.getCompressPath());
                } else {
                    photoPaths.add(media.getPath());
                }

                LogUtil.i(TAG, "文件名: " + media.getFileName());
                LogUtil.i(TAG, "是否压缩:" + media.isCompressed());
                LogUtil.i(TAG, "压缩:" + media.getCompressPath());
                LogUtil.i(TAG, "原图:" + media.getPath());
                LogUtil.i(TAG, "绝对路径:" + media.getRealPath());
                LogUtil.i(TAG, "是否裁剪:" + media.isCut());
                LogUtil.i(TAG, "裁剪:" + media.getCutPath());
                LogUtil.i(TAG, "是否开启原图:" + media.isOriginal());
                LogUtil.i(TAG, "原图路径:" + media.getOriginalPath());
                LogUtil.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                LogUtil.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                LogUtil.i(TAG, "Size: " + media.getSize());
                LogUtil.i(TAG, "onResult: " + media.toString());

                //图片加水印：
                WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
                // The label records the time of processing, not the time of capture. A new Date is
                // created for each item, so items in one batch can carry different seconds.
                param.txt.add("运行工单 "+ DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
                param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
                param.itemCount = WaterMask.DefWaterMaskParam.ITEM_COUNT;
                String url = media.getPath();
                if(media.isCompressed()){
                    url = media.getCompressPath();
                }
                // Items already in the grid are skipped. A file that fails to decode is logged and
                // still emitted, unstamped.
                if(!markedPaths.contains(url)) {
                    Bitmap bt = BitmapFactory.decodeFile(url);
                    if(bt != null) {
                        WaterMask.draw(context, bt, url, param);
                    } else{
                        LogUtil.e("PhotoSelectCallback:bitmap is null");
                    }
                }
                // Every item emits its path, whether it was stamped or not.
                e.onNext(url);
            }
            e.onComplete();


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            private Disposable mDisposable;
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(String s) {
                // Runs once for each emitted path, so a batch of three items calls the hook and
                // refreshes the whole list three times. An exception from either is passed to
                // onError, which logs it and hides the dialog.
                try {
                    LogUtil.i("图片路径："+s);
                    callAdapter();
                } catch (Exception e) {
                    onError(e);
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {
                // Reached after every item has been emitted, so the dialog stays up for the whole
                // batch.
                hideLoadingDialog();
            }
        });

    }

    /**
     * Calls the hook first, then pushes localMediaList into the adapter and redraws every row; the
     * refresh is skipped if the adapter has been collected.
     */
    private void callAdapter(){
        onComplete(photoPaths, localMediaList);
        // 刷新列表
        if(mAdapterWeakReference.get()!=null) {
            mAdapterWeakReference.get().setList(localMediaList);
            mAdapterWeakReference.get().notifyDataSetChanged();
        }
    }

    private void hideLoadingDialog() {
        if(loadingDialog!=null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Empty by default, meant to be overridden. It receives the shared list objects themselves,
     * and the next onResult clears photoPaths, so a subclass needs to copy them to keep a
     * snapshot.
     */
    protected void onComplete(List<String> photoPaths, List<LocalMedia> result) {

    }

    @Override
    public void onCancel() {
        // Only logs; the grid is unchanged, and no dialog is open because it is shown only in
        // onResult.
        Log.i(TAG, "PictureSelector Cancel");
    }


    /**
     * PhotoHelper.openGrallery uses these items as the gallery's preselected data; the adapter
     * must still be reachable.
     */
    public List<LocalMedia> getResult() {
        return mAdapterWeakReference.get().getData();
    }
}
