/*
 * Filter and list state for the branch work order screen. Three filter lists (projects, plans,
 * department types) hold ProjectItems marked by isSelect. Each getSelected*Items method turns the
 * marked ones into a SparseArray keyed by item index. Setting the order list also updates isEmpty
 * for the layout. sheetTpyeMap maps short type codes to display labels.
 */
package com.brasarix.worksheet.main.ui.state;

import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.ui.page.BranchWorkSheetsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchWorkSheetVM extends ViewModel {
    public final UnPeekLiveData<List<WorkSheetDetail>> branchWorkSheetList = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<ProjectItem>> selectedProjectItems = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<ProjectItem>> selectedPlanItems = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<ProjectItem>> selectedDepTypeItems = new UnPeekLiveData<>();
    public final ObservableBoolean isScreened = new ObservableBoolean(false);
    /**
     * Filled with five fixed code-to-label pairs in the constructor; an unknown code looks up as
     * null.
     */
    public Map<String, String> sheetTpyeMap;
    public final ObservableBoolean isEmpty = new ObservableBoolean(true);

    /**
     * Never assigned here.
     */
    public BranchWorkSheetsFragment branchWorkSheetsFragment;

    public BranchWorkSheetVM() {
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

    public void setBranchWorkSheetList(List<WorkSheetDetail> list) {
        branchWorkSheetList.setValue(list);
        // A null list counts as empty as well as a zero-length one, so isEmpty is true for both.
        isEmpty.set(list == null || list.size() <= 0);
    }

    /**
     * Example: items with index 2 selected, 5 unselected and 7 selected give keys 2 and 7. If two
     * selected items share an index, the later one overwrites the earlier one. A null list gives
     * an empty array.
     */
    public SparseArray<ProjectItem> getSelectedItems() {
        SparseArray<ProjectItem> projectIds = new SparseArray<>();
        if (getSelectedProjectItemList() != null) {
            for (ProjectItem projectItem : getSelectedProjectItemList()) {
                if(projectItem.isSelect) {
                    projectIds.put(projectItem.index, projectItem);
                }
            }
        }
        return projectIds;
    }

    /**
     * Same selection rule as getSelectedItems, applied to the plan list.
     */
    public SparseArray<ProjectItem> getSelectedPlanItems() {
        SparseArray<ProjectItem> planIds = new SparseArray<>();
        if (selectedPlanItems.getValue() != null) {
            for (ProjectItem projectItem : selectedPlanItems.getValue()) {
                if(projectItem.isSelect) {
                    planIds.put(projectItem.index, projectItem);
                }
            }
        }
        return planIds;
    }

    /**
     * Same selection rule, applied to the department type list.
     */
    public SparseArray<ProjectItem> getSelectedDepTypeItems() {
        SparseArray<ProjectItem> depTypeIds = new SparseArray<>();
        if (selectedDepTypeItems.getValue() != null) {
            for (ProjectItem projectItem : selectedDepTypeItems.getValue()) {
                if(projectItem.isSelect) {
                    depTypeIds.put(projectItem.index, projectItem);
                }
            }
        }
        return depTypeIds;
    }


}
