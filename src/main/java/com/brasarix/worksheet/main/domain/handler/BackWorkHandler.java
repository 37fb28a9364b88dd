/*
 * Runs as a WorkManager periodic job that pushes locally stored, not yet uploaded data to the
 * server in three passes: work tasks, branch work tasks, then photos. makeTask must be called from
 * an activity to enqueue the job, on unmetered networks every 30 minutes, and to set the static
 * successState that both the worker and the activity's observer post true to. createWork wraps the
 * blocking upload routine in a Single. A run counts as a success only when all three passes
 * succeed.
 */
package com.brasarix.worksheet.main.domain.handler;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.BranchWorkTaskResponse;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.repository.WorkSheetRepository;

import dev.utils.app.NetWorkUtils;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.ixlario.app.library.base.utils.LogUtil;

/**
 * 完工上报 后台工具类 处理 图片上报
 */
public class BackWorkHandler extends RxWorker {

    /**
     * 间隔分钟
     */
    private static  int INTERVALE_MINUTS = 30;

    /**
     * 标签名
     */
    private static  final  String TAG_NAME ="WorkSheetUpladWoker";

    /**
     * The state makeTask was given. A periodic run goes back to ENQUEUED and never reaches
     * SUCCEEDED, so a successful run posts to it itself.
     */
    private static MutableLiveData<Boolean> successState;

    public BackWorkHandler(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Single.create adapts the blocking upload to RxWorker, and the upload runs inside the
        // emitter. Any exception that escapes syncUploadWorkTaskAndPhotos, such as a non-IO
        // exception from the branch submit, reaches the catch and ends the Single with an error
        // instead of a Result.
        return Single.<Boolean>create(emitter -> {
            try {
                LogUtil.d("----应用开始执行上报数据的任务----");
                emitter.onSuccess(syncUploadWorkTaskAndPhotos());
            } catch (Exception e) {
                LogUtil.e("BackWorkHandler:数据上报出错", e);
                emitter.onError(e);
            }
        }).map(isSuccess -> {
            // The boolean is the combined outcome of all three passes, so true means every pass
            // had nothing to send or at least one batch got through, with every photo uploaded.
            if(isSuccess){
                LogUtil.d("----执行成功----");
                // successState is null until makeTask has run in this process, so a run the system
                // starts before then only returns the Result.
                if (successState != null) {
                    successState.postValue(true);
                }
                return ListenableWorker.Result.success();
            }else{
                LogUtil.d("----执行失败----");
                return ListenableWorker.Result.failure();
            }
        });
    }


