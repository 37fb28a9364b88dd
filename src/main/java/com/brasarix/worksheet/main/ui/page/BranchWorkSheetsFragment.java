/*
 * Shows the open branch work sheets from the local database and lets the user narrow them by
 * search text or through a filter dialog by site, plan, deadline and type. The activity-scoped
 * view model holds the cached sheet list and a loading flag. The fragment-scoped BranchWorkSheetVM
 * holds the shown list and the isScreened flag. While isScreened is false, the shown list is
 * reloaded from the database on resume, on pull-to-refresh and whenever the activity's normal
 * sheet list changes. While it is true, those reloads are skipped so that a search or filter
 * result stays on screen. Tapping an item opens a detail page through ARouter.
 */
package com.brasarix.worksheet.main.ui.page;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter;
import com.brasarix.worksheet.main.ui.adapter.SearchHeader;
import com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.view.BranchWorkSheetScreenDialog;
import com.brasarix.worksheet.main.utils.CommonDialogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.ToastUtils;

public class BranchWorkSheetsFragment extends BaseFragment {

    /**
     * Fragment-scoped state holding the shown list, the filter options and isScreened. initViews
     * gives it a back-reference to this fragment.
     */
    BranchWorkSheetVM mState;
    /**
     * Shared with the activity. It supplies isLoading, the normal sheet list whose changes trigger
     * reloads, and branchWorkSheetLocalList, the cache that both search and filters read.
     */
    private MainActivityViewModel mActivityScopeState;
    private NormalWorkSheetListAdapter mListAdapter;
    /**
     * Created in initScreenData. The binding config passes it to the layout, so it must exist by
     * then or null is bound.
     */
    private SearchHeader searchHeader;
    /**
     * Set only in onResume while data is still loading, and dismissed by the isLoading observer.
     */
    private MaterialDialog loadingDialog;

