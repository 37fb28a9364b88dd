/*
 * Shows worksheet statistics read from the local database and runs a sync cycle with the server
 * when the view is created, the update button is clicked or pull-to-refresh fires. The cycle is a
 * chain of LiveData observers on the activity-scoped view model: tasks and photos are uploaded,
 * then order ids are requested, then details for those ids are fetched and saved. After that, the
 * counts, the stored update time and the local lists are refreshed. uploadDataStatus is shared
 * state: while it is 1 no new cycle starts, and it becomes 2 once the upload finishes. Counts are
 * always read on a worker thread and posted back to mState.
 */
package com.brasarix.worksheet.main.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.domain.handler.WorkSheetDetailDataHandler;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel;

import dev.utils.app.share.SharedUtils;

import java.util.Date;
import java.util.concurrent.Executors;

import me.jessyan.autosize.AutoSizeConfig;

import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.NetworkUtils;
import org.ixlario.app.library.base.utils.ToastUtils;

/**
 * 工作表统计信息的Fragment
 */
public class MySheetDataFragment extends BaseFragment {

    /**
     * Created on first use in updateMyWokeSheetData and reused for every later reload.
     */
    LoadDataRunnable localDataRun;
    /**
     * Fragment 级 ViewModel
     */
    public MySheetsDataViewModel mState;

    /**
     * Activity 级 ViewModel
     */
    MainActivityViewModel mActivityScopeState;

