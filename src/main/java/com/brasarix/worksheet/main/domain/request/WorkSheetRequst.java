/*
 * Fetches work-sheet data from the remote repository, reconciles it with the local database and
 * reports each outcome to the UI through LiveData fields rather than return values. Order IDs, one
 * sheet's detail, logout, logoff and user permissions are each a single repository call whose
 * callback writes one field. Pending data is uploaded as a fixed chain: standard work tasks, then
 * branch work tasks, then photos, with each step starting the next whether it succeeded or failed.
 * The upload chain ends by setting upTaskIsFinished, and getInstance hands out one shared
 * instance.
 */
package com.brasarix.worksheet.main.domain.request;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.BranchWorkTaskResponse;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.repository.WorkSheetRepository;
import com.brasarix.worksheet.main.utils.MainListUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.domain.request.BaseRequest;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.NetworkUtils;
import org.ixlario.app.library.base.utils.StringUtils;
import org.json.JSONObject;
import org.reactivestreams.Subscription;

public class WorkSheetRequst extends BaseRequest {
    /**
     * Holds null after a failed fetch, an empty list when the server returns no IDs, and otherwise
     * the IDs posted by requestOrderIds, so observers can tell an error from an empty result.
     */
    private final MutableLiveData<ArrayList<WorkSheetBean>> newOrderIds = new MutableLiveData<>();
    private final UnPeekLiveData<Boolean> logoutSuccess = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> logoffSuccess = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> networkConnected = new UnPeekLiveData<>();
    public final UnPeekLiveData<WorkSheetDetail> currentWorkSheetDetail = new UnPeekLiveData<>();
    /**
     * Starts false from the constructor and is set true only when the photo stream completes.
     * Nothing here resets it, so after the first finished upload it stays true.
     */
    public final MutableLiveData<Boolean> upTaskIsFinished = new MutableLiveData<>();
    public final UnPeekLiveData<String> accessInfo = new UnPeekLiveData<>();


    public WorkSheetRequst() {
        upTaskIsFinished.setValue(false);
    }

    public MutableLiveData<ArrayList<WorkSheetBean>> getOrderIds() {
        return newOrderIds;
    }

    public UnPeekLiveData<Boolean> isLogout() {
        return logoutSuccess;
    }

    public UnPeekLiveData<Boolean> isLogoff() {
        return logoffSuccess;
    }

    /**
     * The holder class is initialised on the first call, and the JVM runs that initialisation once
     * even with concurrent callers.
     */
    public static WorkSheetRequst getInstance() {
        return LazyHolder.instance;
    }

