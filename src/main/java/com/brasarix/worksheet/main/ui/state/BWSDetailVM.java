/*
 * Holds a branch work order's detail and a count of its local child orders for screens that
 * observe them.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;

public class BWSDetailVM extends ViewModel {

    public final UnPeekLiveData<WorkSheetDetail> branchWorkSheetDetail = new UnPeekLiveData<>();

    public final UnPeekLiveData<Integer> localChildrenWorkSheetCount = new UnPeekLiveData<>();

}
