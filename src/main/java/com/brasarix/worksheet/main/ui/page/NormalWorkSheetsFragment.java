/*
 * Shows the current user's normal work sheets from the local database and lets the user narrow
 * them by text search, a filter dialog or a scanned code. Database reads run on new single-thread
 * executors and reach the UI through LiveData posts. LoadDataRunable2 fills the activity-scope
 * cache normalWorkSheetLocalList; its observers rebuild the filter options and, when nothing is
 * filtered, start LoadDataRunnable, which writes the fragment-scope list directly. Search and
 * filter read the cache and set isScreened, which stops resume, pull-to-refresh and cache updates
 * from overwriting their result. isScanBack, set when a scan result arrives, stops the next resume
 * from reloading over the scan result.
 */
package com.brasarix.worksheet.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.AssetObj;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter;
import com.brasarix.worksheet.main.ui.adapter.SearchHeader;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM;
import com.brasarix.worksheet.main.ui.view.CustomScreenDialog;
import com.brasarix.worksheet.main.utils.CommonDialogUtil;
import com.brasarix.worksheet.main.utils.MainLocalUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.StringUtils;
import org.ixlario.app.library.base.utils.ToastUtils;

/**
 * Most work runs on the main thread, except the two runnables, which read the database on executor
 * threads and only post results back.
 */
public class NormalWorkSheetsFragment extends BaseFragment {
    /**
     * Fragment-scope state: the displayed list plus the isScreened and isScanBack flags that
     * decide whether a reload may replace that list.
     */
    private NormalWorkSheetsVM mState;
    /**
     * Activity-scope state, read here for its isLoading flag and the cached sheet list that search
     * and filter work on.
     */
    private MainActivityViewModel mActivityScopeState;
    /**
     * True from onResume until onPause.
     */
    public boolean isVisible;
    private NormalWorkSheetListAdapter mListAdapter;
    private SearchHeader searchHeader;
    /**
     * Created only in onResume while loading is in progress; the isLoading observer only shows or
     * dismisses an existing instance.
     */
    private MaterialDialog loadingDialog;
    /**
     * Request codes that onActivityResult uses to tell a scan result from a detail-page result.
     */
    static final int REQUEST_CODE_SCAN = 1999;
    static final int REQUEST_CODE_DETAIL = 2000;

