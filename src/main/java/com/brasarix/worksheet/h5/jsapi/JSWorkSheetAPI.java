/*
 * Exposes native actions to web pages through JavaScript-interface methods that each take an
 * argument and a CompletionHandler for the reply. Each method works on the activity held by the
 * weak reference, either finishing it, toggling the title bar of a MyH5Activity or using its cache
 * directory. getLocalUserInfo answers at once from saved user data. doWorkOrderFinish writes the
 * submitted base64 images to files and uploads them with the task parameters on an io thread, then
 * completes the handler on the main thread with a resultCode of "1" or "0".
 */
package com.brasarix.worksheet.h5.jsapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.lorderen.jsbridge.CompletionHandler;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.brasarix.worksheet.h5.MyH5Activity;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.repository.WorkSheetRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.lib.common.data.bean.BarStatusBean;
import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.lib.http.https.ErrorCode;
import org.ixlario.app.library.base.utils.FileUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.json.JSONObject;

public class JSWorkSheetAPI {
    /**
     * Weak so this bridge object does not by itself keep the activity from being collected.
     */
    private WeakReference<Activity> weakReference;

    public JSWorkSheetAPI(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }

    @JavascriptInterface
    public void goBack(Object object, CompletionHandler<String> handler) {
        // The handler is never completed, so the page gets no reply.
        weakReference.get().finish();
    }

    @JavascriptInterface
    public void getLocalUserInfo(Object object, CompletionHandler<JsonObject> handler) {
        // Reads the user saved under user_info; the reply renames fields, with userName becoming
        // userAccount and accessData.token becoming refreshToken.
        UserInfo userInfo = LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
        JsonObject result = new JsonObject();
        result.addProperty("userId", userInfo.userId);
        result.addProperty("userAccount", userInfo.userName);
        result.addProperty("token", userInfo.token);
        result.addProperty("refreshToken", userInfo.accessData.token);
        handler.complete(result);
    }

    @JavascriptInterface
    public void changeAppNavBarShowStatus(Object object, CompletionHandler<String> handler) {
        // Status is compared as a string: "0" hides the title bar, and any other value, including
        // null, shows it. The cast requires the host activity to be a MyH5Activity.
        BarStatusBean bean = (BarStatusBean) JsonUtil.stringToObject(object.toString(), BarStatusBean.class);
        if ("0".equals(bean.getStatus())) {
            ((MyH5Activity) weakReference.get()).isShowTitleBar(false);
        } else {
            ((MyH5Activity) weakReference.get()).isShowTitleBar(true);
        }

    }