    /**
     * @Title: requestOrderIds
     * @Description: 拉取最新的工单IDs
     */
    public void requestOrderIds() {
        WorkSheetRepository.getInstance().getOrderIds(new CommonResponse.Result<ArrayList<WorkSheetBean>>() {
            @Override
            public void onResult(ArrayList<WorkSheetBean> bean) {
                // When the upgrade flag is set, the flag is cleared and the server list is posted
                // unchanged, with no sync, insert or delete against the database. The next call
                // takes the reconciling branch.
                if (LocalPrefUtils.getInstance().getBool("DB_IS_UPGRADE")) {
                    LocalPrefUtils.getInstance().saveBool("DB_IS_UPGRADE", false);
                    newOrderIds.postValue(bean);
                } else {
                    // The local IDs are read only after the sync, so the comparison below uses the
                    // synced database state.
                    DatabaseRepository.getInstance().syncWorkSheetIDsAndDetails();
                    List<WorkSheetBean> localWorkSheetIds = DatabaseRepository.getInstance().getWorkSheetIds();
                    // A null or empty server list wipes all local data and posts an empty list
                    // rather than null.
                    if (null == bean || bean.size() == 0) {
                        LogUtil.w("If the list is empty, the database must be cleared");
                        DatabaseRepository.getInstance().clearAllData();
                        newOrderIds.postValue(new ArrayList<WorkSheetBean>());
                        return;
                    }
                    // The cast needs the helper to return an ArrayList; any other List
                    // implementation throws ClassCastException here. Only the IDs to be inserted
                    // are posted to observers, not the full server list.
                    ArrayList<WorkSheetBean> notExistLocalIds = (ArrayList<WorkSheetBean>) MainListUtil.getNotExistLocalIds(bean, localWorkSheetIds);//需要插入的新工单id
                    DatabaseRepository.getInstance().saveWorkSheetIds(notExistLocalIds);
                    List<WorkSheetBean> deleteLocalIds = MainListUtil.getDeleteLocalIds(bean, localWorkSheetIds);//需要删除的旧工单id
                    DatabaseRepository.getInstance().deleteWorkSheetIds(deleteLocalIds);
                    newOrderIds.postValue(notExistLocalIds);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                newOrderIds.postValue(null);
                // For these two codes, false is posted at once, before the availability check
                // below gives its own answer. Observers can therefore see false followed by true.
                if (code == 1009 || code == 1000) {
                    networkConnected.postValue(false);
                }
                // Availability is checked on a new thread, and the result reaches networkConnected
                // through postValue, which is valid from any thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetworkUtils.isAvailable()) {
                            networkConnected.postValue(false);
                        } else {
                            networkConnected.postValue(true);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * @Title: requestOrderDetail
     * @Description: 根据工单id拉取详情
     */
    public void requestOrderDetail(WorkSheetDetail workSheetDetail) {
        Map<String, String> param = new HashMap<>();
        param.put("objectId", workSheetDetail.getObjectId());
        param.put("type", workSheetDetail.getType());
        param.put("tmpl", workSheetDetail.getTmpl());
        // The result is stored with setValue, which LiveData only allows on the main thread, so
        // this callback must be invoked there. A null or empty result leaves the current detail
        // unchanged, and errors are ignored entirely.
        WorkSheetRepository.getInstance().queryOrderDetail(param, new CommonResponse.Result<List<WorkSheetDetail>>() {
            @Override
            public void onResult(List<WorkSheetDetail> bean) {
                if (null != bean && !bean.isEmpty()) {
                    // This local shadows the method parameter; only the first returned element is
                    // used.
                    WorkSheetDetail workSheetDetail = bean.get(0);//正常返回结果只有一条工单
                    currentWorkSheetDetail.setValue(workSheetDetail);
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /**
     * @Title: userLogout
     * @Description: 用户登出
     */
    public void userLogout() {
        WorkSheetRepository.getInstance().logout(new CommonResponse.Result<Object>() {
            @Override
            public void onResult(Object bean) {
                // setValue here also requires the repository to deliver the callback on the main
                // thread.
                logoutSuccess.setValue(true);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                logoutSuccess.setValue(false);
            }
        });
    }

    /**
     * @Title: userLogoff
     * @Description: 用户注销
     */
    public void userLogoff() {
        WorkSheetRepository.getInstance().logoff(new CommonResponse.Result<Object>() {
            @Override
            public void onResult(Object bean) {
                // As with logout, the result is written with setValue, so a main-thread callback
                // is required.
                logoffSuccess.setValue(true);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                logoffSuccess.setValue(false);
            }
        });
    }

    /**
     * 获取用户权限数据
     */
    public void requestUserAccess() {
        WorkSheetRepository.getInstance().requestUserAccess(new CommonResponse.Result<String>() {
            @Override
            public void onResult(String response) {
                if (response != null) {
                    try {
                        // org.json's optString yields an empty string when "data" is missing, so
                        // the emptiness check covers both an absent and an empty field. Any parse
                        // failure is swallowed, nothing is posted, and the stored permission stays
                        // as it was.
                        JSONObject result = new JSONObject(response);
                        String data = result.optString("data");
                        if (!StringUtils.isEmpty(data)) {
                            BaseApplication.appContext.setPermission(data);
                            accessInfo.postValue(data);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onError(int code, String errMsg) {
            }
        });
    }

    /**
     * The lock serialises concurrent callers of this method on the shared instance. Whether the
     * later steps also run under it depends on when the repository invokes the callback.
     */
    public synchronized void asyncUploadWorkTaskAndPhotos() {
        LogUtil.d("---手动执行数据上报---");
        List<WorkTask> uploadWorkTasks = DatabaseRepository.getInstance().getNotUploadWorkTask();
        if (null == uploadWorkTasks || uploadWorkTasks.size() == 0) {
            LogUtil.d("---暂无标准工单数据需要上报---");
            // With no standard tasks to send, the chain goes straight to branch tasks, so photos
            // are still uploaded.
            asyncUploadBranchWorkTasks();
            return;
        }
        WorkSheetRepository.getInstance().submitNormalWorkSheet(uploadWorkTasks, new CommonResponse.Result<List<String>>() {
            @Override
            public void onResult(List<String> bean) {
                LogUtil.d("提交标准工单接口成功");
                // The returned strings go to updateUploadWorkTask; on error nothing is updated,
                // and the chain still continues to branch tasks.
                DatabaseRepository.getInstance().updateUploadWorkTask(bean);
                asyncUploadBranchWorkTasks();
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("调用提交工单接口失败：" + errMsg);
                asyncUploadBranchWorkTasks();
            }
        });
    }

    public void asyncUploadBranchWorkTasks() {
        LogUtil.d("---手动执行数据上报---");
        // The raw List is passed as-is both to the submit call and to the later update with the
        // server's responses.
        List needUploadBranchWorkTasks = DatabaseRepository.getInstance().getNoUploadBranchWorkTasks();
        if (null == needUploadBranchWorkTasks || needUploadBranchWorkTasks.size() == 0) {
            LogUtil.d("---暂无开口工单需要上报---");
            postPhotoList();
            return;
        }
        WorkSheetRepository.getInstance().asyncSubmitBranchWorkSheet(needUploadBranchWorkTasks, new CommonResponse.Result<List<BranchWorkTaskResponse>>() {
            @Override
            public void onResult(List<BranchWorkTaskResponse> bean) {
                LogUtil.d("调用提交开口工单接口成功");
                // The local records are updated only when the server returns a non-empty response.
                // The photo step runs in every case.
                if (null != bean && bean.size() > 0)
                    DatabaseRepository.getInstance().updateUploadBranchWorkTask(needUploadBranchWorkTasks, bean);
                postPhotoList();
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("调用提交开口子工单接口失败：" + errMsg);
                postPhotoList();
            }
        });
    }

    public void postPhotoList() {
        // Photos are read and submitted one by one on an IO thread, and each submit result is
        // emitted as a Long. A null photo list goes straight to onComplete, which still marks the
        // upload as finished.
        Flowable.create((FlowableOnSubscribe<Long>) e -> {
            try {
                List<WorkTaskPhotos> needPostDataList = DatabaseRepository.getInstance().findNotUploadPhotoList();
                if (needPostDataList != null) {
                    LogUtil.d("需要上传:" + needPostDataList.size() + "张图片");
                    for (WorkTaskPhotos photo : needPostDataList) {
                        // Photos missing a schema code or business object id are never submitted,
                        // and their state is never updated here.
                        if (TextUtils.isEmpty(photo.getSchemaCode()) || TextUtils.isEmpty(photo.getBizObjectId())) {
                            LogUtil.d("存在没有SchemaCode的照片数据,workTaskPhoto.ID=" + photo.getId());
                            continue;
                        }
                        Long submitResult = WorkSheetRepository.getInstance().submitWorkSheetPhoto(photo);
                        e.onNext(submitResult);
                    }
                }
                e.onComplete();
            } catch (Exception ex) {
                LogUtil.e("BackWorkHandler:", ex);
                // An exception stops the loop for any remaining photos and ends the stream through
                // onError. In that case onComplete never runs and upTaskIsFinished is not set.
                e.onError(ex);
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new FlowableSubscriber<Long>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long photoId) {
                        // A result of -1 counts as a failed upload and is only logged. Any other
                        // value is treated as the photo's id and marked uploaded, so a result of
                        // 42 updates photo 42.
                        if (photoId != -1) {
                            LogUtil.d("上传成功，photoId=" + photoId);
                            DatabaseRepository.getInstance().updateWorkTaskPhotoState(photoId, true);
                        } else {
                            LogUtil.w("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e("BackWorkHandler:上传照片时出现异常", t);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.d("---手动执行数据上报，结束---");
                        // postValue is needed because this callback runs on an IO thread, where
                        // setValue is not permitted.
                        upTaskIsFinished.postValue(true);
                    }
                });
    }

    private static class LazyHolder {
        /**
         * Created once, when LazyHolder is first touched through getInstance.
         */
        private final static WorkSheetRequst instance = new WorkSheetRequst();
    }
}