    @Override
    protected void initViewModel() {
        mActivityScopeState = getActivityScopeViewModel(MainActivityViewModel.class);
        mState = getFragmentScopeViewModel(NormalWorkSheetsVM.class);
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();
        // The observer never creates a dialog, so no dialog appears until onResume has seen
        // loading in progress once.
        mActivityScopeState.isLoading.observe(this, isLoading -> {
            if (!isLoading && loadingDialog != null) {
                LogUtil.d("首页已加载完毕，关闭提示框");
                loadingDialog.dismiss();
            }
            if (isLoading && loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });
        // While a search or filter result is shown, a cache change does not reload, so that result
        // stays on screen.
        mActivityScopeState.normalWorkSheetLocalList.observe(this, normalWorkSheetList -> {//本地工单数据变化时，需要刷新当前页面
            if (!mState.isScreened.getValue()) loadNormalWorkSheets();
        });
        //缓存观察者
        mActivityScopeState.normalWorkSheetLocalList.observe(this, new Observer<List<WorkSheetDetail>>() {
            @Override
            public void onChanged(List<WorkSheetDetail> detailList) {
                LogUtil.d("normalWorkSheetLocalList.ThreadName=" + Thread.currentThread().getName());
                setScreenData(detailList);
            }
        });
        // getDataBindingConfig passes searchHeader and mListAdapter as binding params, so it would
        // pass null if it ran before these are created here.
        initScreenData();
        mListAdapter = new NormalWorkSheetListAdapter(getActivity());
        // Tapping a row opens its detail page for a result, which onActivityResult handles to drop
        // a finished sheet.
        mListAdapter.setOnItemClickListener((view, detail, position) -> openDetail(detail));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds both state holders, the adapter, the search header and new refresh and FAB handler
        // instances to the layout.
        return new DataBindingConfig(R.layout.main_fragment_normalworksheet, BR.vm, mState)
                .addBindingParam(BR.mainVm, mActivityScopeState)
                .addBindingParam(BR.mListAdapter, mListAdapter)
                .addBindingParam(BR.searchHeader, searchHeader)
                .addBindingParam(BR.onRefreshListener, new OnNormalWorkSheetRefreshListener())
                .addBindingParam(BR.eventHandler, new EventHandler());
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        //显示加载框
        if (mActivityScopeState != null && mActivityScopeState.isLoading.getValue() != null) {
            if (mActivityScopeState.isLoading.getValue()) {
                LogUtil.d("首页正在加载...开始显示加载框");
                // A new dialog is created and replaces the field on each resume that happens
                // during loading; any earlier one is dismissed first.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The dialog kept here is the one the isLoading observer later dismisses when
                // loading ends.
                loadingDialog = CommonDialogUtil.showLoadingProgressDialog(requireActivity(), "正在更新数据，请稍等...");
            } else {
                LogUtil.d("首页已加载结束..关闭所有加载提示框");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
        //如果来自扫码回来的，不更新列表
        if (mState != null && !mState.isScreened.getValue() && !mState.isScanBack.getValue()) {
            initScreenLocalData();
            loadNormalWorkSheets();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Gives the state holder a reference back to this fragment.
        mState.normalWorkSheetsFragment=this;
    }

    //初始化筛选相关数据
    private void initScreenData() {
        // Starts filling the cache, which in turn fills the filter options through the cache
        // observer.
        initScreenLocalData();
        // The dialog is given mState so it can read the option lists that setScreenData stores
        // there.
        CustomScreenDialog screenDialog = new CustomScreenDialog(getActivity(), mState);
        searchHeader = new SearchHeader(v -> screenDialog.show());
        // Every change of the header's search text runs findNormalWorkSheetsBySearchText; an empty
        // text clears the search.
        searchHeader.searchText.observe(this, this::findNormalWorkSheetsBySearchText);
        // Keeps the header's filtered indicator in step with isScreened.
        mState.isScreened.observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean screened) {
                searchHeader.setScreened(screened);
            }
        });
        mState.normalWorkSheetList.observe(this, new Observer<List<WorkSheetDetail>>() {
            @Override
            public void onChanged(List<WorkSheetDetail> list) {
            }
        });
        //筛选弹出框按钮点击事件回调
        screenDialog.setOnClickBottomListener(new CustomScreenDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(List<String> siteNames, List<String> opPlanNames, String startDateStr, String endDateStr, List<String> types) {
                LogUtil.d("NormalWorkSheetsFragment:startDateStr=" + startDateStr + ",endDateStr=" + endDateStr);
                // Dialog selections go straight to the filter; empty selections there reset the
                // view.
                findNWSListBySelected(siteNames, opPlanNames, startDateStr, endDateStr, types);
            }
        });
    }

    //初始化本地数据
    private void initScreenLocalData() {
        // The same runnable instance is reused, but each call makes a new single-thread executor,
        // so two calls can run at the same time on different threads.
        if (dataRunable2 == null) {
            dataRunable2 = new LoadDataRunable2();
        }
        Executors.newSingleThreadExecutor().execute(dataRunable2);
    }

    /**
     * Builds three option lists. Site and plan options are the distinct non-empty names in
     * first-seen order, numbered from 0; for sites A, B, A, "" the result is (0, A) and (1, B).
     * Type options come from a resource array and do not depend on the data. A null list gives
     * empty site and plan options but still sets the type options.
     */
    private void setScreenData(List<WorkSheetDetail> normalWorkSheetList) {
        List<String> siteNames = new ArrayList<>();
        if (normalWorkSheetList != null) {
            for (WorkSheetDetail workSheetDetail : normalWorkSheetList) {
                if (!TextUtils.isEmpty(workSheetDetail.getSiteName()) && !siteNames.contains(workSheetDetail.getSiteName()))
                    siteNames.add(workSheetDetail.getSiteName());
            }
        }
        List<ProjectItem> siteItems = new ArrayList<>();
        for (int i = 0; i < siteNames.size(); i++) {
            siteItems.add(new ProjectItem(i, siteNames.get(i)));
        }
        mState.setSelectedProjectItems(siteItems);
        // The same list is cleared and reused to collect plan names.
        siteNames.clear();
        if (normalWorkSheetList != null) {
            for (WorkSheetDetail workSheetDetail : normalWorkSheetList) {
                if (!TextUtils.isEmpty(workSheetDetail.getOpPlanName()) && !siteNames.contains(workSheetDetail.getOpPlanName()))
                    siteNames.add(workSheetDetail.getOpPlanName());
            }
        }
        List<ProjectItem> opPlanItems = new ArrayList<>();
        for (int i = 0; i < siteNames.size(); i++) {
            opPlanItems.add(new ProjectItem(i, siteNames.get(i)));
        }
        mState.setSelectedPlanItems(opPlanItems);
        siteNames.clear();

        List<ProjectItem> depTypeItems = new ArrayList<>();
        String[] depTypeArray = getResources().getStringArray(R.array.main_dep_types);
        for (int i = 0; i < depTypeArray.length; i++) {
            depTypeItems.add(new ProjectItem(i, depTypeArray[i]));
        }
        mState.setSelectedDepTypeItem(depTypeItems);
    }


