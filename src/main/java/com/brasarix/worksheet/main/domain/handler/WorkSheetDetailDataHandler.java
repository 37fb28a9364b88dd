/*
 * Fetches and stores work sheet details for a list of work sheets by cutting the list into batches
 * of two and running one WorkSheetDeatilSaveTask per batch on a cached thread pool. A single
 * coordinator thread submits the batches, waits on each Future in order, adds up the success
 * counts and posts a ResultState to the caller's LiveData when it starts and when it finishes. The
 * shared handler is reached through getInstance. Because its pool is shut down at the end of each
 * run, the next run creates a new pool. The static subList helper is also used elsewhere to batch
 * uploads.
 */
package com.brasarix.worksheet.main.domain.handler;

import android.os.Build;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.ixlario.app.library.base.utils.LogUtil;

/**
 *  工单详情数据处理
 */
public class WorkSheetDetailDataHandler {


    /**
     * 每批的工单数
     */
    private static final int   BATCH_SIZE =2;
    /**
     * 成功获取详情的数量
     */
    private int count;

    /**
     *  请求单个 批次工单任务执行结果
     */
    List<Future<WorkSheetDeatilSaveTask.TaskResult>> resultList = new ArrayList<>();


    /**
     *  待处理的工单id参数集合
     */
    List<WorkSheetBean> workSheetNotInDb = null;

    /**
     * 线程池
     */
    private  ExecutorService executorService = Executors.newCachedThreadPool();


    /**
     * 获取静态内部类实例
     * @return
     */
    public static WorkSheetDetailDataHandler getInstance(){
        // The holder class is loaded on first use, so the instance is created once, on first
        // access.
        return LazyHolder.instance;
    }


    /**
     * 分批集合
     * @param oriList
     * @param cutNum
     * @return
     * @param <T>
     */
    public static <T>  List<List<T>> subList(List<T> oriList, final int cutNum) {
        //结果集合
        List<List<T>> resutlList = new ArrayList<List<T>>();
        //list子集合
        List<T> subList = null;
        // A zero or negative size returns the whole list as a single batch.
        if(cutNum<=0){resutlList.add(oriList);return resutlList;}
        //源集合的size
        int len = oriList.size();
        //组数
        int pieces = oriList.size()/cutNum+1;
        for(int i=0; i<pieces; i++){
            subList = new ArrayList<T>();
            for(int j=i*cutNum; j<(i+1)*cutNum; j++){
                if( j < len)
                    subList.add(oriList.get(j));
            }
            resutlList.add(subList);
        }
        //当每cutNum项取值完毕后，判断是否刚好取完，如不满足，则将该list从resutlList中删除
        if(resutlList.get(resutlList.size()-1).size()==0){
            resutlList.remove(resutlList.size()-1);
        }
        return resutlList;
    }