    /**
     * 装载 图标上报任务
     * @param activity
     */
    public static void makeTask(AppCompatActivity activity, MutableLiveData<Boolean> successState){
        // Stored in a static field so every worker instance in the process posts to the LiveData
        // of the latest caller.
        BackWorkHandler.successState = successState;
        //激活后台任务
        Constraints constraints ;
        // The two builders differ only in the device-idle requirement, which is set on API 23 and
        // above. Both require an unmetered network, so runs wait for such a connection.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            constraints= new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresStorageNotLow(false)
                    .setRequiresDeviceIdle(false)
                    .build();
        }else {
            constraints= new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresStorageNotLow(false)
                    .build();
        }
        // With an interval of 30 minutes the job repeats every half hour while its constraints are
        // met.
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(BackWorkHandler.class, INTERVALE_MINUTS, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .build();
        //唯一任务入队
        WorkManager.getInstance(activity).enqueueUniquePeriodicWork(TAG_NAME, ExistingPeriodicWorkPolicy.KEEP,periodicWorkRequest);
        //观察当前上传任务进程
        WorkManager.getInstance(activity).getWorkInfoByIdLiveData(periodicWorkRequest.getId()).observe(activity, new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                // The LiveData can deliver null, and the observer ignores it.
                if (workInfo == null) {
                    return;
                }
                LogUtil.d("BackWorkHandler:"+ workInfo.toString());
                if(workInfo.getState()== WorkInfo.State.SUCCEEDED){
                    LogUtil.d("BackWorkHandler:本次任务状态是成功");
                    successState.postValue(true);
                }
            }
        });
    }


    /**
     *  同步提交 主表和 子表的图片
     */
    private Boolean syncUploadWorkTaskAndPhotos(){

        //检测当前网络状态 跳出执行
        if(!NetWorkUtils.isConnect()){
            // Returning false here fails the run before any database read or request. The next
            // check is stricter, because a connection may exist without reaching anything.
            return false;
        }
        //检测当前网络是否真实可用 跳出执行
        if(!NetWorkUtils.isAvailableByPing()){
            return false;
        }

        //上传主表对象 有任一批次成功即视为成功
        boolean isWorkTaskSuccess = true;
        // A null or empty list leaves isWorkTaskSuccess true, so having nothing to upload does not
        // fail the run.
        List<WorkTask> workTaskList = DatabaseRepository.getInstance().getNotUploadWorkTask();
        List<String> uploadedObjectIds = null;
        if(workTaskList!=null && workTaskList.size()!=0){
            // Reset to false so that only a batch the server accepts can set it back to true.
            isWorkTaskSuccess = false;
            // Batches of 10, so 23 tasks go out as requests of 10, 10 and 3.
            List<List<WorkTask>> workTaskBatches = WorkSheetDetailDataHandler.subList(workTaskList, 10);
            for (int i=0;i<workTaskBatches.size();i++){
                List<WorkTask> normalWorkTaskList = workTaskBatches.get(i);
                try {
                    uploadedObjectIds = WorkSheetRepository.getInstance().submitNormalWorkSheet(normalWorkTaskList);
                }catch (Exception e){
                    e.printStackTrace();
                    // Reset so a failed batch cannot reuse the ids returned by an earlier batch
                    // and mark the wrong rows as uploaded.
                    uploadedObjectIds = null;
                }
                if(uploadedObjectIds!=null){
                    LogUtil.d("调用提交工单接口成功");
                    //修改本地数据库提交成功的工单信息
                    DatabaseRepository.getInstance().updateUploadWorkTask(uploadedObjectIds);
                    isWorkTaskSuccess=true;
                }else {
                    LogUtil.w("调用提交工单接口失败了");
                }
            }
        }


        /**
         *   开口子单 有任一批次成功即视为成功
         */
        boolean isBranchSuccess = true;
        List<BranchWorkTask> noUploadBranchWorkTasks = DatabaseRepository.getInstance().getNoUploadBranchWorkTasks();
        List<BranchWorkTaskResponse> submitBranchResponse = null;
        if(noUploadBranchWorkTasks!=null && noUploadBranchWorkTasks.size()!=0){
            isBranchSuccess = false;
            // A batch size of 1 sends each branch task in its own request, so a rejected task does
            // not hold back the others.
            List<List<BranchWorkTask>> branchTaskBatches = WorkSheetDetailDataHandler.subList(noUploadBranchWorkTasks, 1);
            for (int i=0;i<branchTaskBatches.size();i++){
                List<BranchWorkTask> branchWorkTasks = branchTaskBatches.get(i);
                try {
                    submitBranchResponse = WorkSheetRepository.getInstance().submitBranchWorkSheet(branchWorkTasks);
                }catch (IOException e){
                    e.printStackTrace();
                    submitBranchResponse = null;
                }
                // A null or empty response list counts as a failure, and nothing is written to the
                // database for that task.
                if(submitBranchResponse!=null && submitBranchResponse.size()>0){
                    LogUtil.d("调用提交工单接口成功");
                    //修改本地数据库提交成功的工单信息
                    DatabaseRepository.getInstance().updateUploadBranchWorkTask(branchWorkTasks, submitBranchResponse);
                    isBranchSuccess =true;
                }else {
                    LogUtil.d("调用提交开口工单接口失败了");
                }
            }
        }


        /**
         * 上传照片
         */
        boolean isPhotoSuccess = true;
        List<WorkTaskPhotos> photosList = DatabaseRepository.getInstance().findNotUploadPhotoList();
        int uploadsuccess = 0;
        if(photosList!=null && photosList.size()!=0){
            for(WorkTaskPhotos photos : photosList){
                // A photo with an empty schema code or business object id is skipped, but it still
                // counts in photosList.size(), so it makes this pass fail.
                if(!TextUtils.isEmpty(photos.getSchemaCode()) && !TextUtils.isEmpty(photos.getBizObjectId())){
                    Long picId = WorkSheetRepository.getInstance().submitWorkSheetPhoto(photos);
                    // null or -1 means the photo was not stored, and it stays pending.
                    if(picId!=null && picId!=-1 ){
                        // 更新本地数据库照片 上报状态
                        DatabaseRepository.getInstance().updateWorkTaskPhotoState(picId, true);
                        uploadsuccess+=1;
                    }
                }else{
                    LogUtil.d("上传照片存在未更新id数据的开口子工单，该上传已跳过");
                }
            }
            // Example: with 5 pending photos, one skipped and 4 uploaded, 4 is not 5, so the pass
            // fails.
            if(uploadsuccess == photosList.size()){
                LogUtil.d("上传照片集合 全部上传成功");
                isPhotoSuccess=true;
            }else {
                LogUtil.d("上传照片集合 上传出错，成功数="+uploadsuccess);
                isPhotoSuccess=false;
            }
        }
        return isWorkTaskSuccess && isPhotoSuccess && isBranchSuccess;
    }

}
