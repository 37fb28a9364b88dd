/*
 * A Callable that fetches the details of one batch of work sheets with a single blocking HTTP
 * request and stores them in the local database. It returns a TaskResult with a success or failure
 * count for the batch.
 */
package com.brasarix.worksheet.main.domain.handler;

import com.google.gson.Gson;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.helper.HttpHelper;
import com.brasarix.worksheet.main.repository.DatabaseRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.common.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 请求工单任务详情并入库的任务
 */
public class WorkSheetDeatilSaveTask implements Callable<WorkSheetDeatilSaveTask.TaskResult> {

    private List<WorkSheetBean> beanList;

    public WorkSheetDeatilSaveTask(List<WorkSheetBean> beanList) {
        this.beanList = beanList;
    }

    @Override
    public TaskResult call() {
        TaskResult taskResult = new TaskResult();

        Map<String,Object> params = new HashMap<>();
        // The whole bean list is serialized under the key "ids" in a JSON body.
        params.put("ids",beanList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Call<CommonResponse<List<WorkSheetDetail>>> call = HttpHelper.getWorkSheetService().queryWorkSheetDetail(CommonUtils.getAuthorization(),body);
        Response<CommonResponse<List<WorkSheetDetail>>> responseResponse = null;
        try{
            // On IOException the response stays null, which the next check handles as a failed
            // batch.
            responseResponse = call.execute();
        }catch (IOException e){
            e.printStackTrace();
        }
        // 成功的情况
        if(responseResponse!=null && responseResponse.code()==200){
            CommonResponse<List<WorkSheetDetail>> commonResponse;
            commonResponse = responseResponse.body();
            // A 200 reply with no body or no data leaves code, successCount and failCount at zero.
            if(commonResponse!=null && commonResponse.getData()!=null){
                List<WorkSheetDetail> detailList = commonResponse.getData();
                // 调用数据库， 数据批量入库
                DatabaseRepository.getInstance().saveWorkSheetDeatilList(detailList);
                // 设置当前批次成功的状态
                taskResult.code=1;
                // The success count is the number of details returned, not the number of beans
                // sent, so the two can differ.
                taskResult.successCount=detailList.size();
            }
        }else {
            // 设置当前批次的失败状态
            taskResult.code=0;
            // Every bean in the batch is counted as failed when the request throws or returns a
            // status other than 200.
            taskResult.failCount=beanList.size();
        }
        return taskResult;
    }

    public static class TaskResult{
        public int code;
        public int  successCount;
        public int failCount;
    }

}
