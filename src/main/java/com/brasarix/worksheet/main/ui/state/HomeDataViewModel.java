/*
 * Data for the home tab: pending order counts, the current user's suspended order count, and the
 * organisation's popup notice, each loaded from WorkSheetRepository into observable fields.
 * getPendingData also resets refreshStatus so a pull-to-refresh indicator can stop. Failed calls
 * log the code and message and show the message as a toast. curSelectOrder starts on the common
 * order tab and suspendCount starts at "0", so observers never see null for them.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.data.bean.PendingOrderBean;
import com.brasarix.worksheet.main.data.bean.PendingOrdersVO;
import com.brasarix.worksheet.main.data.bean.SuspendCount;
import com.brasarix.worksheet.main.repository.WorkSheetRepository;

import java.util.List;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.ToastUtils;

public class HomeDataViewModel extends ViewModel {
    /**
     * Tab ids held in curSelectOrder.
     */
    public static final int TAB_COMMON_ORDER = 1;
    public static final int TAB_OPEN_ORDER = 2;
    public final UnPeekLiveData<String> updteTime = new UnPeekLiveData<>();//更新时间
    public final MutableLiveData<Boolean> refreshStatus = new MutableLiveData<>(); //刷新状态
    public final UnPeekLiveData<PendingOrdersVO> pendingOrdersVOUnPeekLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> curSelectOrder = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> suspendCount = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> welcomeStr = new UnPeekLiveData<>(); //欢迎语
    public final UnPeekLiveData<String> popupsInfoStr = new UnPeekLiveData<>(); //消息公告

    public HomeDataViewModel() {
        this.refreshStatus.setValue(false);
        this.curSelectOrder.setValue(TAB_COMMON_ORDER);
        this.suspendCount.setValue("0");
    }

    /**
     * refreshStatus is set back to false on both success and error, so the refresh indicator is
     * cleared whatever the outcome.
     */
    public void getPendingData() {
        WorkSheetRepository.getInstance().pendingOrder(new CommonResponse.Result<List<PendingOrderBean>>() {
            @Override
            public void onResult(List<PendingOrderBean> mList) {
                refreshStatus.setValue(false);
                // The server list must hold exactly six counts in a fixed order; any other size,
                // or null, shows an error toast and posts nothing.
                if (mList != null && mList.size() == 6) {
                    PendingOrdersVO pedingData = new PendingOrdersVO();
                    pedingData.setAll(mList.get(0).getOrderCount());
                    pedingData.setWaitCheck(mList.get(1).getOrderCount());
                    pedingData.setWaitDistribute(mList.get(2).getOrderCount());
                    pedingData.setFollowingUp(mList.get(3).getOrderCount());
                    // Positions 4 and 5 are swapped relative to setter order: index 5 is wait
                    // acceptance and index 4 is wait reply. For counts [10,2,3,1,4,0],
                    // waitAcceptance is 0 and waitReply is 4.
                    pedingData.setWaitAcceptance(mList.get(5).getOrderCount());
                    pedingData.setWaitReply(mList.get(4).getOrderCount());
                    // postValue, unlike the setValue calls on refreshStatus, may be called from
                    // any thread.
                    pendingOrdersVOUnPeekLiveData.postValue(pedingData);
                } else {
                    ToastUtils.toastShort("待办任务数据请求错误");
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
                refreshStatus.setValue(false);
            }
        });
    }

    public void getCurUserSuspendCount() {
        WorkSheetRepository.getInstance().getCurUserSuspendCount(new CommonResponse.Result<SuspendCount>() {
            @Override
            public void onResult(SuspendCount count) {
                // The count is kept as the string from SuspendCount, matching the "0" set in the
                // constructor.
                suspendCount.postValue(count.getCount());
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
            }
        });
    }

    public void getPopupsByOrg() {
        WorkSheetRepository.getInstance().getPopupsByOrg(new CommonResponse.Result<String>() {
            @Override
            public void onResult(String popupsInfo) {
                popupsInfoStr.postValue(popupsInfo);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
            }
        });
    }

}
