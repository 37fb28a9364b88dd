/*
 * Holds the detail screen's data as separate LiveData fields, with plain getters and setters over
 * some of them. The getters read the current value directly, so they return null for anything not
 * yet set. The setters use setValue and so must run on the main thread. Two ObservableBoolean
 * flags hold the expanded state of the check and equipment sections for data binding.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.luck.picture.lib.entity.LocalMedia;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;

import java.util.ArrayList;
import java.util.List;

/**
 * State for the standard worksheet detail screen: the sheet, checklist, equipment, supplementary
 * photos, remark, start time and the scan flag.
 */
public class NWSDetailVM extends ViewModel {

    public final UnPeekLiveData<WorkSheetDetail> mWorkSeetDetail = new UnPeekLiveData<>();
    /**
     * Holds the WorkSheetRequst singleton, read once when the view model is built.
     */
    public final WorkSheetRequst workSheetRequst = WorkSheetRequst.getInstance();

    public final UnPeekLiveData<List<CheckListItem>> checkList = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<EquipmentListItem>> equipmentList = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<String>> supplePhotos = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<LocalMedia>> suppleLocalePhotos = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> remark = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> taskStartTime = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> requireScan = new UnPeekLiveData<>(); //是否需要参与扫码

    // check items start expanded, equipment rows collapsed
    public final ObservableBoolean isExpandCheckViews = new ObservableBoolean(true);
    public final ObservableBoolean isExpandEquipmentViews = new ObservableBoolean(false);

    /**
     * Only the two photo lists and the scan flag get starting values; the sheet, checklist,
     * equipment list, remark and start time stay null until set.
     */
    public NWSDetailVM() {
        // Goes through the setter so that getSupplePhotos returns an empty, non-null list from the
        // start.
        setSupplePhotos(new ArrayList<>());
        suppleLocalePhotos.setValue(new ArrayList<>());
        requireScan.setValue(false);
    }

    public WorkSheetDetail getDetail() {
        return mWorkSeetDetail.getValue();
    }

    public void setWorkSeetDetail(WorkSheetDetail detail) {
        mWorkSeetDetail.setValue(detail);
    }

    public List<CheckListItem> getCheckList() {
        return checkList.getValue();
    }

    public void setCheckList(List<CheckListItem> mList) {
        checkList.setValue(mList);
    }

    public List<EquipmentListItem> getEquipmentList() {
        return equipmentList.getValue();
    }

    public void setEquipmentList(List<EquipmentListItem> mList) {
        equipmentList.setValue(mList);
    }

    public List<String> getSupplePhotos() {
        return supplePhotos.getValue();
    }

    public void setSupplePhotos(List<String> photos) {
        supplePhotos.setValue(photos);
    }

}