    //开始查询本地数据库(在有效时间内的)标准工单数据
    private LoadDataRunnable dataRunable;

    /**
     * Queries the database again instead of reading the cache; the result replaces the displayed
     * list.
     */
    private void loadNormalWorkSheets() {
        LogUtil.d("开始查询本地未完成的标准工单数据(在有效时间内)");
        if (dataRunable == null) {
            dataRunable = new LoadDataRunnable();
        }
        Executors.newSingleThreadExecutor().execute(dataRunable);
    }

    //查询数据线程
    public class LoadDataRunnable implements Runnable {
        /**
         * Runs on an executor thread, so it posts rather than sets; the result goes only to the
         * displayed list, not to the cache.
         */
        @Override
        public void run() {
            //查询本地数据库有没有当前登录用户的标准工单
            List<WorkSheetDetail> normalWorkSheetList = DatabaseRepository.getInstance().getNormalWorkSheetList(false, true);
            mState.postNormalWorkSheetList(normalWorkSheetList);
            // Clearing isScanBack lets the next onResume reload again.
            mState.isScanBack.postValue(false);
        }
    }

    //查询数据线程2
    public class LoadDataRunable2 implements Runnable {
        @Override
        public void run() {
            // Runs on an executor thread; the posted result reaches both cache observers, so a
            // cache load also triggers a list reload when nothing is filtered.
            LogUtil.d("LoadDataRunable2-run()方法被自动调用,干活！！！             " + Thread.currentThread().getName());
            //查询本地数据库有没有当前登录用户的标准工单
            List<WorkSheetDetail> normalWorkSheetList = DatabaseRepository.getInstance().getNormalWorkSheetList(false, true);
            mState.isScanBack.postValue(false);//不是从扫码页面回来的
            mActivityScopeState.normalWorkSheetLocalList.postValue(normalWorkSheetList);
        }
    }

    /**
     * Lazily created by initScreenLocalData and reused afterwards.
     */
    private LoadDataRunable2 dataRunable2;

    public class EventHandler {
        /**
         * 扫码添加的悬浮按钮按下事件
         */
        public void onClickFab() {
            // Opens the scan page for a result; the scanned code comes back in onActivityResult
            // under the with_key_data extra.
            ARouter.getInstance().build("/common/scan_code").navigation(requireActivity(), REQUEST_CODE_SCAN);
        }
    }

