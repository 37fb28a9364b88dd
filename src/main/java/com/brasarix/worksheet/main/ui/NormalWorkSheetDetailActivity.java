/*
 * Shows one standard work order passed in the launching intent and lets the inspector fill its
 * check items, a remark and up to nine site photos. The finished order is saved as a WorkTask with
 * its photos through DatabaseRepository. On open, initData restores the draft cached under keys
 * built from the order's object id, checks the order sequence and the time window, and asks
 * checkScanedOk whether a QR scan is still needed; onPause writes the draft back under the same
 * keys. Scan state lives in the static NWSDetailVM field. Its requireScan flag drives each check
 * item's isScanSuccess flag and gates the remark, reset and confirm actions in EventHandler. A
 * scan result comes back through onActivityResult and is stored as a WorkScanInfo under a
 * "scan_info_nwsd_" key that checkScanedOk later reads, and a completed order is stored under
 * "key_excurting_worktask" so checkPreviousWorkIsFinished can enforce order for the next one.
 */
package com.brasarix.worksheet.main.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.AssetObj;
import com.brasarix.worksheet.main.data.bean.CKItem;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.EngOpCKItems;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;
import com.brasarix.worksheet.main.data.bean.WorkScanInfo;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.NWSDetailVM;
import com.brasarix.worksheet.main.utils.CommonDialogUtil;
import com.brasarix.worksheet.main.utils.MainLocalUtils;
import com.brasarix.worksheet.main.utils.MainTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ixlario.app.lib.common.data.bean.CommonBar;
import org.ixlario.app.lib.common.data.request.HttpManager;
import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.lib.common.photo.GlideEngine;
import org.ixlario.app.lib.common.photo.GridImageAdapter;
import org.ixlario.app.lib.common.photo.PhotoHelper;
import org.ixlario.app.lib.common.photo.PhotoSelectCallback;
import org.ixlario.app.lib.common.photo.PreviewPhotoReceiver;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.ToastUtils;

/** 标准工单详情页 */
public class NormalWorkSheetDetailActivity extends BaseActivity {

  /**
   * Static so the static checkScanedOk can set requireScan on it; each new instance replaces it in
   * initViewModel, so checkScanedOk only works once initViewModel has run.
   */
  private static NWSDetailVM mState;
  /**
   * Application-scoped model shared with other pages; this page passes its network flag to the
   * network check and takes the logged-in user id from it, which saveTask records as the actual
   * executor.
   */
  CommonViewModel commonViewModel;
  // current whole work sheet detail obj
  private WorkSheetDetail workSheetDetail;
  private String priviousWorkSheetIdText;
  NormalWorkSheetDetailActivity activity;
  /**
   * Created around the supplementary photo adapter and registered through PhotoHelper in initData,
   * then unregistered in onDestroy when it was created.
   */
  private PreviewPhotoReceiver previewPhotoReceiver;