    @JavascriptInterface
    public void openAppPage(Object object, CompletionHandler<String> handler) {

    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void doWorkOrderFinish(Object object, CompletionHandler<String> handler) {
        Log.i("JSWorkSheetAPI", "doWorkOrderFinish msg : " + object.toString());
        Activity ac = weakReference.get();

        // The workfinish folder is emptied and recreated on the calling thread before the
        // background work starts, so files from an earlier submission are removed first.
        String dirPath = ac.getCacheDir() + "/workfinish";
        FileUtils.deleteFilesInDir(dirPath);
        File imgFileDir = new File(dirPath);
        if (!imgFileDir.exists()) {
            imgFileDir.mkdirs();
        }

        // subscribeOn puts this block on an io thread whatever its position in the chain, while
        // observeOn moves only the result and error callbacks to the main thread.
        Observable.create((ObservableOnSubscribe<CommonResponse<String>>) emitter -> {
            List<WorkTaskPhotos> accessoryIds = new ArrayList<>();
            List<WorkTaskPhotos> beforeImagedIds = new ArrayList<>();
            List<WorkTaskPhotos> afterImagedIds = new ArrayList<>();
            List<WorkTaskPhotos> custAffirmImagedIds = new ArrayList<>();

            WorkTaskFinish workTaskFinish = (WorkTaskFinish) JsonUtil.stringToObject(object.toString(), WorkTaskFinish.class);
            // All four lists are handled the same way: each base64 string is decoded to an image
            // file named by a fresh UUID plus .jpg, and a WorkTaskPhotos with that name and path
            // joins the matching list; a null or empty list leaves its list empty.
            List<String> accessoryIdsStr = workTaskFinish.getAccessoryIds();
            if (accessoryIdsStr != null && accessoryIdsStr.size() > 0) {
                for (String base64 : accessoryIdsStr) {
                    WorkTaskPhotos wtp = new WorkTaskPhotos();
                    wtp.setFilePropName(CommonUtils.getUUID() + ".jpg");
                    File imgF = new File(dirPath, wtp.getFilePropName());
                    wtp.setFilePath(imgF.getPath());
                    FileUtils.saveBase64Bitmap(ac, imgF.getPath(), base64);
                    accessoryIds.add(wtp);
                }
            }
            List<String> beforeImagedIdsStr = workTaskFinish.getBeforeImagedIds();
            if (beforeImagedIdsStr != null && beforeImagedIdsStr.size() > 0) {
                for (String base64 : beforeImagedIdsStr) {
                    WorkTaskPhotos wtp = new WorkTaskPhotos();
                    wtp.setFilePropName(CommonUtils.getUUID() + ".jpg");
                    File imgF = new File(dirPath, wtp.getFilePropName());
                    wtp.setFilePath(imgF.getPath());
                    FileUtils.saveBase64Bitmap(ac, imgF.getPath(), base64);
                    beforeImagedIds.add(wtp);
                }
            }
            List<String> afterImagedIdsStr = workTaskFinish.getAfterImagedIds();
            if (afterImagedIdsStr != null && afterImagedIdsStr.size() > 0) {
                for (String base64 : afterImagedIdsStr) {
                    WorkTaskPhotos wtp = new WorkTaskPhotos();
                    wtp.setFilePropName(CommonUtils.getUUID() + ".jpg");
                    File imgF = new File(dirPath, wtp.getFilePropName());
                    wtp.setFilePath(imgF.getPath());
                    FileUtils.saveBase64Bitmap(ac, imgF.getPath(), base64);
                    afterImagedIds.add(wtp);
                }
            }
            List<String> custAffirmImagedIdsStr = workTaskFinish.getCustAffirmImagedIds();
            if (custAffirmImagedIdsStr != null && custAffirmImagedIdsStr.size() > 0) {
                for (String base64 : custAffirmImagedIdsStr) {
                    WorkTaskPhotos wtp = new WorkTaskPhotos();
                    wtp.setFilePropName(CommonUtils.getUUID() + ".jpg");
                    File imgF = new File(dirPath, wtp.getFilePropName());
                    wtp.setFilePath(imgF.getPath());
                    FileUtils.saveBase64Bitmap(ac, imgF.getPath(), base64);
                    custAffirmImagedIds.add(wtp);
                }
            }

            // params must be JSON object text; a null or malformed value throws here and ends in
            // the error callback with the generic failure.
            JSONObject params = new JSONObject(workTaskFinish.getParams());

            // The repository call runs synchronously on this io thread, and its response is the
            // single item emitted.
            emitter.onNext(WorkSheetRepository.getInstance().doWorkOrderFinish(accessoryIds, beforeImagedIds, afterImagedIds, custAffirmImagedIds, params));
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    Log.i("JSWorkSheetAPI", "doWorkOrderFinish result : " + result);

                    // The code starts at -1 so a null result reads as failure; only a response
                    // code of 200 switches it to 200, and a non-200 response keeps the server
                    // message.
                    ErrorCode errorCode = new ErrorCode();
                    errorCode.setCode("-1");
                    if (result != null) {
                        if (result.getCode() == 200) {
                            errorCode.setCode("200");
                        } else {
                            errorCode.setMsg(result.getMsg());
                        }
                    }

                    JSONObject jsonObject = new JSONObject();
                    // For example, code 200 gives {"resultCode":"1"}, and code 500 with msg x
                    // gives {"resultCode":"0","msg":"x"}. A null result or an empty message gets
                    // the default failure text.
                    if ("200".equals(errorCode.getCode())) {
                        jsonObject.put("resultCode", "1");
                    } else {
                        if (StringUtils.isEmpty(errorCode.getMsg())) {
                            errorCode.setMsg("提交失败");
                        }
                        jsonObject.put("resultCode", "0").put("msg", errorCode.getMsg());
                    }
                    // A null handler is tolerated, so the upload still runs when the page expects
                    // no reply.
                    if (handler != null) {
                        handler.complete(jsonObject.toString());
                    }
                }, throwable -> {
                    // 提交异常
                    JSONObject jsonObject = new JSONObject();
                    // Any exception from decoding, parsing params or uploading lands here and
                    // yields resultCode 0 with the default message.
                    jsonObject.put("resultCode", "0").put("msg", "提交失败");
                    if (handler != null) {
                        handler.complete(jsonObject.toString());
                    }
                });
    }

}
