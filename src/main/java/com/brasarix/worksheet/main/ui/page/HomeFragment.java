/*
 * Drives the home page for work sheets: on view creation, on the refresh icon and on
 * pull-to-refresh it checks connectivity, stamps an update time, starts uploads and asks the view
 * models for pending data, suspend count, user access and popups. Results come back through
 * observers that chain together: order ids lead to a detail fetch reported into detailResState,
 * and a completed report reloads the base data and the local lists. Counts for the two sheet kinds
 * are read from the database on a background thread by LoadDataRunnable into mySheetsDataVM. State
 * is shared through fragment-, activity- and application-scope view models, so initViewModel must
 * run before getDataBindingConfig and initViews.
 */
package com.brasarix.worksheet.main.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.databinding.MainFragmentHomeBinding;
import com.brasarix.worksheet.main.domain.handler.WorkSheetDetailDataHandler;
import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.HomeDataViewModel;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import me.jessyan.autosize.AutoSizeConfig;

import org.ixlario.app.lib.common.data.bean.PopupsBean;
import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.lib.common.update.XUpdateManager;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.common.utils.ConfigUtils;
import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.data.bean.PermissionBean;
import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.NetworkUtils;
import org.ixlario.app.library.base.utils.StringUtils;
import org.ixlario.app.library.base.utils.ToastUtils;
import org.json.JSONObject;

/**
 * 工单总览   首页数据
 */
public class HomeFragment extends BaseFragment {
    //工单总览页数据
    public HomeDataViewModel mState;
    //我的工单数据展示页
    public MySheetsDataViewModel mySheetsDataVM;

    /**
     * Assigned in initViews; the observers that touch it are registered there too, so it is set
     * before any of them can fire.
     */
    private MainFragmentHomeBinding mBinding;
    /**
     * Created lazily in updateMyWokeSheetData and reused for every later run.
     */
    public LoadDataRunnable localDataRun;
    /**
     * Activity-scope state shared with other pages: the request object, the loading flag, the
     * local lists and detailResState.
     */
    public MainActivityViewModel mActivityScopeState;

    /**
     * Application-scope model; supplies the current user's name for the welcome text.
     */
    CommonViewModel commonViewModel;

    @Override
    protected void initViewModel() {
        AutoSizeConfig.getInstance().setCustomFragment(true);
        mState = getFragmentScopeViewModel(HomeDataViewModel.class);
        mySheetsDataVM = getFragmentScopeViewModel(MySheetsDataViewModel.class);
        mActivityScopeState = getActivityScopeViewModel(MainActivityViewModel.class);
        commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Passes mState as the layout's vm variable, so it must already be set by initViewModel,
        // or the binding would receive null.
        return new DataBindingConfig(R.layout.main_fragment_home, BR.vm, mState)
                .addBindingParam(BR.mySheetsDataVM, mySheetsDataVM)
                .addBindingParam(BR.onSrlRefresh, new OnSrlRefreshListener());
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The cast matches main_fragment_home, the layout named in getDataBindingConfig.
        mBinding = (MainFragmentHomeBinding) getBinding();
        mBinding.setEventHandler(new EventHandlerListener());

        // The order-id response starts the rest of the load chain.
        mActivityScopeState.workSheetRequst.getOrderIds().observe(this, orderIds -> {
            // Counts are reloaded before the null check, so the UI refreshes even when the id
            // request failed.
            updateMyWokeSheetData();   //无论是没工单或者异常情况下，都更新下ui

            // A null list means no ids came back: show what the database holds, stop both progress
            // flags, and return without starting a detail fetch.
            if (orderIds == null) {
                //从数据库中查询数据
                mActivityScopeState.normalWorkSheetLocalList.setValue(DatabaseRepository.getInstance().getNormalWorkSheetList(false));
                mActivityScopeState.branchWorkSheetLocalList.setValue(DatabaseRepository.getInstance().getOpenWorkSheetList(false));
                mState.refreshStatus.setValue(false);
                mActivityScopeState.isLoading.setValue(false);
                return;
            }

            // The ids already stored are captured before the detail fetch begins.
            mActivityScopeState.mWorkSheetIds.setValue(DatabaseRepository.getInstance().getWorkSheetIds());   //缓存数据库中的数据的订单id数据

            //请求工单详情的id，并且缓存在数据库中
            WorkSheetDetailDataHandler.getInstance().startGetAndSaveWorkSheetDetail(orderIds, mActivityScopeState.detailResState);
        });

        // This receives progress reports from the detail handler; only a report with isCommplete
        // set triggers a reload.
        mActivityScopeState.detailResState.observe(this, detailResState -> {

            if (detailResState.isCommplete) {
                // State 1 is logged as success and any other value as failure; both go on to
                // reload.
                if (detailResState.state == 1) {
                    LogUtil.d("MySheetDataFragment:更新id详情任务结束,状态：成功，共计数量：" + detailResState.handlelSum);
                } else {
                    LogUtil.d("MySheetDataFragment:更新id详情任务结束，状态：失败，共计数量：" + detailResState.handlelSum);
                }
                // Re-reads update_time and the welcome text, and queues another count reload.
                initBaseData();

                // The database is read off the main thread, which is why postValue is used here
                // rather than setValue.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        mActivityScopeState.normalWorkSheetLocalList.postValue(DatabaseRepository.getInstance().getNormalWorkSheetList(false));
                        mActivityScopeState.isLoading.postValue(false);
                    }
                });
            }

