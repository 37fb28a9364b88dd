/*
 * Holds the statistics shown on the my-worksheets panel for two kinds of sheet, together with an
 * update time and a refresh flag. The two post methods use postValue, so a worker thread can
 * publish counts and observers receive them on the main thread.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.WorkSheetInfo;

/**
 * 我的工单统计面板：标准工单和开口工单的本地统计、更新时间、刷新状态
 */
public class MySheetsDataViewModel extends ViewModel {
    public final UnPeekLiveData<WorkSheetInfo> normalWorkInfo = new UnPeekLiveData<>(); //标准工单统计
    public final UnPeekLiveData<WorkSheetInfo> openWorkInfo = new UnPeekLiveData<>(); //开口工单统计
    public final UnPeekLiveData<String> updteTime = new UnPeekLiveData<>(); //更新时间
    public final MutableLiveData<Boolean> refreshStatus = new MutableLiveData<>(); //刷新状态

    public MySheetsDataViewModel() {
        // setValue must run on the main thread, so the view model has to be created there;
        // observers start from false rather than null.
        this.refreshStatus.setValue(false);
    }

    /**
     * Called from a background thread with DatabaseRepository.getWorkInfo(1).
     */
    public void postNormalWorkInfo(WorkSheetInfo info) {
        normalWorkInfo.postValue(info);
    }

    /**
     * Called from a background thread with DatabaseRepository.getWorkInfo(2).
     */
    public void postOpenWorkInfo(WorkSheetInfo info) {
        openWorkInfo.postValue(info);
    }
}
