/*
 * Holds the standard worksheet list and three sets of filter choices, each a list of ProjectItem
 * whose isSelect flag marks the chosen entries. The getSelected*Items methods turn each list into
 * a SparseArray of only the chosen entries, keyed by ProjectItem.index. Setting the sheet list
 * also updates isEmpty, an ObservableBoolean that layouts can bind to directly. The two Boolean
 * flags start at false.
 */
package com.brasarix.worksheet.main.ui.state;

import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the standard worksheet list: the list, the screen selections and the scan results.
 */
public class NormalWorkSheetsVM extends ViewModel {
    public final UnPeekLiveData<List<WorkSheetDetail>> normalWorkSheetList = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<ProjectItem>> selectedProjectItems = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<ProjectItem>> selectedPlanItems = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<ProjectItem>> selectedDepTypeItems = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<String>> scanInfoList = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> isScreened = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> isScanBack = new UnPeekLiveData<>(); //是否从扫码页面回来
    /**
     * Maps five short category codes to their Chinese labels; the map is filled in the
     * constructor.
     */
    public Map<String, String> sheetTpyeMap;
    /**
     * Starts true, so the list counts as empty before any list is set.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(true);

    public NormalWorkSheetsFragment normalWorkSheetsFragment;

    public NormalWorkSheetsVM() {
        isScreened.setValue(false);
        isScanBack.setValue(false);
        sheetTpyeMap = new HashMap<>();
        sheetTpyeMap.put("eng", "工程");
        sheetTpyeMap.put("sec", "秩序");
        sheetTpyeMap.put("hk", "环境");
        sheetTpyeMap.put("cs", "客服");
        sheetTpyeMap.put("com", "综合");
    }

    public List<ProjectItem> getSelectedProjectItemList() {
        return selectedProjectItems.getValue();
    }

    public void setSelectedProjectItems(List<ProjectItem> list) {
        selectedProjectItems.setValue(list);
    }

    public void setSelectedPlanItems(List<ProjectItem> list) {
        selectedPlanItems.setValue(list);
    }

    public void setSelectedDepTypeItem(List<ProjectItem> list) {
        selectedDepTypeItems.setValue(list);
    }

    public void setNormalWorkSheetList(List<WorkSheetDetail> list) {
        normalWorkSheetList.setValue(list);
        // A null list and an empty list both count as empty.
        isEmpty.set(list == null || list.size() <= 0);
    }

    /**
     * For a worker thread.
     */
    public void postNormalWorkSheetList(List<WorkSheetDetail> list) {
        normalWorkSheetList.postValue(list);
        // The flag changes at once, while postValue hands the list to observers later on the main
        // thread, so for a moment isEmpty can describe the new list while normalWorkSheetList
        // still holds the old one.
        isEmpty.set(list == null || list.size() <= 0);
    }

    public SparseArray<ProjectItem> getSelectedItems() {
        return selectedOf(selectedProjectItems.getValue());
    }

    public SparseArray<ProjectItem> getSelectedPlanItems() {
        return selectedOf(selectedPlanItems.getValue());
    }

    public SparseArray<ProjectItem> getSelectedDepTypeItems() {
        return selectedOf(selectedDepTypeItems.getValue());
    }

    // the selected items, keyed by their index
    private SparseArray<ProjectItem> selectedOf(List<ProjectItem> list) {
        // Example: entries with index 0 (selected), 2 (not selected) and 5 (selected) give keys 0
        // and 5. A null list gives an empty array, and of two selected entries with the same index
        // only the later one is kept.
        SparseArray<ProjectItem> ids = new SparseArray<>();
        if (list != null) {
            for (ProjectItem projectItem : list) {
                if (projectItem.isSelect) {
                    ids.put(projectItem.index, projectItem);
                }
            }
        }
        return ids;
    }

}
