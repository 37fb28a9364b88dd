/*
 * Page state for a branch work order detail screen: the order itself, its checklist, equipment
 * list, supplementary photos as remote strings and local media, a remark, a start time, and
 * whether scanning applies. The constructor gives the two photo lists empty values and requireScan
 * false, so these start non-null. Requests go through the shared WorkSheetRequst singleton instead
 * of a private instance.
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

public class BCWSDetailVM extends ViewModel {

    public final UnPeekLiveData<WorkSheetDetail> branchWorkSheetDetail = new UnPeekLiveData<>();
    /**
     * Uses getInstance(), unlike MainActivityViewModel and MineVM, which each create their own
     * WorkSheetRequst.
     */
    public final WorkSheetRequst workSheetRequst = WorkSheetRequst.getInstance();
    /**
     * Starts false, while isExpandCheckViews starts true; the two flags are independent.
     */
    public final ObservableBoolean collapseChecklistViewFlag = new ObservableBoolean(false);

    public final UnPeekLiveData<List<CheckListItem>> checkList = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<EquipmentListItem>> equipmentList = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<String>> supplePhotos = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<LocalMedia>> suppleLocalePhotos = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> remark = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> taskStartTime = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> requireScan = new UnPeekLiveData<>(); //是否需要参与扫码

    public final ObservableBoolean isExpandCheckViews = new ObservableBoolean(true);

    public BCWSDetailVM() {
        setSupplePhotos(new ArrayList<>());
        suppleLocalePhotos.setValue(new ArrayList<>());
        requireScan.setValue(false);
    }


    /**
     * Returns null until setCheckList has been called, because the constructor does not initialise
     * checkList.
     */
    public List<CheckListItem> getCheckList() {
        return checkList.getValue();
    }

    public List<EquipmentListItem> getEquipmentListVal() {
        return equipmentList.getValue();
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setCheckList(List<CheckListItem> mList) {
        checkList.setValue(mList);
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


    public void setBranchWorkDetail(WorkSheetDetail detail) {
        branchWorkSheetDetail.setValue(detail);
    }

}