    @Override
    protected void initViewModel() {
        // Both view models are fetched here, and later methods use them without null checks, so
        // this must run before them.
        mActivityScopeState = getActivityScopeViewModel(MainActivityViewModel.class);

        mState = getFragmentScopeViewModel(BranchWorkSheetVM.class);
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();
        // Only the false value acts, dismissing the dialog when loading ends. The dialog itself is
        // shown from onResume.
        mActivityScopeState.isLoading.observe(this, aBoolean -> {
            if (!aBoolean) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        // The new value is not used. Any change to the normal list only triggers a fresh database
        // load of the branch list, unless a search or filter is active.
        mActivityScopeState.normalWorkSheetLocalList.observe(this, workSheetDetails -> {
            if (!mState.isScreened.get()) {
                loadBranchWorkSheets();
            }
        });

        // Fills the filter options and builds both searchHeader and the filter dialog, before the
        // list adapter is created.
        initScreenData();
        mListAdapter = new NormalWorkSheetListAdapter(getActivity());
        // Only the detail is used. The view id and position are ignored.
        mListAdapter.setOnItemClickListener((viewId, detail, position) -> openDetail(detail));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds mState as vm, together with the shared view model, the list adapter, the search
        // header and a new refresh listener. The adapter and header must already be built at this
        // point.
        return new DataBindingConfig(R.layout.main_fragment_branchworksheet, BR.vm, mState)
                .addBindingParam(BR.mainVm, mActivityScopeState)
                .addBindingParam(BR.mListAdapter, mListAdapter)
                .addBindingParam(BR.searchHeader, searchHeader)
                .addBindingParam(BR.onRefreshListener, new OnBranchWorkSheetRefreshListener());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mState.branchWorkSheetsFragment = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("---onResume---");
        // getValue() is unboxed here, so isLoading must already hold a value. If loading is still
        // running, a progress dialog is shown until the observer dismisses it.
        if (mActivityScopeState.isLoading.getValue()) {
            loadingDialog = CommonDialogUtil.showLoadingProgressDialog(requireActivity(), "正在更新数据，请稍等...");
        }
        // Rebuilds the cache and the filter options on each resume, so the dialog offers the sites
        // and plans that are currently stored.
        initScreenLocalData();
        if (!mState.isScreened.get()) {
            loadBranchWorkSheets();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("---onResume---");
    }

    private void loadBranchWorkSheets() {
        // Reads straight from the database rather than from the cache, and replaces whatever list
        // is shown.
        mState.setBranchWorkSheetList(DatabaseRepository.getInstance().getOpenWorkSheetList(false, true));
    }

    public void openDetail(WorkSheetDetail detail) {
        // The detail travels as a Serializable extra under the key with_key_data.
        ARouter.getInstance().build("/Main/branchWorksheetDetail")
                .withSerializable("with_key_data", detail)
                .navigation();
    }

    /**
     * 以下为筛选项相关接口
     */
    private void initScreenData() {
        // The option lists are filled before the dialog is created from mState, which holds them.
        initScreenLocalData();
        BranchWorkSheetScreenDialog screenDialog = new BranchWorkSheetScreenDialog(requireActivity(), mState);

        // Tapping the header opens the filter dialog, while typed text arrives through searchText
        // instead.
        searchHeader = new SearchHeader(v -> {
            screenDialog.show();
        });
        // Each new search text runs the title search below. Empty text ends the search.
        searchHeader.searchText.observe(this, this::findBranchWorkSheetsBySearchText);
        screenDialog.setOnClickBottomListener(new BranchWorkSheetScreenDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(List<String> selSiteNames, List<String> selPlanNames,
                                        String startDateStr, String endDateStr, List<String> selectedSheetTypes) {
                LogUtil.d("NormalWorkSheetsFragment:startDateStr=" + startDateStr + ",endDateStr=" + endDateStr);
                // The dialog hands over its selections, which are applied against the cache.
                findNWSListBySelected(selSiteNames, selPlanNames, startDateStr, endDateStr, selectedSheetTypes);
            }
        });
    }

    private void initScreenLocalData() {
        // Refreshes the shared cache from the database. Search and filters read this copy, not the
        // shown list.
        mActivityScopeState.branchWorkSheetLocalList.setValue(
                DatabaseRepository.getInstance().getOpenWorkSheetList(false, true));
        List<WorkSheetDetail> detailList = mActivityScopeState.branchWorkSheetLocalList.getValue();
        // Collects distinct non-empty site names in first-seen order; for example, sheets at sites
        // A, B, A give [A, B].
        List<String> projectNames = new ArrayList<>();
        if (detailList != null) {
            for (WorkSheetDetail detail : detailList) {
                if (!TextUtils.isEmpty(detail.getSiteName())) {
                    if (!projectNames.contains(detail.getSiteName())) {
                        projectNames.add(detail.getSiteName());
                    }
                }
            }
        }
        // Each option gets its list index as its id, so ids run from 0 to n-1 and shift when the
        // set of names changes.
        List<ProjectItem> items = new ArrayList<>();
        for (int i = 0; i < projectNames.size(); i++) {
            items.add(new ProjectItem(i, projectNames.get(i)));
        }
        mState.setSelectedProjectItems(items);
        // The name list is cleared and reused for the plan names.
        projectNames.clear();

        if (detailList != null) {
            for (WorkSheetDetail detail : detailList) {
                if (!TextUtils.isEmpty(detail.getOpPlanName())) {
                    if (!projectNames.contains(detail.getOpPlanName())) {
                        projectNames.add(detail.getOpPlanName());
                    }
                }
            }
        }
        List<ProjectItem> planItems = new ArrayList<>();
        for (int i = 0; i < projectNames.size(); i++) {
            planItems.add(new ProjectItem(i, projectNames.get(i)));
        }
        mState.setSelectedPlanItems(planItems);
        projectNames.clear();

        // Type options come from a string array resource, not from the stored sheets.
        List<ProjectItem> depTypeItems = new ArrayList<>();
        String[] depTypes = getResources().getStringArray(R.array.main_dep_types);
        for (int i = 0; i < depTypes.length; i++) {
            depTypeItems.add(new ProjectItem(i, depTypes[i]));
        }
        mState.setSelectedDepTypeItem(depTypeItems);
    }

    private void findBranchWorkSheetsBySearchText(String searchText) {
        // Non-empty text keeps the cached sheets whose title contains it as a case-sensitive
        // substring. Empty or null text clears isScreened and reloads from the database.
        if (!TextUtils.isEmpty(searchText)) {
            List<WorkSheetDetail> allBranchWorkSheetList = mActivityScopeState.branchWorkSheetLocalList.getValue();
            List<WorkSheetDetail> matchedList = new ArrayList<>();
            if (allBranchWorkSheetList != null) {
                for (WorkSheetDetail detail : allBranchWorkSheetList) {
                    if (detail.getTitleStr().contains(searchText)) {
                        matchedList.add(detail);
                    }
                }
                // Marking the list as screened stops resume, refresh and the normal-list observer
                // from overwriting the matches. An empty match list is still shown. If the cache
                // is null, neither the list nor the flag changes.
                mState.isScreened.set(true);
                mState.setBranchWorkSheetList(matchedList);
            }
        } else {
            mState.isScreened.set(false);
            loadBranchWorkSheets();
        }
    }

    /**
     * Applies the filters in the order site, plan, deadline, type. Each step narrows the running
     * result of the steps applied before it, empty or not; the first step applied searches the full
     * cached list.
     */
    private synchronized void findNWSListBySelected(List<String> selSiteNames, List<String> selPlanNames,
                                                    String startDateStr, String endDateStr, List<String> selectedSheetTypes) {
        // Works on the cache set in initScreenLocalData. If no sheets are cached, it shows a toast
        // and clears isScreened, leaving the shown list unchanged.
        List<WorkSheetDetail> allBranchWorkSheetList = mActivityScopeState.branchWorkSheetLocalList.getValue();
        if (allBranchWorkSheetList == null || allBranchWorkSheetList.size() == 0) {
            ToastUtils.toastShort("暂无数据");
            mState.isScreened.set(false);
            return;
        }

        // No selection at all means no filter, so the full list is reloaded. This check treats the
        // dates as unset only when both are empty, while the date step below needs both to be set.
        if (selSiteNames.size() == 0 && selPlanNames.size() == 0 &&
                TextUtils.isEmpty(startDateStr) && TextUtils.isEmpty(endDateStr)
                && selectedSheetTypes.size() == 0) {
            mState.isScreened.set(false);
            loadBranchWorkSheets();
            return;
        }

        // Holds the result list. screened records whether an earlier step has already filled it,
        // which decides whether a later step narrows this list or copies from the full cache.
        List<WorkSheetDetail> branchWorkSheetList = new ArrayList<>();
        // For example, with sites [A] and plans [P], the site step copies A's sheets and the plan
        // step then drops those whose plan is not P. With no site chosen, the plan step instead
        // copies P's sheets from the cache.
        boolean screened = selSiteNames.size() > 0;
        if (selSiteNames.size() > 0) {

            for (WorkSheetDetail detail : allBranchWorkSheetList) {
                // Sheets without a site name never match.
                if (!TextUtils.isEmpty(detail.getSiteName()) && selSiteNames.contains(detail.getSiteName())) {
                    branchWorkSheetList.add(detail);
                }
            }
        }

        // Plan step. It narrows the running result or, when it is the first step applied, copies
        // the matching sheets from the cache.
        if (selPlanNames != null && selPlanNames.size() > 0) {
            if (screened) {
                Iterator<WorkSheetDetail> iterator = branchWorkSheetList.iterator();
                while (iterator.hasNext()) {
                    WorkSheetDetail detail = iterator.next();
                    if (!TextUtils.isEmpty(detail.getOpPlanName()) && selPlanNames.contains(detail.getOpPlanName())) {
                        continue;
                    } else {
                        iterator.remove();
                    }
                }
            } else {
                for (WorkSheetDetail detail : allBranchWorkSheetList) {
                    if (!TextUtils.isEmpty(detail.getOpPlanName()) && selPlanNames.contains(detail.getOpPlanName())) {
                        branchWorkSheetList.add(detail);
                    }
                }
            }
            screened = true;
        }


        // The date step runs only when both dates are given. Dates are parsed with the yyyyMMdd
        // format constant and compared through DateTimeUtils.diffDays.
        if (!TextUtils.isEmpty(startDateStr) && !TextUtils.isEmpty(endDateStr)) {
            // Equal dates select the sheets whose deadline falls on that day, meaning diffDays
            // between the day and the deadline is 0.
            if (TextUtils.equals(startDateStr, endDateStr)) {
                try {
                    Date startDate = DateTimeUtils.stringToDate(startDateStr, DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    if (screened) {
                        Iterator<WorkSheetDetail> iterator = branchWorkSheetList.iterator();
                        while (iterator.hasNext()) {
                            WorkSheetDetail detail = iterator.next();
                            // Sheets without a deadline are dropped here.
                            if (TextUtils.isEmpty(detail.getDeadline())) {
                                iterator.remove();
                                continue;
                            }
                            Date date = DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                            int diffResult = DateTimeUtils.diffDays(startDate, date);
                            if (diffResult != 0) {
                                iterator.remove();
                            }
                        }
                    } else {
                        for (WorkSheetDetail detail : allBranchWorkSheetList) {
                            if (!TextUtils.isEmpty(detail.getDeadline())) {
                                Date date = DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                                int diffResult = DateTimeUtils.diffDays(startDate, date);
                                if (diffResult == 0) {
                                    branchWorkSheetList.add(detail);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure, of the chosen date or of any deadline, is logged and ends
                    // this step where it stopped. Sheets already removed or added stay that way,
                    // and screened still becomes true below.
                    LogUtil.e("BranchWorkSheetsFragment:", e);
                }
            } else {
                try {
                    // Different dates select a range. A sheet qualifies when diffDays from the
                    // start is at least 0 and diffDays from the end is at most 0, so both end days
                    // are included.
                    Date startDate = DateTimeUtils.stringToDate(startDateStr, DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    Date endDate = DateTimeUtils.stringToDate(endDateStr, DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    if (screened) {
                        Iterator<WorkSheetDetail> iterator = branchWorkSheetList.iterator();
                        while (iterator.hasNext()) {
                            WorkSheetDetail detail = iterator.next();
                            if (!TextUtils.isEmpty(detail.getDeadline())) {
                                Date date = DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                                int startDiffResult = DateTimeUtils.diffDays(startDate, date);
                                int endDiffResult = DateTimeUtils.diffDays(endDate, date);
                                if (startDiffResult < 0 || endDiffResult > 0) {
                                    iterator.remove();
                                }
                            }
                        }
                    } else {
                        for (WorkSheetDetail detail : allBranchWorkSheetList) {
                            // Sheets without a deadline are skipped and so never added.
                            if (TextUtils.isEmpty(detail.getDeadline())) continue;
                            Date date = DateTimeUtils.stringToDate(detail.getDeadline(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                            int startDiffResult = DateTimeUtils.diffDays(startDate, date);
                            int endDiffResult = DateTimeUtils.diffDays(endDate, date);
                            if (startDiffResult >= 0 && endDiffResult <= 0) {
                                branchWorkSheetList.add(detail);
                            }
                        }
                    }

                } catch (Exception e) {
                    // As with a single day, a parse failure is logged and the partly filtered list
                    // is kept.
                    LogUtil.e("BranchWorkSheetsFragment:", e);
                }
            }
            // Set after either date branch, even if parsing failed partway.
            screened = true;
        }

        // Type step. A sheet's type code is mapped through mState.sheetTpyeMap, and the mapped
        // value must be one of the selected types. Sheets with an empty type never match.
        if (selectedSheetTypes != null && selectedSheetTypes.size() > 0) {
            if (screened) {
                Iterator<WorkSheetDetail> iterator = branchWorkSheetList.iterator();
                while (iterator.hasNext()) {
                    WorkSheetDetail detail = iterator.next();
                    if (!TextUtils.isEmpty(detail.getType()) &&
                            selectedSheetTypes.contains(mState.sheetTpyeMap.get(detail.getType()))) {
                        continue;
                    } else {
                        iterator.remove();
                    }
                }
            } else {
                for (WorkSheetDetail detail : allBranchWorkSheetList) {
                    if (!TextUtils.isEmpty(detail.getType()) &&
                            selectedSheetTypes.contains(mState.sheetTpyeMap.get(detail.getType()))) {
                        branchWorkSheetList.add(detail);
                    }
                }
            }
        }
        // The result is shown even when it is empty, and setting isScreened to true keeps later
        // reloads from replacing it.
        mState.setBranchWorkSheetList(branchWorkSheetList);
        mState.isScreened.set(true);
    }

    /**
     * Refresh handler passed to the layout. It reloads from the database only when no search or
     * filter is active, and it ends the refresh indicator in every case.
     */
    public class OnBranchWorkSheetRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            if (!mState.isScreened.get()) {
                loadBranchWorkSheets();
            }
            refreshLayout.finishRefresh();
        }
    }
}
