/*
 * Shows one sub-order work sheet passed in the intent, lets the user fill in its check items, take
 * supplementary photos and add a remark, then saves the result to the local database. initViews
 * restores a draft from local preferences, keyed by the sheet's object id, and builds check items
 * from the sheet's definitions only when no draft list was restored. Confirming runs
 * checkRequiredItems, whose confirm dialog calls saveBranchTask; that writes a BranchWorkTask with
 * its photos, removes the draft keys and finishes. onPause writes the draft back for as long as
 * branchWorkSheetDetail is still set.
 */
package com.brasarix.worksheet.main.ui;

import android.text.InputType;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.BranchCKItem;
import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.EngOpCKItems;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.BCWSDetailVM;
import com.brasarix.worksheet.main.utils.MainLocalUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.data.request.HttpManager;
import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.lib.common.photo.GridImageAdapter;
import org.ixlario.app.lib.common.photo.PhotoHelper;
import org.ixlario.app.lib.common.photo.PhotoSelectCallback;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.ToastUtils;

public class BranchChildWSDActivity extends BaseActivity {


    /**
     * Check-item position given to supplementary photos, kept apart from the zero-based indices
     * that saveBranchTask gives to photos taken for check items.
     */
    public static final int IS_MAIN_BRANCH_WORK = 9999;
    //开口子工单状态对象
    private BCWSDetailVM mState;

    /**
     * Holds this activity so initViews can register it with ActivityUtil; onDestroy removes it
     * again.
     */
    BranchChildWSDActivity activity;


    /**
     * Set from the intent extra and cleared after a successful save; while it is non-null, onPause
     * keeps writing the draft under this sheet's object id.
     */
    WorkSheetDetail branchWorkSheetDetail;

    /**
     * Application-scoped model that supplies the network flag checked in initViews and the current
     * user whose id becomes the task's creator.
     */
    private CommonViewModel commonViewModel;

    //补充拍照的适配器
    GridImageAdapter mSupplyPhotoListAapter;