  /**
   * Grid of supplementary photos for the whole order, capped at 9. Its contents are mirrored into
   * mState.suppleLocalePhotos after every add or delete, and that LiveData is what saveTask and
   * saveWorkCache read.
   */
  GridImageAdapter mSupplyPhotoListAapter; // 现场照片
  @Override
  protected void initViewModel() {
    // getDataBindingConfig and initData both dereference mState, so this assignment has to happen
    // before them.
    mState = getActivityScopeViewModel(NWSDetailVM.class);
    commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);
  }

  @Override
  protected DataBindingConfig getDataBindingConfig() {
    // The adapter is built here because the binding config below needs it; initData later fills it
    // from the cached photo list.
    mSupplyPhotoListAapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
      @Override
      public void onAddPicClick() {
        PhotoHelper.openCamera(NormalWorkSheetDetailActivity.this,new PhotoSelectCallback(activity,mSupplyPhotoListAapter,true){
          @Override
          protected void onComplete(List<String> filePaths,
              List<LocalMedia> localMediaList) {
            // After the base callback has run, the picked file paths and LocalMedia list are
            // copied into the view model, which saveWorkCache and saveTask read instead of the
            // adapter.
            super.onComplete(filePaths, localMediaList);
            mState.setSupplePhotos(filePaths);
            mState.suppleLocalePhotos.setValue(localMediaList);
          }
        });
      }
      @Override
      public void onDeleteEvent() {
        // After a delete the adapter holds the current photos, so both the path list and the
        // LocalMedia list in the view model are rebuilt from it.
        mState.setSupplePhotos(mSupplyPhotoListAapter.getPathData());
        mState.suppleLocalePhotos.setValue(mSupplyPhotoListAapter.getData());
      }
    });
    mSupplyPhotoListAapter.setSelectMax(9); // 最多只能添加9张
    mSupplyPhotoListAapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        // Tapping a thumbnail opens a full-screen preview over the adapter's current list,
        // starting at the tapped position.
        PictureSelector.create(NormalWorkSheetDetailActivity.this)
            .themeStyle(R.style.picture_white_style)
            .setPictureStyle(PhotoHelper.getWhiteStyle(context))
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isNotPreviewDownload(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, mSupplyPhotoListAapter.getData());
      }
    });
    // The layout binds mState plus four extra variables: the title bar, the EventHandler whose
    // methods act on this page, this activity and the photo adapter.
    return new DataBindingConfig(R.layout.main_activity_normalworksheet_detail, BR.mState, mState)
        .addBindingParam(BR.commonbar, new CommonBar(this, "工单"))
        .addBindingParam(BR.eventHandler, new EventHandler())
        .addBindingParam(BR.curActivity, this)
        .addBindingParam(BR.supplyPhotoAdapter, mSupplyPhotoListAapter);
  }

  @Override
  protected void initData() {
    super.initData();
    // Set before any photo or scan action can happen, since the camera callback and scanQRCode
    // pass this field on.
    activity = this;
    ActivityUtil.getInstance().addActivity(this);
    previewPhotoReceiver = new PreviewPhotoReceiver(mSupplyPhotoListAapter);
    PhotoHelper.registerPreviewReceiver(this,previewPhotoReceiver);
    // The moment the page opens is taken as the task's actual start time; saveTask copies it into
    // setActualStartDate.
    mState.taskStartTime.setValue(DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
    HttpManager.checkNetWork(this, commonViewModel.isConnectNetwork);
    Intent curIntent = NormalWorkSheetDetailActivity.this.getIntent();
    // Without this extra nothing is loaded and workSheetDetail stays null, which onDestroy and
    // saveWorkCache check for.
    if (curIntent.hasExtra("with_key_data")) {
      // 当前工单详情
      workSheetDetail = (WorkSheetDetail) curIntent.getSerializableExtra("with_key_data");
      // When the sequence check fails it has already shown a dialog that closes the page, and the
      // time-window check is skipped.
      boolean isFinished = checkPreviousWorkIsFinished(workSheetDetail);
      if (isFinished) {
        compareDayAndTime();
      }
      // 检查项信息缓存数据
      List<CheckListItem> checkItemList = MainLocalUtils.getCheckList(
          "NWSD_CHECK_LIST_" + workSheetDetail.getObjectId());
      // A cached list from an earlier visit takes precedence over the server items, because
      // recombineCheckList only builds items into an empty list; a non-empty cache therefore keeps
      // its earlier answers.
      if (checkItemList != null && checkItemList.size() > 0) {
        mState.setCheckList(checkItemList);
      } else {
        mState.setCheckList(new ArrayList<>());
      }
      // 补充照片信息缓存数据
      List<LocalMedia> localePhotolist = MainLocalUtils.getLocalePhotos(
          "NWSD_PHOTO_LIST_" + workSheetDetail.getObjectId());
      if (localePhotolist != null && localePhotolist.size() > 0) {
        mState.suppleLocalePhotos.setValue(localePhotolist);
      } else {
        mState.suppleLocalePhotos.setValue(new ArrayList<>());
      }
      // The grid starts with the restored supplementary photos, so the adapter and the view model
      // begin with the same list.
      mSupplyPhotoListAapter.setList(mState.suppleLocalePhotos.getValue());
      // 检查人员备注数据
      String remark = LocalPrefUtils.getInstance()
          .getString("NWSD_REMARK_" + workSheetDetail.getObjectId());
      mState.remark.setValue(remark);
      // Scan state is decided from the intent copy of the order, before it is stored in the view
      // model.
      initScanState();
      // recombineCheckList and recombineEquipmentList read the order through mState.getDetail(),
      // so this must come before the calls at the end of initData.
      mState.setWorkSeetDetail(workSheetDetail);
    }

    // Only logs the deadline whenever the request's current detail changes; nothing on the page is
    // updated here.
    mState.workSheetRequst.currentWorkSheetDetail.observe(this, new Observer<WorkSheetDetail>() {
      @Override
      public void onChanged(WorkSheetDetail workSheetDetail) {
        LogUtil.d("NormalWorkSheetDetailActivity:截止时间=" + workSheetDetail.getDeadline());
      }
    });
    // Run after all loading so the check items take their scan flag from requireScan as set by
    // initScanState.
    recombineCheckList();
    recombineEquipmentList();
  }

  @Override
  protected void initViews() {
    super.initViews();
  }

  private void initScanState() {
    // 判断是否需要扫码校验
    if (workSheetDetail.getValidationOption().contains("二维码验证")) {
      checkScanedOk(NormalWorkSheetDetailActivity.this, workSheetDetail);
      // Each time requireScan turns false, for example after an accepted scan in onActivityResult,
      // the check items are refreshed so their isScanSuccess flags become true.
      mState.requireScan.observe(this, aBoolean -> {
        LogUtil.d("require发生变化:" + aBoolean);
        if (!aBoolean) {
          recombineCheckList();
        }
      });
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(previewPhotoReceiver!=null)
      PhotoHelper.unregisterPreviewReceiver(this,previewPhotoReceiver);
    ActivityUtil.getInstance().removeActivity(this);
    // Scan results of orders without free scan are keyed by order number and removed here, so the
    // next opening of such an order finds no stored scan and requires a new one.
    if(workSheetDetail!=null&& !isSupportFreeScan(workSheetDetail)){
      LocalPrefUtils.getInstance().remove("scan_info_nwsd_"+workSheetDetail.getSeqNo());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1999 is the request code scanQRCode passes to the scan page; the scanned text comes back in
    // the "with_key_data" extra.
    if (requestCode == 1999
        && resultCode == RESULT_OK) {
      String res = data.getStringExtra("with_key_data");
      LogUtil.d("NormalWorkSheetDetailActivity:res=" + res);
      // 校验二维码信息是否ok
      if (mState.getDetail() != null && checkQRCode(mState.getDetail(), res)) {
        WorkScanInfo info = new WorkScanInfo();
        info.setObjId(mState.getDetail().getObjectId());
        info.setAssetId(mState.getDetail().getAsset());
        info.setFacilityId(mState.getDetail().getXFacilityId());
        info.setOpPlanId(mState.getDetail().getOpPlanId());
        info.setSuccess(true);
        // Setting requireScan false triggers the observer from initScanState, which marks every
        // check item as scanned.
        mState.requireScan.setValue(false);
        info.setScanTime(DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
        // The key chosen here must match the one checkScanedOk reads: facility id for free-scan
        // "设备" or "设施" orders, order number for free-scan "专项" orders and for all orders without
        // free scan. A free-scan order of any other type stores nothing.
        if(isSupportFreeScan(mState.getDetail())){
          // 如果支持免扫码，则需要分不同的情况，保存不同的key
          if("设备".equals(mState.getDetail().getForWhichType())||"设施".equals(mState.getDetail().getForWhichType())){
            // 当选择设备或者设施的时候，以对应的设备ID或者设施ID为对应这关联信息
            LocalPrefUtils.getInstance().saveParcelable("scan_info_nwsd_"+mState.getDetail().getXFacilityId(),info);
          }else if("专项".equals(mState.getDetail().getForWhichType())){
            // 当选择专项的时候，以工单编号为对应的关联信息
            LocalPrefUtils.getInstance().saveParcelable("scan_info_nwsd_"+mState.getDetail().getSeqNo(),info);
          }
        }else{
          // 不支持免扫码，以工单编号为key
          LocalPrefUtils.getInstance().saveParcelable("scan_info_nwsd_"+mState.getDetail().getSeqNo(),info);
        }
      }
    }
  }

  /** 将接口中的检查项数据筛选一下 */
  private void recombineCheckList() {
    // Both branches below unbox mState.requireScan, so it must already hold a value when this
    // runs.
    List<EngOpCKItems> ckItems = mState.getDetail().getOpCKItems();
    List<CheckListItem> checkList = mState.getCheckList();
    // Items are built only into an empty list, so a list restored from the cache or built on an
    // earlier call is never rebuilt; when ckItems is null and the list is empty nothing is added.
    if (ckItems != null && checkList.size() == 0) {
      for (EngOpCKItems engOpCKItem : ckItems) {
        CheckListItem item = new CheckListItem(engOpCKItem.getItemName(), engOpCKItem.getRequire());
        item.source = engOpCKItem;
        item.required = engOpCKItem.isStrictSchedule();
        item.objId = engOpCKItem.getObjectId();
        // Each item's scan flag is the inverse of requireScan at build time and is refreshed by
        // the branch below on later calls.
        item.isScanSuccess.set(!mState.requireScan.getValue());
        // valueType is set to 1 for "单选", 2 for "多选", 3 for "数值", 4 for "文本" and 5 for "日期"; any
        // other value type leaves valueType at its default.
        if (TextUtils.equals(engOpCKItem.getValueType(), "单选")
                          || TextUtils.equals(engOpCKItem.getValueType(), "多选")) {
          try {
            if (TextUtils.equals(engOpCKItem.getValueType(), "单选")) {
              item.valueType = 1;
            } else {
              item.valueType = 2;
            }
            // 选项值
            if (!TextUtils.isEmpty(engOpCKItem.getOptionValuesName())) {
              // Options arrive as one comma-separated string, and each option's value is its
              // index: "A,B,C" gives names A, B, C with values "0", "1", "2". An empty string
              // leaves optionItems and optionNameList unset.
              String[] options = engOpCKItem.getOptionValuesName().split(",");
              List<CheckListItem.OptionItem> optionItemList = new ArrayList<>();
              List<String> optionNameList = new ArrayList<>();
              for (int i = 0; i < options.length; i++) {
                CheckListItem.OptionItem optionItem = new CheckListItem.OptionItem();
                optionItem.name = options[i];
                optionItem.value = String.valueOf(i);
                optionItemList.add(optionItem);
                optionNameList.add(optionItem.name);
              }
              item.optionItems = optionItemList;
              item.optionNameList = optionNameList;
            }else{
              LogUtil.e("NormalWorkSheetDetailActivity:展示选择的数据为空");
            }
          } catch (Exception e) {
            // A parsing failure is only logged, and the item is still added with whatever fields
            // were set before it.
            LogUtil.e("NormalWorkSheetDetailActivity:", e);
          }
        } else if(TextUtils.equals(engOpCKItem.getValueType(), "数值")){
          // 数值处理
          item.valueType = 3;
        }else if(TextUtils.equals(engOpCKItem.getValueType(), "文本")){
          // 文本处理
          item.valueType = 4;
        }else if(TextUtils.equals(engOpCKItem.getValueType(), "日期")){
          // 日期处理
          item.valueType = 5;
        }
        checkList.add(item);
      }
    }else  if (checkList.size() > 0) {
      // 只更新扫码状态即可
      for (CheckListItem checkItem : checkList) {
        checkItem.isScanSuccess.set(!mState.requireScan.getValue());
      }
    }
    LogUtil.d("size=" + mState.getCheckList().size());
  }

  /** 关联设备列表数据组装 */
  private void recombineEquipmentList() {
    // A null asset list leaves the equipment list in the view model as it was; null name, code or
    // specification values become empty strings so the rows never show null.
    List<AssetObj> assets = mState.getDetail().getOpOrderAssets();
    if (assets != null) {
      List<EquipmentListItem> equipmentList = new ArrayList<>();
      for (AssetObj assetObj : assets) {
        String assetName = assetObj.getAssetName();
        String assetCode = assetObj.getAssetCode();
        String specifications = assetObj.getSpecifications();
        equipmentList.add(
            new EquipmentListItem(
                assetName == null ? "" : assetName,
                assetCode == null ? "" : assetCode,
                specifications == null ? "" : specifications));
      }
      mState.setEquipmentList(equipmentList);
    }
  }

  /**
   * 检查必填选项
   */
  private void checkRequiredItem() {
    List<CheckListItem> checkList = mState.getCheckList();
    // Items are checked in list order, and the first gap stops the loop with a dialog naming
    // item.position; the confirm dialog only appears when every required result is filled and
    // every item that needs a site photo has one.
    for (CheckListItem item : checkList) {
      if (item.required) {
        if (TextUtils.isEmpty(item.checkResult.get())) {
          showDialogInfo("有必填的检查项未完成：第" + item.position + "个检查项");
          return;
        }
      }
      // The photo rule is separate from required: any item whose source asks for on-site images
      // needs at least one photo.
      if (item.source.isOnSiteImg()) {
        if (item.photos.get() == null || item.photos.get().size() == 0) {
          showDialogInfo("有必填的检查项未完成：第" + item.position + "个检查项现场照片");
          return;
        }
      }
    }
    new MaterialDialog.Builder(context)
        .title("提示")
        .content("确认完成当前工单？")
        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .positiveText("确认")
        .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
        .negativeText("取消")
        .onPositive(
            new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Saving happens only on the positive button; the negative button just closes the
                // dialog.
                saveTask();
              }
            })
        .show();
  }

  private void saveTask(){
    // Reads the order from the view model, where initData stored it, and overwrites the field with
    // it.
    workSheetDetail = mState.mWorkSeetDetail.getValue();
    if (null != workSheetDetail) {
      WorkTask workTask = new WorkTask();//操作任务
      workTask.setObjectId(workSheetDetail.getObjectId()); // 操作任务ID
      workTask.setType(workSheetDetail.getType());    // 操作类型
      workTask.setTmpl(workSheetDetail.getTmpl());    // 操作模板
      workTask.setModifiedTime(workSheetDetail.getModifiedTime());    // 模板修改时间
      workTask.setPracticalExecutor(commonViewModel.getUser().userId);    // 实际执行人ID，设置成当前用户
      workTask.setActualStartDate(mState.taskStartTime.getValue()); //实际开始时间 处理任务开始的时候
      // Completion time is taken now, while the start time is the page-open time captured in
      // initData.
      workTask.setTimeOfCompletion(DateTimeUtils.getStringDate(new Date().getTime()));    // 实际完成时间，完成任务时的当前时间
      workTask.setRemarks(mState.remark.getValue());    // 备注
      List<CheckListItem> checkList = mState.getCheckList();
      List<WorkTaskPhotos> photos = new ArrayList<>();
      List<CKItem> ckItems = new ArrayList<>();
      // Each check item becomes one CKItem with its result, abnormal flag and memo. Each of its
      // photo paths becomes a WorkTaskPhotos row with property "ImgValue", linked to the check
      // item id and flagged as a check-item photo.
      if (null != checkList&&checkList.size()>0) {
        for (CheckListItem item : checkList) {
          CKItem ckItem = new CKItem();
          ckItem.setObjectId(item.objId); // 检查项ID
          ckItem.setResult(item.checkResult.get());  // 检查结果
          ckItem.setAbnormal(item.existError.get());    // 是否异常
          ckItem.setMemo(item.remarks.get());    // 检查项备注
          ckItems.add(ckItem);
          if (item.photos.get() != null && item.photos.get().size() > 0) {
            for (String photoPath : item.photos.get()) {
              WorkTaskPhotos photo = new WorkTaskPhotos();
              photo.setSchemaCode(workSheetDetail.getSchemaCode());
              photo.setBizObjectId(item.objId); // 检查项ID
              photo.setFilePath(photoPath);//照片本地路径
              photo.setFilePropName("ImgValue");
              photo.setIsUpload(false);
              photo.setIsCheckItem(true);
              photo.setCKSchemaCode(workSheetDetail.getCkSchemaCode());
              photos.add(photo);
            }
          }
        }
        workTask.setCkItems(ckItems);
      }else{
        workTask.setCkItems(new ArrayList<>());
      }
      LocalMedia localPhoto ;
      // Supplementary photos are linked to the order's own object id with property "Pics". The
      // compressed file is used when LocalMedia reports compression, otherwise the original path.
      if (mState.suppleLocalePhotos.getValue().size() > 0) {
        for (int i = 0; i < mState.suppleLocalePhotos.getValue().size(); i++) {
          localPhoto = mState.suppleLocalePhotos.getValue().get(i);
          WorkTaskPhotos photo = new WorkTaskPhotos();
          photo.setSchemaCode(workSheetDetail.getSchemaCode());
          photo.setBizObjectId(workSheetDetail.getObjectId()); // 工单ID
          photo.setFilePath(localPhoto.isCompressed() ? localPhoto.getCompressPath() : localPhoto.getPath());//照片本地路径
          photo.setFilePropName("Pics");
          photo.setIsUpload(false);
          photo.setIsCheckItem(false);
          photos.add(photo);
        }
      }

      // The task is stored as complete with isUpload false, as are all its photos.
      workTask.setIsComplete(true);
      workTask.setCompleteDateStr(workTask.getTimeOfCompletion());
      workTask.setIsUpload(false);
      // Check-item photos and supplementary photos go into one list that is saved together with
      // the task.
      DatabaseRepository.getInstance().saveWorkTaskAndPhotos(workTask, photos);
    }

    // checkPreviousWorkIsFinished reads this entry as the previous order when a strictly ordered
    // order is opened next.
    LocalPrefUtils.getInstance().putObject("key_excurting_worktask", workSheetDetail); // 缓存完成的工单
    ToastUtils.toastShort("工单已完成");
    Intent intent = new Intent();
    intent.putExtra("obj_id", workSheetDetail.getObjectId());
    // The caller receives the finished order's object id in the "obj_id" extra.
    setResult(RESULT_OK, intent);
    finish();
  }

  private void showDialogInfo(String titleInfo){
    // Shown for a missing required entry: the positive button returns to the form and the negative
    // one closes the page. The draft is kept in both cases because onPause writes it to the cache
    // when the page leaves.
    new MaterialDialog.Builder(context)
        .title("提示")
        .content(titleInfo)
        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .positiveText("返回继续填写")
        .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
        .negativeText("暂存并退出")
        .onPositive(
            new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
              }
            })
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            dialog.dismiss();
            // 退出编辑页面，暂存数据
            finish();
          }
        })
        .show();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    LogUtil.d("NormalWorkSheetDetailActivity:onPause");
    // Every pause, including the one caused by finish, writes the draft, so leaving by back, home
    // or the dialog's exit button keeps the entries.
    saveWorkCache();
  }

  /**
   * 缓存工单数据
   */
  private void saveWorkCache(){
    // Keys are built from the order's object id and match the ones initData reads; nothing is
    // written when no order was loaded.
    if(workSheetDetail!=null&&mState!=null){
      // 检查项信息缓存数据
      List<CheckListItem> checkList = mState.getCheckList();
      MainLocalUtils.saveCheckList("NWSD_CHECK_LIST_"+workSheetDetail.getObjectId(),
          checkList);
      List<LocalMedia> photoList = mState.suppleLocalePhotos.getValue();
      MainLocalUtils.saveLocalePhotos("NWSD_PHOTO_LIST_"+workSheetDetail.getObjectId(),
          photoList);
      LocalPrefUtils.getInstance().saveString("NWSD_REMARK_"+workSheetDetail.getObjectId(),
          mState.remark.getValue());
    }
  }

  /**
   * 判断工单次序
   */
  public boolean checkPreviousWorkIsFinished(WorkSheetDetail currentWorkSheetDetail) {
    try {
    // Returns true without a dialog when the order is not strictly ordered ("否"), when no previous
    // order is cached, or when the order has no predecessor id. Otherwise the order may open only
    // if its id equals the cached order's next id and that cached order's task is stored as
    // complete. Every other case shows a dialog whose button closes the page, then falls through
    // to return false. Example: cached order with next id B, current order B, stored task complete
    // gives true.
    String strictlyOrder = currentWorkSheetDetail.getStrictlyOrder(); // 先检查是否有顺序检点
    // 当不存在顺序检点的工单时
    if (TextUtils.equals(strictlyOrder, "否")) {
      return true;
    } else {
      // 获取上一个执行的工单
      WorkSheetDetail previousWorkSheet = (WorkSheetDetail) LocalPrefUtils.getInstance().getObject("key_excurting_worktask");
      if (previousWorkSheet != null) {
        if (!TextUtils.isEmpty(currentWorkSheetDetail.getPreOpOrderId())) {
          // 当前工单ID 与 上一个执行的工单ID 的下一个ID相同
          if (TextUtils.equals(currentWorkSheetDetail.getObjectId(), previousWorkSheet.getNextOpOrderId())) {
            // 判断上一个工单是否执行完成
            WorkTask previousTask = DatabaseRepository.getInstance().findWorkTaskByObjId(previousWorkSheet.getObjectId());
            // A missing task or an unset completion flag counts as not finished.
            if (previousTask != null && previousTask.getIsComplete() != null) {
              if (previousTask.getIsComplete() == Boolean.TRUE) { // 上个工单执行完毕
                return true;
              } else {
                CommonDialogUtil.showDialogInfo(context,
                    "请先完成上一巡检点工单:\n" + currentWorkSheetDetail.getPreOpOrderName(),
                    new MaterialDialog.SingleButtonCallback() {
                      @Override
                      public void onClick(@NonNull MaterialDialog dialog,
                          @NonNull DialogAction which) {
                        NormalWorkSheetDetailActivity.this.finish();
                      }
                    });
              }
            } else {
              CommonDialogUtil.showDialogInfo(context,
                  "请先完成上一巡检点工单:\n" + currentWorkSheetDetail.getPreOpOrderName(),
                  new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                        @NonNull DialogAction which) {
                      NormalWorkSheetDetailActivity.this.finish();
                    }
                  });
            }
          } else { // 显示先完成上一个工单
            CommonDialogUtil.showDialogInfo(context,
                "请先完成上一巡检点工单:\n" + currentWorkSheetDetail.getPreOpOrderName(),
                new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog,
                      @NonNull DialogAction which) {
                    NormalWorkSheetDetailActivity.this.finish();
                  }
                });
          }
        } else {
          return true; // 当工单ID为空时则表示为第一个工单
        }
      } else {
        return true; // 当前没有正在执行的工单时则表示为第一个工单
      }
    }
    } catch (Exception e) {
      // Any exception during the check lets the order open as if no ordering applied.
      LogUtil.e("判断工单顺序出错", e);
      return true;
    }
    return false;
  }

  /**
   * Returns true when the order has no effective-time string. Otherwise the string is split at
   * "-", so "08:00-18:00" gives start "08:00" and end "18:00", and the string must contain a "-"
   * because index 1 is read. Now must fall within the op time and deadline by day and within that
   * time range; otherwise a dialog closes the page.
   */
  private boolean compareDayAndTime() {
    if (workSheetDetail != null && !TextUtils.isEmpty(workSheetDetail.getEffectiveTimeStr())) {
      String effectiveTimeStart = workSheetDetail.getEffectiveTimeStr().split("-")[0];
      String effectiveTimeEnd = workSheetDetail.getEffectiveTimeStr().split("-")[1];
      // 先判断是否在有效期内
      if (MainTimeUtils.isBetweenDays(
          workSheetDetail.getOpTime(), workSheetDetail.getDeadline(), new Date())) {
        // 再判断分钟
        if (MainTimeUtils.isBetweenTimes(
            workSheetDetail.getOpTime(),
            workSheetDetail.getDeadline(),
            effectiveTimeStart,
            effectiveTimeEnd)) {
          return true;
        }
      }
      CommonDialogUtil.showDialogInfo(
          this,
          "不在有效时间内，无法操作",
          new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
              NormalWorkSheetDetailActivity.this.finish();
            }
          });
      return false;
    } else {
      return true;
    }
  }

  private boolean checkQRCode(WorkSheetDetail sheetDetail, String qr){
    // An empty validation option accepts any scan. For "设备", "设施" and "专项" orders with "二维码验证",
    // the scanned text is compared with the short URLs of the asset, the X facility, the op
    // instance and the facility. Each match adds that object's name to a set, so a name matched
    // twice is shown once. Other order types, or options without "二维码验证", accept any scan.
    String validationOption = sheetDetail.getValidationOption(); // 验证方式
    LogUtil.d("checkQRCode:"+qr);
    String forWhichType = sheetDetail.getForWhichType(); //设施、设备专项等
    if(TextUtils.isEmpty(validationOption)){
      return true;
    }
    String errorInfo = getString(R.string.main_scan_fail);
    Set<String> matchedNames = new HashSet<>();
    if(TextUtils.equals(forWhichType,"设备")){
      // 先判断是否为自定义验证
      if(validationOption.contains("关联设备验证")&&sheetDetail.getVerifyAssetIds()!=null&&sheetDetail.getVerifyAssetIds().size()>0){
        // For a "设备" order with "关联设备验证" and a non-empty verify asset list, an empty
        // scanQRByVerifyAsset rejects the scan before any QR comparison and shows no dialog.
        if(TextUtils.isEmpty(sheetDetail.getScanQRByVerifyAsset())){
          return false;
        }
      }
     if(validationOption.contains("二维码验证")){
        int count = 0; // 用来记录其中验证匹配状态
       if(sheetDetail.getAssetObj()!=null&&TextUtils.equals(qr, sheetDetail.getAssetObj().getShortUrl())){
         count+=1;
         matchedNames.add(sheetDetail.getAssetObj().getAssetName());
       }
       if(sheetDetail.getXFacilityObj()!=null&&TextUtils.equals(qr, sheetDetail.getXFacilityObj().getShortUrl())){
         count+=1;
         matchedNames.add(sheetDetail.getXFacilityObj().getFacilityName());

       }
       if(sheetDetail.getOpInstanceObj()!=null&&TextUtils.equals(qr, sheetDetail.getOpInstanceObj().getShortUrl())){
         count+=1;
         matchedNames.add(sheetDetail.getOpInstanceObj().getOpInstName());
       }
       if(sheetDetail.getFacilityObj()!=null&&TextUtils.equals(qr, sheetDetail.getFacilityObj().getShortUrl())){
         count+=1;
         matchedNames.add(sheetDetail.getFacilityObj().getFacilityName());
       }
       // No match shows the generic scan-failure string and rejects the scan; any match shows the
       // matched names followed by "验证成功！" as a toast and accepts it.
       if(count==0){
         // 显示对应的失败信息
         CommonDialogUtil.showDialogInfo(this, errorInfo, new MaterialDialog.SingleButtonCallback() {
           @Override
           public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
             dialog.dismiss();
           }
         });
         return false;
       }else{
         StringBuilder successMessage = new StringBuilder();
         if(matchedNames.size()>0){
           for (String name : matchedNames) {
             successMessage.append(name);
             if(matchedNames.size() - 1 != 0){
               successMessage.append(",");
             }
           }
           successMessage.append("验证成功！");
           ToastUtils.toastLong(successMessage.toString());
         }
         return true;
       }
     }
    }else if(TextUtils.equals(forWhichType,"设施")){
      // 判断是否有二维码验证
      if(validationOption.contains("二维码验证")){
        int count = 0; // 用来记录其中验证匹配状态
        if(sheetDetail.getAssetObj()!=null&&TextUtils.equals(qr, sheetDetail.getAssetObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getAssetObj().getAssetName());
        }
        if(sheetDetail.getXFacilityObj()!=null&&TextUtils.equals(qr, sheetDetail.getXFacilityObj().getShortUrl())){
          matchedNames.add(sheetDetail.getXFacilityObj().getFacilityName());
          count += 1;
        }
        if(sheetDetail.getOpInstanceObj()!=null&&TextUtils.equals(qr, sheetDetail.getOpInstanceObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getOpInstanceObj().getOpInstName());
        }
        if(sheetDetail.getFacilityObj()!=null&&TextUtils.equals(qr, sheetDetail.getFacilityObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getFacilityObj().getFacilityName());
        }
        if(count==0){
          // 显示对应的失败信息
          CommonDialogUtil.showDialogInfo(this, errorInfo, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
              dialog.dismiss();
            }
          });
          return false;
        }else{
          StringBuilder successMessage = new StringBuilder();
          if(matchedNames.size()>0){
            for (String name : matchedNames) {
              successMessage.append(name);
              if(matchedNames.size() - 1 != 0){
                successMessage.append(",");
              }
            }
            successMessage.append("验证成功！");
            ToastUtils.toastLong(successMessage.toString());
          }
          return true;
        }
      }
    }else if(TextUtils.equals(forWhichType,"专项")){
      // 判断是否有二维码验证
      if(validationOption.contains("二维码验证")){
        int count = 0; // 用来记录其中验证匹配状态
        if(sheetDetail.getAssetObj()!=null&&TextUtils.equals(qr, sheetDetail.getAssetObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getAssetObj().getAssetName());
        }
        if(sheetDetail.getXFacilityObj()!=null&&TextUtils.equals(qr, sheetDetail.getXFacilityObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getXFacilityObj().getFacilityName());
        }
        if(sheetDetail.getOpInstanceObj()!=null&&TextUtils.equals(qr, sheetDetail.getOpInstanceObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getOpInstanceObj().getOpInstName());
        }
        if(sheetDetail.getFacilityObj()!=null&&TextUtils.equals(qr, sheetDetail.getFacilityObj().getShortUrl())){
          count+=1;
          matchedNames.add(sheetDetail.getFacilityObj().getFacilityName());
        }
        // For "专项" orders a miss shows a dialog asking for the run point's code; a hit shows the
        // same toast as the other branches and reaches the final return true.
        if(count==0){
          // 显示对应的失败信息
          //未匹配到专项二维码
          CommonDialogUtil.showDialogInfo(this, "请先扫描运行点对应二维码!", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
              dialog.dismiss();
            }
          });
          return false;
        }else{
          StringBuilder successMessage = new StringBuilder();
          if(matchedNames.size()>0){
            for (String name : matchedNames) {
              successMessage.append(name);
              if(matchedNames.size() - 1 != 0){
                successMessage.append(",");
              }
            }
            successMessage.append("验证成功！");
            ToastUtils.toastLong(successMessage.toString());
          }
        }

      }
    }
    // Reached by every path that did not return earlier, including an accepted "专项" match.
    return true;
  }

  /**
   * 校验扫码是否通过
   */
  public static boolean checkScanedOk(Context context,WorkSheetDetail sheetDetail){
    // Returns whether the order may be edited without a new scan. It sets mState.requireScan on
    // every path except the stored-scan success for orders without free scan, which returns true
    // and leaves the flag as it was.
    if(TextUtils.isEmpty(sheetDetail.getValidationOption())){
      mState.requireScan.setValue(false);
      // 无需校验
      return true;
    }else{
      // First source: the scanned-order list kept by MainLocalUtils, together with the list page's
      // last scan time. This path applies only to free-scan orders.
      List<WorkSheetDetail> scanedWorkSheets = MainLocalUtils.getScanedList();
      if(scanedWorkSheets!=null&&isSupportFreeScan(sheetDetail)){
        String lastScanTimeStr = LocalPrefUtils.getInstance().getString("key_last_scan_time");
        // Same key rule as onActivityResult: facility id for "设施" or "设备" orders, order number
        // otherwise.
        String key = "scan_info_nwsd_"+(("设施".equals(sheetDetail.getForWhichType())||"设备".equals(sheetDetail.getForWhichType()))
            ? sheetDetail.getXFacilityId() : sheetDetail.getSeqNo());
        for (WorkSheetDetail scanedWorkSheet : scanedWorkSheets) {
          if(TextUtils.equals(scanedWorkSheet.getObjectId(),sheetDetail.getObjectId())){
            // 需要先判断二维码是否已经过期
            if(!TextUtils.isEmpty(lastScanTimeStr)){
              LogUtil.d("列表页面上次扫码时间是:"+lastScanTimeStr);
              int diff = (int) MainTimeUtils.minuteDiff(new Date(), lastScanTimeStr);
              // Minutes since the list page's last scan are compared with freeScanQRTime. With a
              // limit of 30, a scan 45 minutes ago gives diff 45 > 30: the dialog removes the
              // stored scan and drops the order from the scanned list, and requireScan becomes
              // true. A scan 20 minutes ago passes.
              if(diff>sheetDetail.getFreeScanQRTime()){
                // 二维码扫码超时
                CommonDialogUtil.showDialogInfo(context,"免扫码时间已超时，请重新扫码.", (dialog, which) -> {
                  LocalPrefUtils.getInstance().remove(key);
                  MainLocalUtils.deleteScanedWorkSheet(sheetDetail.getObjectId());
                  dialog.dismiss();
                });
                mState.requireScan.setValue(true);
                return false;
              }else{
                 LogUtil.d("---免扫码状态---");
                 mState.requireScan.setValue(false);
                 // Within the limit, a new WorkScanInfo stamped now is stored under the same key
                 // onActivityResult would use for "设施", "设备" or "专项" orders, so the per-type
                 // lookups below can find it later.
                 WorkScanInfo scanInfo = new WorkScanInfo();
                 scanInfo.setObjId(sheetDetail.getObjectId());
                 scanInfo.setAssetId(sheetDetail.getAsset());
                 scanInfo.setFacilityId(sheetDetail.getXFacilityId());
                 scanInfo.setOpPlanId(sheetDetail.getOpPlanId());
                 scanInfo.setSuccess(true);
                // 当支持免扫码时，需要检查是否为专项
                if(TextUtils.equals("启用",sheetDetail.getIsFreeScanQR())) {
                  if ("设施".equals(sheetDetail.getForWhichType())||"设备".equals(sheetDetail.getForWhichType())) {
                    scanInfo.setScanTime(DateTimeUtils.dateToString(new Date(),
                        DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
                    // 当选择设备或者设施的时候，以对应的设备ID或者设施ID为对应这关联信息
                    LocalPrefUtils.getInstance()
                        .saveParcelable("scan_info_nwsd_" +sheetDetail.getXFacilityId(), scanInfo);
                }else if ("专项".equals(sheetDetail.getForWhichType())) {
                    // 当选择专项的时候，以工单编号为对应的关联信息
                    scanInfo.setScanTime(DateTimeUtils.dateToString(new Date(),
                        DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
                    LocalPrefUtils.getInstance()
                        .saveParcelable("scan_info_nwsd_" +sheetDetail.getSeqNo(), scanInfo);
                  }
                }
                return true;
              }
            }else{
              // A matching order with no list scan time stops the search and falls through to the
              // per-type lookups.
              break;
            }
          }
        }
      }
      // 当支持免扫码时，需要检查是否为专项
      if(isSupportFreeScan(sheetDetail)) {
        if ("专项".equals(sheetDetail.getForWhichType())) {
          // 当免扫码时
          String key = "scan_info_nwsd_" + sheetDetail.getSeqNo();
          WorkScanInfo scanInfo = LocalPrefUtils.getInstance()
              .getParcelable(key, WorkScanInfo.class);
          if (scanInfo != null && !TextUtils.isEmpty(scanInfo.getOpPlanId())) {
            if(TextUtils.equals(sheetDetail.getOpPlanId(),scanInfo.getOpPlanId())){
              // 如果与上次保存的巡检计划相同，则判断扫码是否成功
              boolean isSuccess = scanInfo.isSuccess();
              String scanTime = scanInfo.getScanTime();
              if (!TextUtils.isEmpty(scanTime)) {
                LogUtil.d("上次扫码时间是:" + scanTime);
                int diff = (int) MainTimeUtils.minuteDiff(new Date(), scanTime);

                // Same timeout rule as above, measured from the stored scan time; within the
                // limit, the stored success flag decides both the answer and requireScan.
                if (diff > sheetDetail.getFreeScanQRTime()) {
                  // 二维码扫码超时
                  CommonDialogUtil.showDialogInfo(context, "免扫码时间已超时，请重新扫码", (dialog, which) -> {
                    LocalPrefUtils.getInstance().remove(key);
                    dialog.dismiss();
                  });
                  mState.requireScan.setValue(true);
                  return false;
                }
                LogUtil.d("---免扫码状态---");
                mState.requireScan.setValue(!isSuccess);
                return isSuccess;
              }
            }
          }
        }else{
          // 当免扫码时，以设备、设施Id为保存key
          String key = "scan_info_nwsd_" + sheetDetail.getXFacilityId();
          LogUtil.d("KEY:"+key);
          WorkScanInfo scanInfo = LocalPrefUtils.getInstance()
              .getParcelable(key, WorkScanInfo.class);
          if (scanInfo != null && !TextUtils.isEmpty(scanInfo.getFacilityId())) {
            if(TextUtils.equals(sheetDetail.getXFacilityId(),scanInfo.getFacilityId())){
              // 如果与上次保存的巡检计划相同(其实是设备id)，则判断扫码是否成功
              boolean isSuccess = scanInfo.isSuccess();
              String scanTime = scanInfo.getScanTime();
              if (!TextUtils.isEmpty(scanTime)) {
                LogUtil.d("上次扫码时间是:" + scanTime);
                int diff = (int) MainTimeUtils.minuteDiff(new Date(), scanTime);

                // Same timeout and success handling as the "专项" branch, using the facility-keyed
                // entry.
                if (diff > sheetDetail.getFreeScanQRTime()) {
                  // 二维码扫码超时
                  CommonDialogUtil.showDialogInfo(context, "免扫码时间已超时，请重新扫码", (dialog, which) -> {
                    LocalPrefUtils.getInstance().remove(key);
                    dialog.dismiss();
                  });
                  mState.requireScan.setValue(true);
                  return false;
                }
                LogUtil.d("---免扫码状态---");
                mState.requireScan.setValue(!isSuccess);
                return isSuccess;
              }
            }
          }
        }
      }else{
        // 不支持免扫码时，直接以工单编号验证扫码情况
        if(mState.requireScan.getValue()!=null){
          String key = "scan_info_nwsd_"+sheetDetail.getSeqNo();
          WorkScanInfo scanInfo = LocalPrefUtils.getInstance()
              .getParcelable(key, WorkScanInfo.class);
          if(scanInfo!=null&&scanInfo.isSuccess()){
            // 未配置免扫码->以工单编号为key
            LogUtil.d("扫码校验成功:非免扫码的情况");
            return true;
          }
        }
      }
      LogUtil.d("扫码校验失败:");
      // Every lookup that found no usable scan ends here and marks the order as needing a scan.
      mState.requireScan.setValue(true);
      return false;
    }
  }

  /** 是否支持免扫码 */
  public static boolean isSupportFreeScan(WorkSheetDetail sheetDetail){
    // Free scan applies only when the flag equals "启用" exactly; null or any other text selects the
    // order-number rules.
    return "启用".equals(sheetDetail.getIsFreeScanQR());
  }

  /**
   * Passed to the layout as eventHandler; its methods act on the outer activity's state, and the
   * editing actions run checkScanedOk first.
   */
  public class EventHandler {
    public void scanQRCode() {
      // The scan page's answer returns to onActivityResult under request code 1999.
      ARouter.getInstance()
          .build("/common/scan_code")
          .navigation(activity, 1999);
    }

    /**
     * 后退
     */
    public void onBack() {
      NormalWorkSheetDetailActivity.this.finish();
    }

    /** 点击展开收回检查项视图 */
    public void closeCheckListViews() {
      // One flag toggles all check item views together: when expanded, every item collapses, and
      // otherwise every item expands. With a null list the flag is left unchanged.
      if (mState.isExpandCheckViews.get()) {
        // 当前已经展开了，需要收回视图
        if (mState.getCheckList() != null) {
          for (CheckListItem item : mState.getCheckList()) {
            item.onClickCollapseEvent.onCollapse();
          }
          mState.isExpandCheckViews.set(false);
        }
      } else {
        // 当前并未展开视图,需要展开
        if (mState.getCheckList() != null) {
          for (CheckListItem item : mState.getCheckList()) {
            item.onClickCollapseEvent.onClickExpand();
          }
          mState.isExpandCheckViews.set(true);
        }
      }
    }

    /** 点击展开收回关联设备视图 */
    public void closeEquipmentListViews() {
      // Same toggle as for check items, applied to the equipment list with its own flag.
      if (mState.isExpandEquipmentViews.get()) {
        if (mState.getEquipmentList() != null) {
          for (EquipmentListItem item : mState.getEquipmentList()) {
            item.onClickCollapseEvent.onCollapse();
          }
          mState.isExpandEquipmentViews.set(false);
        }
      } else {
        if (mState.getEquipmentList() != null) {
          for (EquipmentListItem item : mState.getEquipmentList()) {
            item.onClickCollapseEvent.onClickExpand();
          }
          mState.isExpandEquipmentViews.set(true);
        }
      }
    }

    public void onClickRemark(){
      // The remark can only be edited once checkScanedOk passes. The input callback writes
      // straight into mState.remark, which saveWorkCache and saveTask read.
      if(checkScanedOk(context, workSheetDetail)){
        new MaterialDialog.Builder(context)
            .title("备注")
            .inputType(InputType.TYPE_CLASS_TEXT)
            .input("请输入", mState.remark.getValue(), new MaterialDialog.InputCallback() {
              @Override
              public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                mState.remark.setValue(input.toString());
              }
            })
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

              }
            })
            .show();
      }else{
        CommonDialogUtil.showDialogInfo(context,"请先扫描二维码！", (dialog, which) -> dialog.dismiss());
      }
    }

    /**
     * 重置所有录入信息
     */
    public void onClickRest(){
      // Reset clears each check item through its onRest hook and empties the remark; supplementary
      // photos are left as they are.
      if(checkScanedOk(context, workSheetDetail)){
        new MaterialDialog.Builder(context)
            .title("提示")
            .content("您确认要重置所有录入的信息？")
            .positiveText("确认")
            .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .negativeText("取消")
            .negativeColor(ContextCompat.getColor(context, R.color.main_text_gray))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (mState.getCheckList() != null) {
                  for (CheckListItem item : mState.getCheckList()) {
                    item.onClickCollapseEvent.onRest();
                  }
                }
                mState.remark.setValue("");
              }
            }).show();
      }else{
        CommonDialogUtil.showDialogInfo(context,"请先扫描二维码！", (dialog, which) -> dialog.dismiss());
      }
    }

    public void onConfrim(){
      // Confirm runs the scan check and then the required-item check, whose dialog is the only
      // path to saveTask.
      if(checkScanedOk(context, workSheetDetail)){
        checkRequiredItem();
      }else{
        CommonDialogUtil.showDialogInfo(context,"请先扫描二维码！", (dialog, which) -> dialog.dismiss());
      }
    }
  }

  /**
   * Click listener that holds a context and an order; onClick forwards to onAfterClick, an empty
   * hook for subclasses to override.
   */
  public static class OnCheckItemClickListener implements View.OnClickListener{
    private WorkSheetDetail workSheetDetail;
    private Context context;
    public OnCheckItemClickListener(Context context,WorkSheetDetail workSheetDetail){
      this.workSheetDetail = workSheetDetail;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      onAfterClick(v);
    }

    protected void onAfterClick(View view){

    }
  }
}