    /**
     * 首页列表下拉监听事件，刷新本地数据
     */
    public class OnNormalWorkSheetRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // When a filter or search is active the pull only ends the refresh animation.
            // finishRefresh is called at once, before the background load ends.
            if (!mState.isScreened.getValue()) loadNormalWorkSheets();
            refreshLayout.finishRefresh();
        }
    }


    public void openDetail(WorkSheetDetail detail) { //jump to detail
        // The sheet is passed serialized; a RESULT_OK reply with obj_id makes onActivityResult
        // drop that sheet from the list.
        ARouter.getInstance().build("/Main/normalWorksheetDetail")
                .withSerializable("with_key_data", detail)
                .navigation(requireActivity(), REQUEST_CODE_DETAIL);
    }

    private void findNormalWorkSheetsBySearchText(String searchKeyWord) {
        // Matches are case-sensitive substring checks against the title first, then the plan name;
        // keyword "Pump" keeps a sheet titled "Pump check". With no cached list nothing changes,
        // not even the flag.
        if (!TextUtils.isEmpty(searchKeyWord)) {
            List<WorkSheetDetail> detailList = mActivityScopeState.normalWorkSheetLocalList.getValue();
            List<WorkSheetDetail> matchedList = new ArrayList<>();
            if (detailList != null) {
                for (WorkSheetDetail detail : detailList) { //遍历原集合
                    if (detail.getTitleStr().contains(searchKeyWord)) {
                        matchedList.add(detail);
                    } else if (detail.getOpPlanName().contains(searchKeyWord)) {
                        matchedList.add(detail);
                    }
                }
                mState.isScreened.setValue(true);//选中状态
                mState.setNormalWorkSheetList(matchedList);
            }
        } else {
            // An empty keyword leaves search mode and reloads from the database.
            mState.isScreened.setValue(false);
            loadNormalWorkSheets();
        }
    }

    /**
     * Filters the cached list in a fixed order: site, plan, date range, then type. A later filter
     * narrows the result of the filters applied before it, empty or not; the first one applied
     * searches the whole cached list. siteNames and types are dereferenced before any null check, so
     * callers must pass non-null lists.
     */
    private synchronized void findNWSListBySelected(List<String> siteNames, List<String> opPlanNames, String startDateStr, String endDateStr, List<String> types) {
        // Filters work on the activity-scope cache, not on the list currently shown.
        List<WorkSheetDetail> detailList = mActivityScopeState.normalWorkSheetLocalList.getValue();
        if (detailList == null || detailList.size() == 0) {
            ToastUtils.toastShort("暂无数据");
            // With nothing cached the flag is cleared but the displayed list is left as it was.
            mState.isScreened.setValue(false);
            return;
        }
        // Clearing every selection counts as leaving filter mode, so the full list is reloaded.
        if (siteNames.size() == 0 && opPlanNames.size() == 0 && TextUtils.isEmpty(startDateStr) && TextUtils.isEmpty(endDateStr) && types.size() == 0) {
            mState.isScreened.setValue(false);
            loadNormalWorkSheets();
            return;
        }
        List<WorkSheetDetail> selectedList = new ArrayList<>();//每次重新筛选，先清空
        // screened records whether selectedList already holds a filtered result; each later stage
        // prunes it if so, or else fills it from the whole cache.
        boolean screened = siteNames.size() > 0;//已经按前面的条件筛选过
        //先根据站址筛选
        if (siteNames.size() > 0) {
            for (WorkSheetDetail detail : detailList) {
                if (!TextUtils.isEmpty(detail.getSiteName()) && siteNames.contains(detail.getSiteName())) {
                    selectedList.add(detail);
                }
            }
        }
        //再根据规划名筛选(如果已经根据站址筛选过了,则要在已经筛选的集合里面筛选规划名,没有则在整个原数据里筛选)
        if (opPlanNames != null && opPlanNames.size() > 0) {
            if (screened) {//已经筛选了一次,再次筛选
                for (Iterator<WorkSheetDetail> it = selectedList.iterator(); it.hasNext(); ) {
                    WorkSheetDetail detail = it.next();
                    if (TextUtils.isEmpty(detail.getOpPlanName()) || !opPlanNames.contains(detail.getOpPlanName())) {
                        it.remove();
                    }
                }
            } else {
                for (WorkSheetDetail detail : detailList) {
                    if (!TextUtils.isEmpty(detail.getOpPlanName()) && opPlanNames.contains(detail.getOpPlanName().trim())) {
                        selectedList.add(detail);
                    }
                }
            }
            screened = true;
        }
        //再根据日期时间筛选
        if (!TextUtils.isEmpty(startDateStr) && !TextUtils.isEmpty(endDateStr)) {
            //结束日期和开始日期一样,表明选中筛选单天
            if (TextUtils.equals(startDateStr, endDateStr)) {
                try {
                    Date selectedDate = DateTimeUtils.stringToDate(startDateStr, DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    if (screened) {
                        for (Iterator<WorkSheetDetail> it = selectedList.iterator(); it.hasNext(); ) {
                            WorkSheetDetail detail = it.next();
                            if (TextUtils.isEmpty(detail.getDeadline()) || DateTimeUtils.diffDays(selectedDate, DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd)) != 0) {
                                it.remove();
                            }
                        }
                    } else {
                        for (WorkSheetDetail detail : detailList) {
                            if (!TextUtils.isEmpty(detail.getDeadline()) && DateTimeUtils.diffDays(selectedDate, DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd)) == 0) {
                                selectedList.add(detail);
                            }
                        }
                    }
                } catch (Exception ex) {
                    LogUtil.e("NormalWorkSheetsFragment:", ex);
                }
            } else {//选中的是时间段筛选
                try {
                    // For a range, a sheet stays when diffDays(startDate, deadline) >= 0 and
                    // diffDays(endDate, deadline) <= 0.
                    Date startDate = DateTimeUtils.stringToDate(startDateStr, DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    Date endDate = DateTimeUtils.stringToDate(endDateStr, DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    if (screened) {//之前已经根据站址或者规划筛选了
                        for (Iterator<WorkSheetDetail> it = selectedList.iterator(); it.hasNext(); ) {
                            WorkSheetDetail detail = it.next();
                            // When narrowing an earlier result, sheets with an empty deadline are
                            // kept. When searching the whole list, sheets with an empty deadline
                            // are skipped.
                            if (!TextUtils.isEmpty(detail.getDeadline())) {
                                if (DateTimeUtils.diffDays(startDate, DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd)) < 0 || DateTimeUtils.diffDays(endDate, DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd)) > 0) {
                                    it.remove();
                                }
                            }
                        }
                    } else {
                        for (WorkSheetDetail detail : detailList) {
                            if (!TextUtils.isEmpty(detail.getDeadline()) && DateTimeUtils.diffDays(startDate, DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd)) >= 0 && DateTimeUtils.diffDays(endDate, DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd)) <= 0) {
                                selectedList.add(detail);
                            }
                        }
                    }
                } catch (Exception ex) {
                    LogUtil.e("NormalWorkSheetsFragment:", ex);
                }
            }
            screened = true;
        }

        //最后根据选中的类型进行筛选
        if (types != null && types.size() > 0) {
            if (screened) {
                for (Iterator<WorkSheetDetail> it = selectedList.iterator(); it.hasNext(); ) {
                    WorkSheetDetail detail = it.next();
                    if (TextUtils.isEmpty(detail.getType()) || !types.contains(mState.sheetTpyeMap.get(detail.getType()))) {
                        it.remove();
                    }
                }
            } else {
                for (WorkSheetDetail detail : detailList) {
                    if (!TextUtils.isEmpty(detail.getType()) && types.contains(mState.sheetTpyeMap.get(detail.getType()))) {
                        selectedList.add(detail);
                    }
                }
            }
        }
        //更新到界面列表
        mState.setNormalWorkSheetList(selectedList);
        mState.isScreened.setValue(true);
    }

    //查询扫描的对象名称的工单列表
    private void findListByQRCode(String scancode) {
        // Queries the database on the calling thread, which is the main thread when called from
        // onActivityResult. Each sheet is matched by the shortUrl of its instance, asset, facility
        // or X facility, checked in that order, so a sheet is added at most once. Verify assets
        // with a matching shortUrl add only their names, not the sheet.
        List<WorkSheetDetail> detailList = DatabaseRepository.getInstance().getNormalWorkSheetList(false, true);
        List<String> assetNameList = new ArrayList<>(); //扫描到的实例集合
        if (detailList != null) {
            List<WorkSheetDetail> selectedList = new ArrayList<>(); //扫描实例对应的工单集合
            for (WorkSheetDetail detail : detailList) {
                if (detail.getOpInstanceObj() != null && scancode.equals(detail.getOpInstanceObj().getShortUrl())) {
                    selectedList.add(detail);
                    assetNameList.add(detail.getOpInstanceObj().getOpInstName());
                } else if (detail.getAssetObj() != null && scancode.equals(detail.getAssetObj().getShortUrl())) {
                    selectedList.add(detail);
                    assetNameList.add(detail.getAssetObj().getAssetName());
                } else if (detail.getFacilityObj() != null && scancode.equals(detail.getFacilityObj().getShortUrl())) {
                    selectedList.add(detail);
                    assetNameList.add(detail.getFacilityObj().getFacilityName());
                } else if (detail.getXFacilityObj() != null && scancode.equals(detail.getXFacilityObj().getShortUrl())) {
                    selectedList.add(detail);
                    assetNameList.add(detail.getXFacilityObj().getFacilityName());
                }
                List<AssetObj> assetObjList = detail.getVerifyAssetObjs();
                if (assetObjList != null) {
                    for (AssetObj obj : assetObjList) {
                        if (TextUtils.equals(obj.getShortUrl(), scancode))
                            assetNameList.add(obj.getAssetName());
                    }
                }
            }
            //扫码成功之后，把选中的工单列表显示在界面，并显示扫码相关信息
            new Handler(Looper.getMainLooper()).post(() -> {
                if (selectedList.size() == 0) {
                    ToastUtils.toastShort("无相关工单");
                } else {
                    // isScreened is posted while the list is set at once, so the flag changes
                    // after the list does.
                    mState.isScreened.postValue(true);
                    mState.setNormalWorkSheetList(selectedList);
                    // Only a non-empty scan result is stored, together with the time it was saved.
                    saveScanedList(selectedList);
                    LogUtil.d("assetNameList.SIZE:" + assetNameList.size());
                    List<String> distinctAssetNames;
                    // Streams need API 24 (N); older devices use the StringUtils helper to drop
                    // duplicate names.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        distinctAssetNames = assetNameList.stream().distinct().collect(Collectors.toList());
                    } else {
                        distinctAssetNames = StringUtils.removeDuplicate(assetNameList);
                    }
                    if (distinctAssetNames.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        int index = 0;
                        for (String item : distinctAssetNames) {
                            // Each line shows that name's own sheet count, but the executable
                            // count is the size of the whole scan result. For names X and Y with 3
                            // matched sheets, both lines end with 3.
                            builder.append(item).append("下共有").append(findListCountByAssetName(item)).append("张工单").append("，当前有").append(selectedList.size()).append("张可执行");
                            // The separator goes after every name except the last, so one name
                            // gives a single line with no trailing comma.
                            if (distinctAssetNames.size() > 1 && index != distinctAssetNames.size() - 1) {
                                builder.append(",\n");
                            }
                            index++;
                        }
                        ToastUtils.toastLong(getActivity(), builder.toString());
                    }
                    // Stored even when empty so that scan info from a previous scan does not
                    // remain.
                    mState.scanInfoList.setValue(distinctAssetNames);
                }
            });
        }
    }

    private int findListCountByAssetName(String assetName) {
        // Uses a different second flag from the scan query, so it counts over a list that can
        // differ from the one scanned. Only the instance, asset, facility and X facility names are
        // compared, not verify assets.
        List<WorkSheetDetail> detailList = DatabaseRepository.getInstance().getNormalWorkSheetList(false, false);
        int count = 0;
        if (detailList != null) {
            for (WorkSheetDetail detail : detailList) {
                if ((detail.getOpInstanceObj() != null && assetName.equals(detail.getOpInstanceObj().getOpInstName()))
                        || (detail.getAssetObj() != null && assetName.equals(detail.getAssetObj().getAssetName()))
                        || (detail.getFacilityObj() != null && assetName.equals(detail.getFacilityObj().getFacilityName()))
                        || (detail.getXFacilityObj() != null && assetName.equals(detail.getXFacilityObj().getFacilityName()))) {
                    count++;
                }
            }
        }
        LogUtil.d("当前设备名：" + assetName + ",有" + count + "个工单");
        return count;
    }

    private void saveScanedList(List<WorkSheetDetail> selectedList) {
        MainLocalUtils.saveScanedList("key_scan_list", selectedList);
        // The save time is stored as a yyyyMMddHHmmss string.
        String currentDate = DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
        LocalPrefUtils.getInstance().saveString("key_last_scan_time", currentDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isScanBack is set before the query so that the onResume that follows does not reload
        // over the scan result.
        if (data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String resultString = data.getStringExtra("with_key_data");
                LogUtil.d("NormalWorkSheetsFragment:onActivityResult->scancode=" + resultString);
                mState.isScanBack.setValue(true);
                findListByQRCode(resultString);
            }
        }
        //如果详情页传递回的参数，说明已经执行了当前工单,现在需要更新列表(去掉已经完成的工单)
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_DETAIL)) {
            LogUtil.d("更新列表:去除已经完成的工单");
            if (data != null && data.hasExtra("obj_id")) {
                String objectId = data.getStringExtra("obj_id");
                List<WorkSheetDetail> detailList = mState.normalWorkSheetList.getValue();
                if (detailList != null) {
                    for (Iterator<WorkSheetDetail> it = detailList.iterator(); it.hasNext(); ) {
                        WorkSheetDetail detail = it.next();
                        if (TextUtils.equals(detail.getObjectId(), objectId)) {
                            it.remove();
                        }
                    }
                    mState.setNormalWorkSheetList(detailList);
                } else {
                    mState.setNormalWorkSheetList(new ArrayList<>());
                }
            }
        }
    }

    /**
     * Does the same database read as LoadDataRunable2 but returns the list to its caller instead
     * of posting it to the cache; it still clears isScanBack with a post.
     */
    public class LoadDataCallable2 implements Callable<List<WorkSheetDetail>> {
        @Override
        public List<WorkSheetDetail> call() throws Exception {
            LogUtil.d("Callable-call()方法被自动调用,干活！！！             " + Thread.currentThread().getName());
            List<WorkSheetDetail> normalWorkSheetList = DatabaseRepository.getInstance().getNormalWorkSheetList(false, true);
            mState.isScanBack.postValue(false);
            return normalWorkSheetList;
        }
    }

    private LoadDataCallable2 dataCallable;
}
