/*
 * Activity-wide state for the main screen: bottom tab items, the tab fragments, the selected tab
 * index, work order ids, locally loaded normal and branch orders, detail handling state, and
 * loading, worker and upload flags. The instance initializer gives the index 0, the two Boolean
 * flags false and the upload status 0 before any observer subscribes. Fragments such as
 * WorkbenchFragment get this model in activity scope and watch its workSheetRequst.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.domain.handler.WorkSheetDetailDataHandler;
import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.ixlario.app.library.base.ui.page.BaseFragment;

public class MainActivityViewModel extends ViewModel {

    public final ObservableArrayList<BaseTabItem> tabItems = new ObservableArrayList<>();

    public final MutableLiveData<ArrayList<BaseFragment>> mainFragmentList = new MutableLiveData<>();

    public final MutableLiveData<Integer> curTabIndex = new MutableLiveData<>();

    public final MutableLiveData<List<WorkSheetBean>> mWorkSheetIds = new MutableLiveData<>();

    public final UnPeekLiveData<List<WorkSheetDetail>> normalWorkSheetLocalList = new UnPeekLiveData<>(); //本地数据获取的“所有”普通工单

    public final UnPeekLiveData<List<WorkSheetDetail>> branchWorkSheetLocalList = new UnPeekLiveData<>();

    public final UnPeekLiveData<WorkSheetDetailDataHandler.ResultState> detailResState = new UnPeekLiveData<>();

    public final UnPeekLiveData<Boolean> isLoading = new UnPeekLiveData<>();

    public final MutableLiveData<Boolean> backWorkerSuccess = new MutableLiveData<>();

    public WorkSheetRequst workSheetRequst;

    public final MutableLiveData<Integer> uploadDataStatus = new MutableLiveData<>();

    {
        // Each model gets its own request object, separate from the WorkSheetRequst.getInstance()
        // singleton used by BCWSDetailVM.
        workSheetRequst = new WorkSheetRequst();
        curTabIndex.setValue(0);
        isLoading.setValue(false);
        backWorkerSuccess.setValue(false);
        uploadDataStatus.setValue(0);
    }
}