    /**
     * 开始提取并保存工单详情数据
     * @param workSheets
     * @param resultLiveData
     */
    public void startGetAndSaveWorkSheetDetail(List<WorkSheetBean> workSheets,UnPeekLiveData<ResultState> resultLiveData ){

        ResultState resultState = new ResultState();

        // A null or empty input finishes at once with state 1 and a count of zero, and no thread
        // is started.
        if(workSheets==null || workSheets.size()==0){
            LogUtil.d("没有新增需要更新的工单id和详情");
            resultState.isCommplete=true;
            resultState.handlelSum=0;
            resultState.state=1;
            resultLiveData.postValue(resultState);
            return;
        }
        // count is reset for each run because the instance is shared.
        count = 0;
        //在单独线程中分批提交任务并等待结果
        ExecutorService batchExecutor = Executors.newSingleThreadExecutor();
        batchExecutor.execute(() -> {

                // The previous run shut the pool down in its finally block, so it is replaced,
                // together with the list of Futures, before new batches are submitted.
                if(executorService.isShutdown()){
                    executorService = Executors.newCachedThreadPool();
                    resultList = new ArrayList<>();
                }

            this.workSheetNotInDb =workSheets;
            resultState.isCommplete=false;
            resultState.handlelSum=workSheetNotInDb.size();
            resultState.state=0;
            // The first post, with state 0 and isCommplete false, reports the run as started along
            // with the total number of work sheets.
            resultLiveData.postValue(resultState);
            //大于2时 才分批 否则 整体作为一批
            List<List<WorkSheetBean>> paginationData ;
            // Lists of two or fewer go out as a single batch. Larger lists are split into batches
            // of two by either helper.
            if(workSheetNotInDb.size()>BATCH_SIZE){
                //sdk版本 24之上 用stream 否则用自写的tool类
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    paginationData =(splitToPieces(workSheetNotInDb,BATCH_SIZE));
                } else {
                    paginationData = subList(workSheetNotInDb,BATCH_SIZE);
                }
            }else{
                paginationData = new ArrayList<>();
                paginationData.add(workSheetNotInDb);
            }
            for(int i=0;i<paginationData.size();i++){
                List<WorkSheetBean> workSheetList = paginationData.get(i);
                if(!executorService.isShutdown()){
                    Future<WorkSheetDeatilSaveTask.TaskResult> future =executorService.submit(new WorkSheetDeatilSaveTask(workSheetList));
                    resultList.add(future);
                }
            }
            try{
                Iterator<Future<WorkSheetDeatilSaveTask.TaskResult>> iterator = resultList.iterator();
                while(iterator.hasNext()){
                    // Futures are awaited in submit order, and each is removed once its result is
                    // counted. An exception from get stops the loop and sets state 2.
                    calCount(iterator.next().get());
                    iterator.remove();
                }
            }catch (Exception e){
                e.printStackTrace();
                resultState.state=2;
            }finally {
                if(executorService!=null){
                    // Shutting the pool down lets running tasks finish but takes no new
                    // submissions. That is why the next run checks isShutdown and builds a new
                    // pool.
                    executorService.shutdown();
                }
            }
            LogUtil.d("共计执行批次数"+paginationData.size()+",成功获取的ids数："+count);
            // Example: 5 work sheets in batches of 2, 2 and 1; if the middle batch fails, count is
            // 3, so failCount is 2 and state is 2. State 1 needs count to equal the input size
            // exactly.
            if(workSheetNotInDb.size()==count){
                resultState.state=1;
            }else{
                resultState.failCount= workSheetNotInDb.size()-count;
                resultState.state=2;
            }
            resultState.isCommplete=true;
            resultLiveData.postValue(resultState);
        });
        // The coordinator's executor is shut down right after the one task is queued, so its
        // thread ends when that task finishes.
        batchExecutor.shutdown();
    }


    /**
     * 回收各任务执行结果 计算成功的数量
     * @param taskResult
     */
    private void calCount(WorkSheetDeatilSaveTask.TaskResult taskResult){
            // The lock is the handler itself, so additions to count do not overlap with other code
            // that locks it.
            synchronized (this){
                count+=taskResult.successCount;
            }
    }


    /**
     *  安卓24及以上 用stream分批集合
     * @param list
     * @param pageSize
     * @param <T>
     * @return
     */
    private <T>  List<List<T>>  splitToPieces(Collection<T> list, int pageSize) {
        if (list == null || list.size() == 0) {
            return new ArrayList<>(0);
        }
        List<List<T>> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i += pageSize) {
            // Each batch skips i elements from the start of the stream, so 5 items with page size
            // 2 give batches starting at 0, 2 and 4.
            lists.add(list.stream().skip(i).limit(pageSize).collect(Collectors.toList()));
        }
        return lists;
    }





    /**
     * 静态内部类 懒汉式 单例模式
     */

    private static class LazyHolder {
        private static final WorkSheetDetailDataHandler instance = new WorkSheetDetailDataHandler();
    }


    /**
     * 执行数据状态封装
     */
    public static class ResultState{
        public boolean isCommplete;//执行完毕
        public int handlelSum;//处理总数
        public int failCount;//失败数
        /**
         * 0 while running, 1 when every work sheet's details were saved or there was nothing to
         * do, 2 after an exception or a shortfall.
         */
        public  int state;
    }





}
