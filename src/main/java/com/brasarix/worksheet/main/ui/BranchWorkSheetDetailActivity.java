/*
 * Shows one branch work sheet's details and lets the user open its child page only when the
 * current time falls inside the sheet's effective window. The sheet comes from the launching
 * extras under "with_key_data" in initData. On every resume, calCount counts the child sheets
 * stored locally for the sheet's objectId and puts that count in the view model. It raises the
 * sheet's progress to the count when the count is larger, then republishes the sheet for data
 * binding. The click handler passes the same sheet object to the child route.
 */
package com.brasarix.worksheet.main.ui;

import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.BWSDetailVM;
import com.brasarix.worksheet.main.utils.CommonDialogUtil;
import com.brasarix.worksheet.main.utils.MainTimeUtils;

import java.util.Date;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.ActivityUtil;

public class BranchWorkSheetDetailActivity extends BaseActivity {
    /**
     * Activity-scoped state bound to the layout as vm; it carries the local child count and the
     * sheet being shown.
     */
    private BWSDetailVM mState;
    /**
     * Loaded once from the extras; calCount edits it in place and ClickEvent forwards this same
     * instance to the child page.
     */
    WorkSheetDetail branchWorkSheetDetail;
    
    @Override
    protected void initViewModel() {
        // The count starts at 0 so the layout has a value before the first onResume runs calCount.
        mState = getActivityScopeViewModel(BWSDetailVM.class);
        //初始化
        mState.localChildrenWorkSheetCount.setValue(0);
    }
    
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The ClickEvent instance is bound as clickEvent, so the layout calls clickAddNewBranh
        // directly.
        return new DataBindingConfig(R.layout.main_activity_branchworksheet_detail, BR.vm, mState)
                .addBindingParam(BR.commonbar, new CommonBar(this, "开口工单"))
                .addBindingParam(BR.clickEvent, new ClickEvent());
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        // Registers with the shared activity stack; onDestroy removes it again.
        ActivityUtil.getInstance().addActivity(this);
    }
    
    @Override
    protected void initData() {
        super.initData();
        // The null check keeps an already loaded sheet from being replaced if initData runs again.
        if (branchWorkSheetDetail == null) {
            branchWorkSheetDetail = (WorkSheetDetail) this.getSerializableObjByKey("with_key_data");
        }
    }
    
    /**
     * Progress rule, with count as the local child count. If progress is null or 0 and count is 3,
     * progress becomes 3. If progress is 5 and count is 3, it stays 5. If progress is 2 and count
     * is 4, it becomes 4. If count is 0, a null progress stays null.
     */
    private void calCount() {
        if (branchWorkSheetDetail != null) {
            // A missing MoCount defaults to 0 before anything else reads it.
            if (branchWorkSheetDetail.getMoCount() == null) {
                branchWorkSheetDetail.setMoCount(0);
            }
            //查询本地数据库中该工单的子工单数量
            int count = DatabaseRepository.getInstance().findBranchWorkSheetCountByObjID(branchWorkSheetDetail.getObjectId());
            mState.localChildrenWorkSheetCount.setValue(count);
            if (branchWorkSheetDetail.getProgressInfo() == null || branchWorkSheetDetail.getProgressInfo() == 0) {
                //本地已有子工单时，用本地数量填充进度
                if (count > 0) {
                    branchWorkSheetDetail.setProgressInfo(count);
                }
            } else {
                //本地子工单数量大于当前进度时，更新进度
                if (count > branchWorkSheetDetail.getProgressInfo()) {
                    branchWorkSheetDetail.setProgressInfo(count);
                }
            }
            // LiveData setValue notifies observers even when the object is the same one, so the
            // view re-renders with the updated progress.
            mState.branchWorkSheetDetail.setValue(branchWorkSheetDetail);
        }
    }
    
    @Override
    protected void onResume() {
        // Recounts on every resume, so returning to this page shows child sheets saved in the
        // meantime.
        super.onResume();
        // 刷新子工单数量
        calCount();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.getInstance().removeActivity(this);
    }
    
    private boolean verifiesCount() {
        if (branchWorkSheetDetail.getMoCount() != null) {
            branchWorkSheetDetail.getMoCount().intValue();
        }
        return true;
    }
    
    /**
     * 判断是否在有效时间,无有效时间或在有效时间内返回true，不在有效时间中，返回false
     */
    public boolean verifiesTime() {
        if (branchWorkSheetDetail != null) {
            if (!TextUtils.isEmpty(branchWorkSheetDetail.getEffectiveTimeStr())) {
                boolean isCanDo = false;
                // The effective time string must contain '-'. For "A-B", startTime is "A" and
                // endTime is "B". Without a '-', index 1 does not exist and the split throws.
                String startTime = branchWorkSheetDetail.getEffectiveTimeStr().split("-")[0];
                String endTime = branchWorkSheetDetail.getEffectiveTimeStr().split("-")[1];
                // The day range check against the current date runs first; the time check runs
                // only when the day check passes.
                if (MainTimeUtils.isBetweenDays(branchWorkSheetDetail.getOpTime(), branchWorkSheetDetail.getDeadline(), new Date())) {
                    if (MainTimeUtils.isBetweenTimes(branchWorkSheetDetail.getOpTime(), branchWorkSheetDetail.getDeadline(), startTime, endTime)) {
                        isCanDo = true;
                    }
                }
                if (isCanDo) {
                    return true;
                } else {
                    // The dialog only dismisses itself; returning false is what stops the caller
                    // from navigating.
                    CommonDialogUtil.showDialogInfo(BranchWorkSheetDetailActivity.this, "不在有效时间内，无法操作", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    });
                    return false;
                }
            }
            // A sheet with no effective time string, or no sheet at all, counts as allowed.
            return true;
        }
        return true;
    }
    /**点击事件*/
    public class ClickEvent {
        /**
         * Opens the child route and passes the sheet under the same "with_key_data" key that this
         * activity reads its own sheet from.
         */
        public void clickAddNewBranh(){

            //在有效时间内才可开工
            if (verifiesTime()){
                if (verifiesCount()) {
                    ARouter.getInstance().build("/Main/branchWorksheetDetail/child").withSerializable("with_key_data", branchWorkSheetDetail).navigation();
                }
            }
        }
    }
}