            // Every report, complete or not, clears the refresh indicator one second later on the
            // main looper.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                mState.refreshStatus.setValue(false);
            }, 1000);

        });

        // A true upload result requests order ids again, which re-enters the order-id observer
        // above; false does nothing.
        mActivityScopeState.workSheetRequst.upTaskIsFinished.observe(this, vaule -> {
            //上传任务回调，如果返回成功，就再请求订单数据
            if (vaule) {
                mActivityScopeState.workSheetRequst.requestOrderIds();
            }
        });

        //监听后台工单上传结果
        mActivityScopeState.backWorkerSuccess.observe(this, workerSheetUpIsFinished -> {
            // Only a true result reloads the counts; false is ignored.
            if (workerSheetUpIsFinished) {
                updateMyWokeSheetData();
            }
        });

        // Sticky, so the latest access info arrives even if it was set before this registration;
        // the value itself is unused and only triggers a re-check of permissions.
        mActivityScopeState.workSheetRequst.accessInfo.observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String accessInfo) {

                List<PermissionBean> list = BaseApplication.appContext.getPermission("start");
                boolean hasWorkOrder = false;
                // A null or empty list leaves hasWorkOrder false, so the block below is hidden.
                if (null != list && list.size() > 0) {

                    for (PermissionBean it : list) {
                        String url = it.getResourceUrl();
                        // One leading slash is stripped, so both "/work-order" and "work-order"
                        // match.
                        if (url.startsWith("/")) {
                            url = url.replaceFirst("/", "");
                        }
                        if ("work-order".equals(url)) {
                            hasWorkOrder = true;
                            break;
                        }
                    }
                }

                // The loop stops at the first match; without one the view is GONE.
                mBinding.slServiceWorkOrder.setVisibility(hasWorkOrder ? View.VISIBLE : View.GONE);
            }
        });

        mState.popupsInfoStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Empty results are ignored, so nothing is parsed or shown.
                if (StringUtils.isEmpty(result)) {
                    return;
                }

                String code = null;
                PopupsBean popupsBean = null;

                // Parse errors are caught and only printed; if the code could not be read it stays
                // null and neither branch below runs.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");

                    JSONObject content = jsonObject.optJSONObject("data");
                    if (content != null) {
                        //取json数据的对象
                        String jsonStr = content.toString();
                        popupsBean = (PopupsBean) JsonUtil.stringToObject(jsonStr, PopupsBean.class);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On 200 the config is stored first, then ConfigUtils decides which item, if any,
                // to show.
                if ("200".equals(code)) {
                    ConfigUtils.setPopupConfig(popupsBean);
                    PopupsBean.PopupsBeanItem popupBean = ConfigUtils.getPopupsBean();
                    if (popupBean != null) {
                        showPopup(popupBean);
                    }
                } else if ("403".equals(code)) {
                    //退出登录
                    boolean isFirstLaunch = LocalPrefUtils.getInstance().getBool("is_first_launch", true);
                    boolean isConfirm = LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm");
                    // Every preference is cleared, and the two flags read just above are written
                    // back, so only they survive the logout.
                    LocalPrefUtils.getInstance().clear();
                    LocalPrefUtils.getInstance().saveBool("is_first_launch", isFirstLaunch);
                    LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", isConfirm);
                    // Local work-sheet data is wiped before the logout request.
                    DatabaseRepository.getInstance().clearAllData();
                    WorkSheetRequst.getInstance().userLogout();
                }
            }
        });

        // Sticky, so a false value set while offline still shows the toast once this page observes
        // it; true stays silent.
        mActivityScopeState.workSheetRequst.networkConnected.observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean netAvail) {
                if (!netAvail) {
                    ToastUtils.toastShort(requireActivity(), "当前网络不可用,请稍后再试");
                }
            }
        });

        // The list only supports pull-to-refresh, not paging.
        mBinding.srlData.setEnableLoadMore(false);

        //延迟升级弹窗
        if (SPUtils.getInstance().getBoolean("checkUpdate", false)) {
            // The flag is reset before the update check, so one stored true triggers exactly one
            // check.
            SPUtils.getInstance().put("checkUpdate", false, true);
            XUpdateManager.update(getActivity());
        }

    }

    /**
     * Returns early when the item or its URL list is empty; only the first URL is displayed.
     */
    public void showPopup(PopupsBean.PopupsBeanItem popupBean){

        if(ObjectUtils.isEmpty(popupBean) || ObjectUtils.isEmpty(popupBean.getUrls())){
            return;
        }

        Glide.with(HomeFragment.this).load(popupBean.getUrls().get(0));

        // Not cancelable, so the dialog closes only through the close button or a tap on the
        // image.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.main_layout_home_popup) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View btnClose = v.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(view -> dialog.dismiss());
                ImageView ivAd = v.findViewById(R.id.iv_ad);


                // The image is center-cropped with 35dp rounded corners.
                Glide.with(getActivity()).load(popupBean.getUrls().get(0)).centerCrop()
                        .apply(new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(35))))
                        .into(ivAd);

                // The dialog closes first; an empty typeUrl stops there. Otherwise token and
                // source are appended with "&", so typeUrl must already carry a query, e.g.
                // "page?id=1" becomes "page?id=1&token=T&from=app".
                ivAd.setOnClickListener(v1 -> {
                    dialog.dismiss();

                    if(StringUtils.isEmpty(popupBean.getTypeUrl())){
                        return;
                    }

                    ARouter.getInstance().build("/app/bd_webview")
                            .withString("url", popupBean.getTypeUrl() + "&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                            .navigation();
                });
            }

        }).setCancelable(false).setMaskColor(getResources().getColor(R.color.main_dialog_mask));

        // The popup time is recorded only when popupsNumber equals "01"; any other value leaves it
        // unchanged.
        if ("01".equals(popupBean.getPopupsNumber())) {
            ConfigUtils.setPopupTime();
        }
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();
        // Reads the value startLoadWordSheetData stores, so a reload shows the time of the last
        // online load.
        String updateTime = SPStaticUtils.getString("update_time");
        mState.updteTime.setValue(updateTime);
        // The greeting and the user name are joined with a full-width comma.
        mState.welcomeStr.setValue(CommonUtils.getWelcomeByTime() + "，" + commonViewModel.getUser().userName);
        updateMyWokeSheetData();//从数据库中更新界面数据
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, not just the first.
        startLoadWordSheetData();

    }

    /**
     * 开始请求网络工单数据
     */
    private void startLoadWordSheetData() {
        // When offline only networkConnected is set to false, which makes its observer toast; no
        // progress flag is raised.
        if (NetworkUtils.isConnected()) {
            // The current time is formatted as yyyyMMddHHmm and written to both preferences and
            // state.
            String updateTime = DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmm);
            SPStaticUtils.put("update_time", updateTime);
            mState.updteTime.setValue(updateTime);
            mActivityScopeState.workSheetRequst.networkConnected.setValue(true);
            // Both flags are cleared later by the order-id observer's null branch or by the
            // detailResState handling.
            mState.refreshStatus.setValue(true);
            mActivityScopeState.isLoading.setValue(true);
            // Completion of this upload arrives through upTaskIsFinished, which then requests
            // order ids.
            mActivityScopeState.workSheetRequst.asyncUploadWorkTaskAndPhotos();
            getPendingOrderData();

            getCurUserSuspendCount();

            mActivityScopeState.workSheetRequst.requestUserAccess();

            mState.getPopupsByOrg();
        } else {
            mActivityScopeState.workSheetRequst.networkConnected.setValue(false);
        }
    }

    /**
     * 获取待处理订单数据
     */
    private void getPendingOrderData() {
        // Marks the page as refreshing before asking mState for pending data.
        mState.refreshStatus.setValue(true);
        mState.getPendingData();
    }

    /**
     * 挂起中的工单数量
     */
    private void getCurUserSuspendCount() {
        mState.getCurUserSuspendCount();
    }

    /**
     * Bound into the layout through BR.onSrlRefresh rather than set in code.
     */
    public class OnSrlRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            Log.d("MySheetDataFragment", "--onRefresh--");
            startLoadWordSheetData();
            // The header is closed at once while loading goes on; progress is shown through
            // refreshStatus instead.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Queries kind 1 into the normal info and kind 2 into the open info, using post methods
     * because it runs on a worker thread.
     */
    public class LoadDataRunnable implements Runnable {

        @Override
        public void run() {
            LogUtil.d("执行查询标准和开口工单的有效信息---");
            mySheetsDataVM.postNormalWorkInfo(DatabaseRepository.getInstance().getWorkInfo(1));
            mySheetsDataVM.postOpenWorkInfo(DatabaseRepository.getInstance().getWorkInfo(2));
        }

    }

    /**
     * Called from onResume, initBaseData and the order-id and upload observers; each call hands
     * the shared runnable to a new single-thread executor.
     */
    public void updateMyWokeSheetData() {

        if (localDataRun == null) {
            localDataRun = new LoadDataRunnable();
        }
        Executors.newSingleThreadExecutor().execute(localDataRun);

    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.i("---onResume---");
        // Reloads the counts on every resume, so data changed on other pages shows on return.
        updateMyWokeSheetData();
    }


    /**
     * Set on the binding in initViews; onClick dispatches by view id.
     */
    public class EventHandlerListener {
        public void onClick(View view) {
            if (view.getId() == R.id.iv_refresh) {
                startLoadWordSheetData();
            } else if (view.getId() == R.id.tab_normal_work_sheet) {
                mState.curSelectOrder.setValue(HomeDataViewModel.TAB_COMMON_ORDER);
            } else if (view.getId() == R.id.tab_open_work_sheet) {
                mState.curSelectOrder.setValue(HomeDataViewModel.TAB_OPEN_ORDER);
            }else if(view.getId() == R.id.ll_all){
                // Each status tile opens the bundled web page through the bd_webview route,
                // passing its statusCode, the access token and the source.
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/pending?statusCode=0&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }else if(view.getId() == R.id.ll_wait_check){
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/pending?statusCode=1&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }else if(view.getId() == R.id.ll_wait_distribution){
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/pending?statusCode=2&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }else if(view.getId() == R.id.ll_following_up){
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/pending?statusCode=3&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }else if(view.getId() == R.id.ll_wait_acceptance){
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/pending?statusCode=5&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }else if(view.getId() == R.id.ll_wait_reply){
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/pending?statusCode=4&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }else if(view.getId() == R.id.ll_suspend_order){
                // The suspended tile opens the rest-order page with the same token and source
                // parameters.
                ARouter.getInstance().build("/app/bd_webview")
                        .withString("url", "file:///android_asset/dist/index.html#/rest-order" + "?token=" + CommonUtils.getAccessDataToken() + "&from=app")
                        .navigation();
            }
        }

        //跳转到工单详情，标准和开口
        public void jumpToOrder() {
            // Type 0 opens the common tab's detail and type 1 the open tab's; any other selected
            // value navigates nowhere.
            if (mState.curSelectOrder.getValue() == HomeDataViewModel.TAB_COMMON_ORDER) {
                ARouter.getInstance().build("/Main/worksheetDetail").withInt("type", 0).withString("title", "标准工单")
                        .navigation();
            } else if (mState.curSelectOrder.getValue() == HomeDataViewModel.TAB_OPEN_ORDER) {
                ARouter.getInstance().build("/Main/worksheetDetail").withInt("type", 1).withString("title", "开口工单")
                        .navigation();
            }
        }

    }


}