    @Override
    protected void initViewModel() {
        //绑定ViewModel
        mState = getActivityScopeViewModel(BCWSDetailVM.class);
        // mState must be set here before getDataBindingConfig runs, because the binding config and
        // the photo callbacks read it.
        commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        /**
         *拍照调用的适配器
         */
        mSupplyPhotoListAapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            // Opens the camera with a callback tied to the adapter, so taken photos appear in the
            // grid and are also copied into state.
            @Override
            public void onAddPicClick() {
                //拍照后返回列表的地址
                PhotoHelper.openCamera(BranchChildWSDActivity.this,
                        new PhotoSelectCallback(BranchChildWSDActivity.this,
                                mSupplyPhotoListAapter, true) {
                            @Override
                            protected void onComplete(List<String> pathList,
                                                      List<LocalMedia> resultList) {
                                // After the base callback handles the result, both the path list
                                // and the media list are stored in state, so onPause and
                                // saveBranchTask see the same photos the grid shows.
                                super.onComplete(pathList, resultList);
                                //拍照保存和这个拍照数据
                                mState.setSupplePhotos(pathList);
                                //同时替换list中的数据
                                mState.suppleLocalePhotos.setValue(resultList);
                            }
                        });

            }

            // After a photo is removed in the grid, state is refreshed from the adapter's
            // remaining paths and media so no deleted photo is saved or uploaded.
            @Override
            public void onDeleteEvent() {
                //同时替换list中的数据
                mState.setSupplePhotos(mSupplyPhotoListAapter.getPathData());
                //同时替换list中的数据
                mState.suppleLocalePhotos.setValue(mSupplyPhotoListAapter.getData());
            }
        });
        //最多上传9张图片
        mSupplyPhotoListAapter.setSelectMax(9);
        // The layout receives the state model, a title bar, the click handlers, this activity and
        // the photo adapter under the binding ids listed here.
        return new DataBindingConfig(R.layout.main_activity_branch_child_worksheet_detail,
                BR.vm, mState)
                .addBindingParam(BR.commonbar, new CommonBar(this, "开口子工单"))
                .addBindingParam(BR.clickEvent, new ClickEvent())
                .addBindingParam(BR.curActivity, this)
                .addBindingParam(BR.supplyPhotoAdapter, mSupplyPhotoListAapter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        activity = this;
        ActivityUtil.getInstance().addActivity(activity);

        //记录开始操作的时间
        mState.taskStartTime.setValue(DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
        //检查网络
        HttpManager.checkNetWork(this, commonViewModel.isConnectNetwork);
        //取出工单的状态数据
        if (getIntent().hasExtra("with_key_data")) {
            // All draft keys end with the sheet's object id; for object id 42 the check list is
            // stored under "BWSD_CHECK_LIST_42", the photos under "BWSD_PHOTO_LIST_42" and the
            // remark under "BWSD_REMARK_42".
            branchWorkSheetDetail = (WorkSheetDetail) getSerializableObjByKey("with_key_data");
            mState.branchWorkSheetDetail.setValue(branchWorkSheetDetail);

            //开口子检查项的本地存储
            List<CheckListItem> checkListItems = MainLocalUtils.getCheckList("BWSD_CHECK_LIST_" + branchWorkSheetDetail.getObjectId());
            // A stored but empty list counts as no draft; either way state ends up holding a list,
            // so recombineCheckList has one it can fill.
            if (null != checkListItems && checkListItems.size() > 0) {
                mState.setCheckList(checkListItems);
            } else //如果本地没有就创建一对对象
            {
                mState.setCheckList(new ArrayList<CheckListItem>());
            }

            //读取本地补充拍照的照片数据
            List<LocalMedia> localePhotos = MainLocalUtils.getLocalePhotos("BWSD_PHOTO_LIST_" + branchWorkSheetDetail.getObjectId());
            // As with the check list, an empty stored photo list is replaced by a fresh empty one
            // so later code can call size() on it.
            if (null != localePhotos && localePhotos.size() > 0) {
                mState.suppleLocalePhotos.setValue(localePhotos);
            } else //如果本地没有就创建一个对象
            {
                mState.suppleLocalePhotos.setValue(new ArrayList<LocalMedia>());
            }

            // The grid is given the very list kept in state, so restored photos show up as soon as
            // the page opens.
            mSupplyPhotoListAapter.setList(mState.suppleLocalePhotos.getValue());

            //读取本地存储的备注数据
            String remarkStr = LocalPrefUtils.getInstance().getString("BWSD_REMARK_" + branchWorkSheetDetail.getObjectId());
            mState.remark.setValue(remarkStr);

        }


        //截止时间的监听
        mState.workSheetRequst.currentWorkSheetDetail.observe(this, workSheetDetail -> {
            LogUtil.d("截止时间=" + workSheetDetail.getDeadline());
        });

        // Runs after the draft is restored, so a restored check list keeps its answers and is not
        // rebuilt.
        recombineCheckList();

    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 从获取到的数据装配检查列表
     */
    private void recombineCheckList() {

        // Does nothing when no detail came in the intent.
        WorkSheetDetail workSheetDetail = mState.branchWorkSheetDetail.getValue();
        if (null != workSheetDetail) {
            List<EngOpCKItems> opCKItems = workSheetDetail.getOpCKItems();
            List<CheckListItem> checkListItems = mState.getCheckList();
            // Builds items only when the sheet has definitions and the list is still empty; if any
            // items were restored, the definitions are skipped and no duplicates are appended.
            if (null != opCKItems && checkListItems.size() == 0) {
                for (EngOpCKItems engOpCKItems : opCKItems) {
                    CheckListItem cki = new CheckListItem(engOpCKItems.getItemName(), engOpCKItems.getRequire());
                    cki.source = engOpCKItems;
                    // The required flag comes from the definition's strict-schedule setting and is
                    // what checkRequiredItems tests.
                    cki.required = engOpCKItems.isStrictSchedule();
                    cki.objId = engOpCKItems.getObjectId();
                    //设置已经扫描过了
                    cki.isScanSuccess.set(true);
                    // Value type codes: single choice gives 1, multiple choice 2, numeric 3, text
                    // 4, date 5; any other type leaves valueType at its default.
                    if (TextUtils.equals(engOpCKItems.getValueType(), "单选") || TextUtils.equals(engOpCKItems.getValueType(), "多选")) {
                        // A failure while parsing options is logged and the item is still added,
                        // only without options.
                        try {
                            if (TextUtils.equals(engOpCKItems.getValueType(), "单选")) {
                                cki.valueType = 1;
                            } else {
                                cki.valueType = 2;
                            }

                            if (!TextUtils.isEmpty(engOpCKItems.getOptionValuesName())) {
                                // Options are the comma-separated names, each given its zero-based
                                // index as its value: "A,B,C" gives A with value "0", B with "1"
                                // and C with "2".
                                String[] itemStrArr = engOpCKItems.getOptionValuesName().split(",");
                                List<CheckListItem.OptionItem> optionItems = new ArrayList<>();
                                List<String> optionNames = new ArrayList<>();
                                for (int op = 0; op < itemStrArr.length; op++) {
                                    CheckListItem.OptionItem optionItem = new CheckListItem.OptionItem();
                                    optionItem.name = itemStrArr[op];
                                    optionItem.value = String.valueOf(op);

                                    optionItems.add(optionItem);
                                    optionNames.add(optionItem.name);
                                }
                                cki.optionItems = optionItems;
                                cki.optionNameList = optionNames;
                            } else {
                                LogUtil.e("NormalWorkSheetDetailActivity:" + "展示选择的数据为空");
                            }

                        } catch (Exception e) {
                            LogUtil.e("NormalWorkSheetDetailActivity:", e);
                        }

                    } else if (TextUtils.equals(engOpCKItems.getValueType(), "数值")) {
                        cki.valueType = 3;
                    } else if (TextUtils.equals(engOpCKItems.getValueType(), "文本")) {
                        cki.valueType = 4;
                    } else if (TextUtils.equals(engOpCKItems.getValueType(), "日期")) {
                        cki.valueType = 5;
                    }
                    checkListItems.add(cki);
                }

            }
            // Logs the resulting item count, whether the list was restored or built here.
            LogUtil.d("size=" + mState.getCheckList().size());
        }

    }


    public class ClickEvent {

        /**
         * Bound to the confirm action in the layout; nothing is saved until checkRequiredItems
         * passes every item and the user confirms.
         */
        public void onConfrim() {
            checkRequiredItems();
        }

        /**
         * 展开或收起检查项列表
         */
        public void closeCheckListViews() {
            // Toggles between collapsing and expanding every item; the expanded flag flips only
            // when a check list exists, so with no list a click changes nothing.
            if (mState.isExpandCheckViews.get()) {
                if (null != mState.getCheckList()) {
                    for (CheckListItem checkListItem : mState.getCheckList()) {
                        checkListItem.onClickCollapseEvent.onCollapse();
                    }
                    mState.isExpandCheckViews.set(false);
                }
            } else {
                if (null != mState.getCheckList()) {
                    for (CheckListItem checkListItem : mState.getCheckList()) {
                        checkListItem.onClickCollapseEvent.onClickExpand();
                    }
                    mState.isExpandCheckViews.set(true);
                }

            }
        }

        /**
         * 关闭设备清单列表
         */
        public void closeEquipmentListViews() {
            // Only ever collapses equipment items; with no equipment list it does nothing.
            if (null != mState.equipmentList.getValue()) {
                for (EquipmentListItem equipmentItem : mState.equipmentList.getValue()) {
                    equipmentItem.onClickCollapseEvent.onCollapse();
                }
            }
        }

        /**
         * 弹出备注
         */
        public void onClickRemark() {
            // The dialog is prefilled with the current remark, and the input callback writes the
            // new text to state; onPause then stores it as part of the draft.
            new MaterialDialog.Builder(context)
                    .title("备注")
                    .inputType(InputType.TYPE_CLASS_TEXT)// 设置编辑框的输入类型
                    .input("请输入",
                            mState.remark.getValue(),
                            (dialog1, input) -> {
                                mState.remark.setValue(input.toString());
                            })
                    .onPositive((dialog1, which) -> {
                    })
                    .show();

        }
    }

    /**
     * 提示必填项未完成
     */
    private void showDialogInfo(String info) {
        // The positive button only closes the dialog so the user can keep editing; the negative
        // one finishes the page, and because branchWorkSheetDetail is still set, onPause saves the
        // unfinished draft.
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(info)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .positiveText("返回继续填写")
                .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
                .negativeText("暂存并退出")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }


    /**
     * 检查必填项是否完成
     */
    private void checkRequiredItems() {
        // Items are checked in list order and the first one that fails shows a dialog with its
        // position and stops, so at most one problem is reported per attempt.
        List<CheckListItem> checkListItems = mState.getCheckList();
        if (null != checkListItems) {
            for (CheckListItem checkListItem : checkListItems) {
                //检查是否有没有录入的
                if (checkListItem.required && (TextUtils.isEmpty(checkListItem.checkResult.get()))) {
                    showDialogInfo("有必填的检查项未完成：第" + checkListItem.position + "个检查项");
                    return;
                }
                // A required item whose definition asks for an on-site image must also have at
                // least one photo, even when its result is already filled in.
                if (checkListItem.required && checkListItem.source.isOnSiteImg()) {
                    List<String> photos = checkListItem.photos.get();
                    if (null == photos || photos.size() == 0) {
                        showDialogInfo("有必填的检查项未完成：第" + checkListItem.position + "个检查项现场照片");
                        return;
                    }
                }

            }
        }


        //检测完成后确认并保存工单
        new MaterialDialog.Builder(context)
                .title("提示")
                .content("确认完成当前工单？")
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .positiveText("确认")
                .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Saving starts only from the confirm button; cancelling leaves the page
                        // and the draft as they are.
                        saveBranchTask();
                    }
                }).show();
    }

    /**
     * 开口子工单保存检查事项
     */
    private void saveBranchTask() {
        // Reads the detail from state rather than the field, so it still works after the field has
        // been cleared elsewhere.
        branchWorkSheetDetail = mState.branchWorkSheetDetail.getValue();
        if (null != branchWorkSheetDetail) {
            BranchWorkTask workTask = new BranchWorkTask();
            workTask.setOpenOpOrderId(branchWorkSheetDetail.getObjectId());
            workTask.setType(branchWorkSheetDetail.getType());
            workTask.setActualStartDate(mState.taskStartTime.getValue());
            // Completion time is taken at save time, while the start time is the one recorded when
            // initViews ran.
            workTask.setTimeOfCompletion(DateTimeUtils.getStringDate(new Date().getTime()));
            workTask.setRemarks(mState.remark.getValue());
            workTask.setAssetId(branchWorkSheetDetail.getAsset());
            workTask.setFacilityId(branchWorkSheetDetail.getFacility());
            workTask.setSiteId(branchWorkSheetDetail.getSiteId());
            //操作时间
            workTask.setOpTime(CommonUtils.getNowTime());
            List<CheckListItem> checkListItems = mState.getCheckList();
            //工单的照片合集
            List<WorkTaskPhotos> WorkTaskPhotoses = new ArrayList<>();
            List<BranchCKItem> ckItems = new ArrayList<>();
            if (null != checkListItems && checkListItems.size() > 0) {
                // i counts every item, with or without photos, so each photo's position matches
                // its item's index in ckItems; with items [a without photos, b with two photos],
                // both of b's photos get position 1.
                int i = 0;
                for (CheckListItem checkListItem : checkListItems) {
                    BranchCKItem ckItem = new BranchCKItem();
                    ckItem.setItemName(checkListItem.name);
                    ckItem.setRequire(checkListItem.requirement);
                    ckItem.setMethod(checkListItem.source.getMethod());
                    ckItem.setScene(checkListItem.source.getScene());
                    // A missing standard-hour value is sent as 0.0.
                    ckItem.setStdHour(checkListItem.source.getStdHour() == null ? 0.0F : checkListItem.source.getStdHour().floatValue());
                    ckItem.setResult(checkListItem.checkResult.get());
                    //是否有异常
                    ckItem.setAbnormal(checkListItem.existError.get());
                    ckItem.setMemo(checkListItem.remarks.get());
                    ckItem.setUpperLimit(checkListItem.source.getUpperLimit());
                    ckItem.setLowerLimit(checkListItem.source.getLowerLimit());
                    ckItem.setUnit(checkListItem.source.getUnit());
                    ckItem.setStrictSchedule(checkListItem.source.isStrictSchedule());
                    ckItem.setOnSiteImg(checkListItem.source.isOnSiteImg());
                    ckItem.setPointId(checkListItem.source.getPointId());
                    ckItem.setRtValue(checkListItem.source.getRTValue());
                    ckItem.setMonitorTimeStamp(checkListItem.source.getMonitorTimeStamp());
                    ckItem.setValueType(checkListItem.source.getValueType());

                    ckItems.add(ckItem);
                    //检测项中照片的封装
                    if (null != checkListItem.photos.get() && checkListItem.photos.get().size() > 0) {
                        for (String photoPath : checkListItem.photos.get()) {
                            WorkTaskPhotos wsp = new WorkTaskPhotos();
                            //检查事项
                            wsp.setSchemaCode("");
                            wsp.setIsCheckItem(true);
                            wsp.setCKSchemaCode("");
                            wsp.setBizObjectId("");
                            wsp.setFilePath(photoPath);
                            wsp.setFilePropName("ImgValue");
                            wsp.setIsUpload(false);
                            //标记位置
                            wsp.setCheckItemPosition(i);
                            WorkTaskPhotoses.add(wsp);
                        }
                    }
                    i++;

                }
            }
            //检查项赋值
            workTask.setCkItems(ckItems);
            // Supplementary photos are stored with property name "Pics", position
            // IS_MAIN_BRANCH_WORK and the check-item flag off, which is how they are told apart
            // from check-item photos in the same list.
            if (mState.suppleLocalePhotos.getValue().size() > 0) {
                for (LocalMedia localMedia : mState.suppleLocalePhotos.getValue()) {
                    WorkTaskPhotos workTaskPhotos = new WorkTaskPhotos();
                    workTaskPhotos.setSchemaCode("");
                    workTaskPhotos.setCKSchemaCode("");
                    workTaskPhotos.setBizObjectId("");
                    //是否压缩
                    workTaskPhotos.setFilePath(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                    workTaskPhotos.setFilePropName("Pics");
                    //提示是补充拍照
                    workTaskPhotos.setCheckItemPosition(IS_MAIN_BRANCH_WORK);
                    //判断是否空白项拍照
                    workTaskPhotos.setIsCheckItem(false);
                    WorkTaskPhotoses.add(workTaskPhotos);
                }

            }
            //创建人
            workTask.setCreatedBy(commonViewModel.currentUser().getValue().userId);
            //创建时间
            workTask.setCreatedTime(CommonUtils.getNowTime());
            //是否已经完成
            workTask.setIsComplete(true);
            //完成时间
            workTask.setCompleteDateStr(workTask.getTimeOfCompletion());
            //保存数据到本地数据库
            workTask.setIsUpload(false);
            // Task and photos are written together in one call, with the task marked not uploaded.
            DatabaseRepository.getInstance().saveBranchWorkTaskAndPhotos(workTask, WorkTaskPhotoses);
            // A saved sub-order leaves no draft: its keys are removed and onPause writes none.
            LocalPrefUtils.getInstance().remove("BWSD_CHECK_LIST_" + branchWorkSheetDetail.getObjectId());
            LocalPrefUtils.getInstance().remove("BWSD_PHOTO_LIST_" + branchWorkSheetDetail.getObjectId());
            LocalPrefUtils.getInstance().remove("BWSD_REMARK_" + branchWorkSheetDetail.getObjectId());
            // Clearing the field is what makes onPause skip the draft when finish() follows.
            branchWorkSheetDetail = null;
        }
        // The toast and finish() run even when no detail was present and nothing was saved.
        ToastUtils.toastShort("开口子工单已完成");
        finish();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Until it is saved, the draft is kept as the standard detail keeps it, under the keys initViews reads
        if (branchWorkSheetDetail != null) {
            MainLocalUtils.saveCheckList("BWSD_CHECK_LIST_" + branchWorkSheetDetail.getObjectId(), mState.getCheckList());
            MainLocalUtils.saveLocalePhotos("BWSD_PHOTO_LIST_" + branchWorkSheetDetail.getObjectId(), mState.suppleLocalePhotos.getValue());
            LocalPrefUtils.getInstance().saveString("BWSD_REMARK_" + branchWorkSheetDetail.getObjectId(), mState.remark.getValue());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration with ActivityUtil made in initViews.
        ActivityUtil.getInstance().removeActivity(this);
    }
}
