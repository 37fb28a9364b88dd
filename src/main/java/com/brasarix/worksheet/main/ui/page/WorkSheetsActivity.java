/*
 * Work order list screen that hosts one of two list fragments, chosen by the "type" value passed
 * when ARouter launches it. The route extras are injected into type and title before the binding
 * config is built, so the common bar shows the passed title. initViews registers the activity with
 * ActivityUtil and adds the matching fragment to the container. Scan and detail results arriving
 * here are forwarded to the normal list fragment.
 */
package com.brasarix.worksheet.main.ui.page;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.state.WorkSheetsVM;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.ActivityUtil;

/**
 * 功能：工单列表
 */
public class WorkSheetsActivity extends BaseActivity {

    private WorkSheetsVM vm;

    /**
     * Set by ARouter injection; 0 selects the normal list and 1 the branch list.
     */
    public int type;

    public String title;

    private NormalWorkSheetsFragment normalWorkSheetsFragment;
    private BranchWorkSheetsFragment branchWorkSheetsFragment;

    @Override
    protected void initViewModel() {
        // Must run before getDataBindingConfig reads title, or the bar would be built with a null
        // title.
        ARouter.getInstance().inject(this);
        vm = getActivityScopeViewModel(WorkSheetsVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_activity_work_sheet, BR.vm, vm)
                .addBindingParam(BR.commonbar, new CommonBar(this, title));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ActivityUtil.getInstance().addActivity(this);
        initFragement();
    }


    private void initFragement() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any type other than 0 or 1 adds no fragment, so the container stays empty.
        if (type == 0) {
            // Looks the fragment up by tag first so a copy restored after recreation is reused
            // instead of added a second time.
            normalWorkSheetsFragment = (NormalWorkSheetsFragment) getSupportFragmentManager().findFragmentByTag("0");
            if (normalWorkSheetsFragment == null) {
                normalWorkSheetsFragment = new NormalWorkSheetsFragment();
                ft.add(R.id.container, normalWorkSheetsFragment, "0");
            }
        } else if(type == 1) {
            branchWorkSheetsFragment = (BranchWorkSheetsFragment) getSupportFragmentManager().findFragmentByTag("1");
            if (branchWorkSheetsFragment == null) {
                branchWorkSheetsFragment = new BranchWorkSheetsFragment();
                ft.add(R.id.container, branchWorkSheetsFragment, "1");
            }
        }
        // Also runs when no fragment was added, committing an empty transaction.
        ft.commitAllowingStateLoss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan and detail request codes are passed on, and only to the normal fragment.
        if(requestCode == NormalWorkSheetsFragment.REQUEST_CODE_SCAN || requestCode == NormalWorkSheetsFragment.REQUEST_CODE_DETAIL) {
            normalWorkSheetsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