    @Override
    protected void initViewModel() {
        AutoSizeConfig.getInstance().setCustomFragment(true);
        mState = getFragmentScopeViewModel(MySheetsDataViewModel.class);
        mActivityScopeState = getActivityScopeViewModel(MainActivityViewModel.class);
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();
        // Shows the last sync time kept in shared preferences under "update_time", which is
        // rewritten each time a detail fetch completes.
        mState.updteTime.setValue(SharedUtils.getString("update_time"));
        updateMyWokeSheetData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds mState as vm and hands the layout a click handler and a refresh handler, both of
        // which start the same sync cycle.
        return new DataBindingConfig(R.layout.main_fragment_my_sheet_data,
                BR.vm, mState)
                .addBindingParam(BR.onUpdateClick, new OnUpdateIvClick())
                .addBindingParam(BR.onSrlRefresh, new OnSrlRefreshListener())
                ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every view creation tries a sync; if an upload is already marked 1, the call only logs.
        super.onViewCreated(view, savedInstanceState);
        //开始同步服务器待办
        startLoadWordSheetData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        /*
         * 工单任务处理结果
         */
        mActivityScopeState.workSheetRequst.getOrderIds().observe(this, orderIds -> {
            // Counts are reloaded for every result, null included.
            updateMyWokeSheetData();
            // A null result gets no detail fetch; instead the lists are filled from the database
            // and both loading flags are cleared.
            if (orderIds != null) {
                mActivityScopeState.mWorkSheetIds.setValue(DatabaseRepository.getInstance().getWorkSheetIds());
                //请求批量工单信息...
                WorkSheetDetailDataHandler.getInstance().startGetAndSaveWorkSheetDetail(orderIds,
                        mActivityScopeState.detailResState);
            } else {
                //查询本地有效数据...
                mActivityScopeState.normalWorkSheetLocalList
                        .setValue(DatabaseRepository.getInstance().
                                getNormalWorkSheetList(false));
                mActivityScopeState.branchWorkSheetLocalList
                        .setValue(DatabaseRepository.getInstance().
                                getOpenWorkSheetList(false));

                mState.refreshStatus.setValue(false);
                //清理list的通知标记
                mActivityScopeState.isLoading.setValue(false);
            }
        });

        // Runs for every detail result, complete or not; each one hides the refresh indicator one
        // second later.
        mActivityScopeState.detailResState.observe(this, resultState -> {
            // Only a completed result updates the counts, the stored time and the normal list.
            if (resultState.isCommplete) {
                if (resultState.state == 1) {
                    LogUtil.d("MySheetDataFragment:更新id详情任务结束,状态：成功，共计数量：" +
                            resultState.handlelSum);
                } else {
                    LogUtil.d("MySheetDataFragment:更新id详情任务结束，状态：失败，共计数量：" + resultState.handlelSum);
                }
                //更新代办数据统计面板
                MySheetDataFragment.this.initBaseData();
                String currentDate = DateTimeUtils.dateToString(new Date(),
                        DateTimeUtils.EnumDateFmt.yyyyMMddHHmm);
                // Stored with the yyyyMMddHHmm pattern so the next initBaseData can show it.
                SharedUtils.put("update_time", currentDate);
                mState.updteTime.setValue(currentDate);
                //更新批量工单数据
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The database read runs off the main thread, so postValue is used rather
                        // than setValue.
                        mActivityScopeState.normalWorkSheetLocalList.postValue(DatabaseRepository.getInstance().
                                getNormalWorkSheetList(false));
                        mActivityScopeState.isLoading.postValue(false);
                    }
                });
            }
            //设置loading面板消失
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> mState.refreshStatus.setValue(false),
                    1000);
        });
        /*
         * 工单任务上传完成
         */
        mActivityScopeState.workSheetRequst.upTaskIsFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinished) {
                // True means the upload step finished; the order id request it starts delivers its
                // result to the getOrderIds observer above, and setting 2 lets a later click or
                // refresh start a new cycle.
                if (isFinished) {
                    /*
                     * 获取工单任务列表
                     * */
                    mActivityScopeState.workSheetRequst.requestOrderIds();
                    mActivityScopeState.uploadDataStatus.setValue(2);
                }

            }
        });

        /*
         * 上传任务完成
         */
        mActivityScopeState.backWorkerSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After the background upload reports success, only the local counts are reloaded
                // and no server request is made.
                if (aBoolean) {
                    updateMyWokeSheetData();
                }
            }
        });
        /*
         * 网络监听
         * */
        mActivityScopeState.workSheetRequst.networkConnected.observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean currentNetState) {
                // Only a false value shows a toast; true is ignored here.
                if (!currentNetState) {
                    ToastUtils.toastShort(requireActivity(), "当前网络不可用,请稍后再试");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("---onResume---");
        // Counts are refreshed on every resume, not only when the view is first set up.
        updateMyWokeSheetData();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("---onPause---");
    }

    public void updateMyWokeSheetData() {
        // The same runnable is submitted each time, but each call gets its own new single-thread
        // executor, so calls made close together can run their queries at the same time.
        if (localDataRun == null) {
            localDataRun = new LoadDataRunnable();
        }
        Executors.newSingleThreadExecutor().execute(localDataRun);
    }

    /**
     * 处理工单任务数据获取流程
     */
    private void startLoadWordSheetData() {
        LogUtil.d("MySheetDataFragment:refreshStatus=" +
                mState.refreshStatus.getValue() +
                "\nmActivityScopeState.uploadDataStatus.getValue()=" +
                mActivityScopeState.uploadDataStatus.getValue());
        /*
         * 判断网络状态后再发起请求，幂等性处理
         * */
        if (NetworkUtils.isConnected() && mActivityScopeState.uploadDataStatus.getValue() != 1) {
            //网络连接标记可用
            mActivityScopeState.workSheetRequst.networkConnected.setValue(true);

            //开始刷新
            mState.refreshStatus.setValue(true);
            // The guard above lets a cycle start only when the network is connected and
            // uploadDataStatus is not 1.
            mActivityScopeState.isLoading.setValue(true);
            // Marking 1 sends later calls to the else branch until the upload observer sets 2 or a
            // lost network sets 0. For example, if update is tapped twice, the first tap sets 1
            // and schedules the upload, and the second sees 1 and only logs.
            mActivityScopeState.uploadDataStatus.setValue(1);
            //强制延迟3s
            new Handler().postDelayed(new Runnable() {
                // The upload starts after the three-second delay; its completion arrives through
                // upTaskIsFinished.
                @Override
                public void run() {
                    //上传修改工单列表处理
                    mActivityScopeState.workSheetRequst.asyncUploadWorkTaskAndPhotos();
                }
            }, 3 * 1000);
        } else {
            LogUtil.d("请等待网络或者服务结束再操作...");
            // Reached when there is no network or when an upload is already marked 1; only a
            // missing network sets the status back to 0.
            if (!NetworkUtils.isConnected()) {
                mActivityScopeState.uploadDataStatus.setValue(0);
                //网络连接标记不可用
                mActivityScopeState.workSheetRequst.networkConnected.setValue(false);
            }
        }
    }

    /**
     * 后台线程
     */
    public class LoadDataRunnable implements Runnable {

        @Override
        public void run() {
            LogUtil.d("执行查询标准和开口工单的有效信息---");
            // Type codes 1 and 2 give the normal and open summaries; they are posted because this
            // runs on a worker thread.
            mState.postNormalWorkInfo(DatabaseRepository.getInstance().getWorkInfo(1));
            mState.postOpenWorkInfo(DatabaseRepository.getInstance().getWorkInfo(2));
        }
    }

    public class OnUpdateIvClick implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Takes the same path as pull-to-refresh, so it is ignored while an upload is marked
            // 1.
            startLoadWordSheetData();
        }
    }

    public class OnSrlRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            Log.d("MySheetDataFragment", "--onRefresh--");
            startLoadWordSheetData();
            // The refresh header closes at once; the sync's progress is tracked separately by
            // refreshStatus.
            refreshLayout.finishRefresh();
        }
    }
}
